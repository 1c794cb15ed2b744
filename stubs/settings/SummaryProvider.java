// Stand-in for AndroidX's Preference.SummaryProvider.
package settings;

import androidx.preference.Preference;

public interface SummaryProvider {
    CharSequence provideSummary(Preference preference);
}
