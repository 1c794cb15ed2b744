package threads;

import java.util.concurrent.ThreadFactory;

/** Makes background threads; kind 2 names them for the shared app executor. */
public final class BackgroundThreadFactory implements ThreadFactory {
    public final int kind;

    public BackgroundThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Every thread of one factory gets the same name, e.g. "app-background-2".
        Thread thread = new Thread(r, "app-background-" + kind);
        // Lowest priority, so background work yields to the UI thread.
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
