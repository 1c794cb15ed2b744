// Stand-in for the player library's Util: the platform's API level.
package androidx.media3.common.util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
