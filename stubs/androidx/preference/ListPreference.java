// Stand-in for AndroidX's ListPreference: entries, their values and the chosen value.
package androidx.preference;

import android.content.Context;

public class ListPreference extends Preference {
    public CharSequence[] e0;
    public CharSequence[] f0;
    public String g0;

    public ListPreference(Context context) {
        super(context);
    }

    /** The index of value among the entry values, or -1. */
    public int D(String value) {
        if (value != null && f0 != null) {
            for (int i = f0.length - 1; i >= 0; i--) {
                if (value.contentEquals(f0[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setValue(String value) {
        g0 = value;
    }
}
