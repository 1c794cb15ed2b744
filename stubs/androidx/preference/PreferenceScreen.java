// Stand-in for AndroidX's PreferenceScreen: the rows of a settings screen.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

public class PreferenceScreen {
    private final List<Preference> preferences = new ArrayList<>();

    public boolean addPreference(Preference preference) {
        return preferences.add(preference);
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        for (Preference preference : preferences) {
            if (key.toString().equals(preference.getKey())) return (T) preference;
        }
        return null;
    }
}
