package app.cast;

/** Refreshes the cast controls; an update without force runs only when the shown state is stale. */
public class CastHandler {
    private final Runnable refresh;
    public boolean stale = true;

    public CastHandler(Runnable refresh) {
        this.refresh = refresh;
    }

    public void update(boolean force) {
        if (force || stale) {
            // Cleared before refresh runs, so a refresh that marks the state stale again keeps it
            // stale.
            stale = false;
            refresh.run();
        }
    }
}
