// Stand-in for AndroidX's PreferenceScreen: the rows of a settings screen.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

public class PreferenceScreen {
    private final List<Preference> preferences = new ArrayList<>();

    /** Adds the row, which then loads its stored value. */
    public boolean addPreference(Preference preference) {
        preferences.add(preference);
        preference.onAttachedToHierarchy();
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        for (Preference preference : preferences) {
            // Only top-level rows are searched; AndroidX also searches nested groups.
            if (key.toString().equals(preference.getKey())) return (T) preference;
        }
        return null;
    }
}
