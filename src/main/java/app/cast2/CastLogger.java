/*
 * Tagged logging helper that writes debug messages only on non-user builds, and only for short
 * tags with debug enabled for that tag, adding an optional bracketed prefix to every message.
 */
package app.cast2;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import checks.Checks;

import java.util.Locale;

import strings.Strings;

public final class CastLogger {
    public final boolean loggable;
    public final String prefix;
    public final String tag;

    public CastLogger(String tag, String prefix) {
        // The tag must be non-empty, and the check runs before the tag is stored.
        Checks.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        this.prefix = prefix;
        // Debug output is only written for tags of at most 23 characters.
        this.loggable = tag.length() <= 23;
    }

    /**
     * Formats only when arguments are given, so text with a literal % and no args passes through
     * untouched. A prefix "Queue" with format "id=%d" and arg 5 gives "[Queue] id=5", while a null
     * or empty prefix returns only the formatted text.
     */
    public final String formatMessage(String format, Object... args) {
        if (args.length != 0) {
            format = String.format(Locale.ROOT, format, args);
        }
        String prefixText = this.prefix;
        if (TextUtils.isEmpty(prefixText)) {
            prefixText = "";
        } else {
            prefixText = Strings.concat("[", prefixText, "] ");
        }
        return !TextUtils.isEmpty(prefixText) ? prefixText.concat(String.valueOf(format)) : format;
    }

    public final void logDebugWithException(Exception exc, String format, Object... args) {
        if (Build.TYPE.equals("user")) {
            return;
        }
        if (this.loggable && Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, formatMessage(format, args), exc);
        }
    }

    public final void logDebug(String format, Object... args) {
        if (Build.TYPE.equals("user")) {
            return;
        }
        if (this.loggable && Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, formatMessage(format, args));
        }
    }

    /**
     * Logs at error level whatever the build type or tag length; the fixed text has no specifiers,
     * so any args are ignored.
     */
    public final void logNullBundle(Object... args) {
        Log.e(this.tag, formatMessage("Bundle is null", args));
    }
}
