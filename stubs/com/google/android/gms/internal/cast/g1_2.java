// Stand-in for the cast analytics state (obfuscated name): session id, start time, analytics type and listener.
package com.google.android.gms.internal.cast;

import android.util.Log;

import app.cast.MediaDescriptionBuilder;

public class g1_2 {
    public static final Logger j = new Logger();

    public String d;
    public Long e;
    public MediaDescriptionBuilder g;
    public int i;

    public static final class Logger {
        public void b(String format, Object... args) {
            Log.d("CastAnalytics", String.format(format, args));
        }
    }
}
