// Stand-in for AndroidX's ListPreference: entries, their values and the chosen value, offered in a dialog and stored.
package androidx.preference;

import android.app.AlertDialog;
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

    /** Stores the value under the row's key. */
    public void setValue(String value) {
        g0 = value;
        getSharedPreferences().edit().putString(getKey(), value).apply();
    }

    /** Loads the stored value. */
    @Override
    protected void onAttachedToHierarchy() {
        g0 = getSharedPreferences().getString(getKey(), g0);
    }

    /** Offers the entries in a dialog; the value picked is kept if the change listener accepts it. */
    @Override
    protected void onClick() {
        // A plain AlertDialog opens here, whereas AndroidX opens the row's dialog through its
        // PreferenceManager.
        new AlertDialog.Builder(l).setSingleChoiceItems(e0, D(g0), (dialog, which) -> {
            dialog.dismiss();
            String value = f0[which].toString();
            if (callChangeListener(value)) setValue(value);
        }).show();
    }
}
