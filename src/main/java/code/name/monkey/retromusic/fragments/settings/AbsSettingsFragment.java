package code.name.monkey.retromusic.fragments.settings;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/** A settings screen; its rows show their chosen values as summaries. */
public abstract class AbsSettingsFragment extends PreferenceFragmentCompat {
    /** A list row shows the chosen entry (none for an unknown value); any other row shows the value. */
    public static void setSummary(Preference preference, Object value) {
        String stringValue = String.valueOf(value);
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int index = listPreference.D(stringValue);
            preference.setSummary(index >= 0 ? listPreference.e0[index] : null);
        } else {
            preference.setSummary(stringValue);
        }
    }
}
