// Stand-in for Play Core's tagged logger: formats the message and writes it to the Android log.
package billing;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String tag;
    public final int level;

    public Logger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void log(String format, Object[] args) {
        if (Log.isLoggable("PlayCore", level)) {
            Log.i("PlayCore", tag + " : " + String.format(Locale.US, format, args));
        }
    }
}
