// Stand-in for the player library's condition variable: opening it wakes the threads that wait on it.
package loader;

public final class Condition {
    public boolean isOpen;

    /**
     * Returns nothing here; ExoPlayer's ConditionVariable.open reports whether it was closed.
     */
    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }
}
