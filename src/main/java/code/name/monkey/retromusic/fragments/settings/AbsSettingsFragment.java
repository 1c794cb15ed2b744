package code.name.monkey.retromusic.fragments.settings;

import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import ui.shape.BasePageTransformer;

/** A settings screen; its rows show their chosen values as summaries. */
public abstract class AbsSettingsFragment extends PreferenceFragmentCompat {
    /** A list row shows the chosen entry (none for an unknown value); any other row shows the value. */
    public static void setSummary(Preference preference, Object value) {
        // String.valueOf turns a null value into the text "null" instead of failing.
        String stringValue = String.valueOf(value);
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int index = listPreference.D(stringValue);
            // An index below zero leaves the summary empty instead of reading outside the entries.
            preference.setSummary(index >= 0 ? listPreference.e0[index] : null);
        } else {
            preference.setSummary(stringValue);
        }
    }

    /** Adds a list row that shows its chosen entry through the shared summary provider. */
    void addListRow(ListPreference row) {
        // The summary provider is created once and shared by every list row.
        if (BasePageTransformer.instance == null) BasePageTransformer.instance = new BasePageTransformer(0);
        row.setSummaryProvider(BasePageTransformer.instance);
        getPreferenceScreen().addPreference(row);
    }

    /** Opens a row's dialog over this screen. */
    boolean showDialog(DialogFragment dialog) {
        // Returning true marks the click as handled.
        dialog.show(getParentFragmentManager(), null);
        return true;
    }
}
