// Stand-in for the event transport's Logging: tagged debug and error lines.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    /** The log tag for a component. */
    public static String getTag(String tag) {
        // No cut to 23 characters below API 26, unlike the transport's Logging.
        return "TRuntime." + tag;
    }

    public static void d(String tag, String format, Object arg) {
        String logTag = getTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    public static void e(String tag, String message, Throwable e) {
        String logTag = getTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, e);
        }
    }
}
