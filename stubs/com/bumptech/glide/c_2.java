// Stand-in for obfuscated library helpers: keep-screen-on and navigation-bar colour of an activity.
package com.bumptech.glide;

import android.app.Activity;
import android.view.WindowManager;

public final class c_2 {
    /** Keeps the activity's screen on, or lets it turn off. */
    public static void p(Activity activity, boolean keepOn) {
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Sets the activity's navigation bar colour. */
    public static void D(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }
}
