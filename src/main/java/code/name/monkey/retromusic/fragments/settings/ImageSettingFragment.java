/*
 * Builds the image settings screen in code. It has a single list row for the auto-download images
 * policy, whose entries and values come from two string arrays. Changes to the row go to a
 * ProxyDispatcher holding this fragment and the row.
 */
package code.name.monkey.retromusic.fragments.settings;

import android.os.Bundle;

import androidx.preference.ListPreference;

import app.playback.dispatch.ProxyDispatcher;
import code.name.monkey.retromusic.R;

/** The image settings screen. */
public class ImageSettingFragment extends AbsSettingsFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        ListPreference policy = new ListPreference(requireContext());
        policy.setKey("auto_download_images_policy");
        // setSummary reads e0 by the index that D returns for a value, so the entry texts are what
        // the row's summary shows.
        policy.e0 = getResources().getTextArray(R.array.auto_download_images_policy_entries);
        policy.f0 = getResources().getTextArray(R.array.auto_download_images_policy_values);
        policy.setOnPreferenceChangeListener(new ProxyDispatcher(this, policy));
        getPreferenceScreen().addPreference(policy);
    }
}
