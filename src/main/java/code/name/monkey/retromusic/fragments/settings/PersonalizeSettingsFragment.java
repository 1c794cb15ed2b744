package code.name.monkey.retromusic.fragments.settings;

import android.os.Bundle;

import androidx.preference.Preference;

import app.playback.dispatch.ProxyDispatcher;
import code.name.monkey.retromusic.preferences.LibraryPreferenceDialog;

/** The personalize settings screen; its changes restyle the whole activity. */
public class PersonalizeSettingsFragment extends AbsSettingsFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Preference desaturated = new Preference(requireContext());
        desaturated.setKey("desaturated_color");
        // Any tag b() does not name takes its default branch, which restyles the activity.
        desaturated.setOnPreferenceChangeListener(new ProxyDispatcher(25, this));
        getPreferenceScreen().addPreference(desaturated);
        Preference categories = new Preference(requireContext());
        categories.setKey("library_categories");
        // The dialog edits copies of the saved categories, so cancelling changes nothing stored.
        categories.setOnPreferenceClickListener(row -> showDialog(new LibraryPreferenceDialog(LibraryPreferenceDialog.savedCategories())));
        getPreferenceScreen().addPreference(categories);
    }

    public void applyChanges() {
        // Recreating the activity rebuilds every screen with the new style.
        requireActivity().recreate();
    }
}
