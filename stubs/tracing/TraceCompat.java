// Stand-in for AndroidX's TraceCompat: whether app tracing is on (API 29).
package tracing;

import android.os.Trace;

public final class TraceCompat {
    public static boolean isEnabled() {
        // There is no API check here, unlike TraceCompat, which uses reflection below API 29.
        return Trace.isEnabled();
    }
}
