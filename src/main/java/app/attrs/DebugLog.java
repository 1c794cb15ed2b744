package app.attrs;

import android.util.Log;

/** Verbose fragment logging, on when the FragmentManager tag is loggable at VERBOSE. */
public final class DebugLog {
    /**
     * Uses the FragmentManager tag, so that tag's log level switches this on too.
     */
    public static boolean isEnabled() {
        return Log.isLoggable("FragmentManager", Log.VERBOSE);
    }
}
