// Stand-in for AndroidX's PreferenceFragmentCompat: a fragment whose preferences sit in a list view.
package androidx.preference;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class PreferenceFragmentCompat extends Fragment {
    /** The list of preferences. */
    public ViewGroup listView;
    private final PreferenceScreen screen = new PreferenceScreen();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs on attach with null state and root key; AndroidX calls it from onCreate.
        onCreatePreferences(null, null);
    }

    /** Creates the screen's rows. */
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    public PreferenceScreen getPreferenceScreen() {
        return screen;
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        return screen.findPreference(key);
    }
}
