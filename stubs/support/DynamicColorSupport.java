// Stand-in for Material's dynamic colour check: available from Android 12 (API 31).
package support;

import android.os.Build;

public final class DynamicColorSupport {
    private DynamicColorSupport() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
