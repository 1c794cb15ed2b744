// Stand-in for obfuscated library helpers: tagged logging, keep-screen-on and navigation-bar colour of an activity.
package com.bumptech.glide;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;

public final class c_2 {
    /** The log tag for a component. */
    public static String n(String tag) {
        return "TRuntime." + tag;
    }

    public static void h(String tag, String format, Object arg) {
        String logTag = n(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    public static void i(String tag, String message, Throwable e) {
        String logTag = n(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, e);
        }
    }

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
