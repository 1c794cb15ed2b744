// Stand-in for AndroidX's Preference: a settings row bound to its context.
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context l;

    public Preference(Context context) {
        this.l = context;
    }

    private CharSequence summary;

    public CharSequence getSummary() {
        return summary;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    private yc.g_2 changeListener;

    public void setOnPreferenceChangeListener(yc.g_2 listener) {
        this.changeListener = listener;
    }

    /** Asks the change listener whether newValue may be kept; true without a listener. */
    public boolean callChangeListener(Object newValue) {
        return changeListener == null || changeListener.b(this, newValue);
    }
}
