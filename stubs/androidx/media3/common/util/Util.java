// Stand-in for the player library's Util: the platform's API level.
package util;

import android.os.Build;

public final class PacketHeaders {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
