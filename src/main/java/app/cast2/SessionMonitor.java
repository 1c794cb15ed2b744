package app.cast2;

import java.util.function.IntConsumer;

/** Watches a pending cast session request; notifyState ends it and tells the listener the status code. */
public class SessionMonitor {
    public static final Object lock = new Object();
    private final IntConsumer listener;
    private boolean active = true;

    public SessionMonitor(IntConsumer listener) {
        this.listener = listener;
    }

    public boolean isActive() {
        return active;
    }

    public void notifyState(int statusCode) {
        // Cleared before the listener runs, so isActive is already false inside it.
        active = false;
        listener.accept(statusCode);
    }
}
