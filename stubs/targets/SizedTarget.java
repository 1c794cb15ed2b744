// Stand-in for Glide's future target: a load of a fixed size whose result get() waits for.
package targets;

import java.util.concurrent.ExecutionException;

public final class SizedTarget {
    public final int width;
    public final int height;
    private Object resource;
    private Exception error;
    private boolean done;

    public SizedTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public synchronized void onResourceReady(Object resource) {
        this.resource = resource;
        done = true;
        notifyAll();
    }

    public synchronized void onLoadFailed(Exception error) {
        this.error = error;
        done = true;
        notifyAll();
    }

    /**
     * No cancellation or main-thread check here; Glide's get() throws if it would block the main
     * thread.
     */
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return resource;
    }
}
