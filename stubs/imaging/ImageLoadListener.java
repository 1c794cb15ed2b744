// Stand-in for Glide's executors: DEFAULT runs the load on the calling thread.
package imaging;

import java.util.concurrent.Executor;

public final class ImageLoadListener implements Executor {
    public static final ImageLoadListener DEFAULT = new ImageLoadListener();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
