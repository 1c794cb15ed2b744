package code.name.monkey.retromusic.fragments.settings;

import android.widget.Toast;

/** The now-playing settings screen. */
public class NowPlayingSettingsFragment extends AbsSettingsFragment {
    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
