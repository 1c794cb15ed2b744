// Stand-in for AndroidX's Preference.OnPreferenceChangeListener (obfuscated name): asked before a new value is kept.
package yc;

import androidx.preference.Preference;

public interface g_2 {
    boolean b(Preference preference, Object newValue);
}
