/*
 * Builds the now-playing settings screen in code with three rows. The first is a list of the
 * NowPlayingScreen constants. The second is a lyrics screen-on row whose changes go to a
 * ProxyDispatcher tagged 24. The third is an audio fade duration row that opens a
 * DurationPreferenceDialog when clicked. showMessage shows a short toast.
 */
package code.name.monkey.retromusic.fragments.settings;

import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.util.Arrays;

import app.playback.dispatch.ProxyDispatcher;
import code.name.monkey.retromusic.fragments.NowPlayingScreen;
import code.name.monkey.retromusic.preferences.DurationPreferenceDialog;

/** The now-playing settings screen. */
public class NowPlayingSettingsFragment extends AbsSettingsFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        ListPreference screen = new ListPreference(requireContext());
        screen.setKey("now_playing_screen");
        // e0 and f0 share one array of constant names, so each choice's shown text equals its
        // stored value.
        screen.e0 = screen.f0 = Arrays.stream(NowPlayingScreen.values()).map(Enum::name).toArray(CharSequence[]::new);
        // addListRow attaches the shared summary provider before adding the row.
        addListRow(screen);
        Preference lyricsScreenOn = new Preference(requireContext());
        lyricsScreenOn.setKey("screen_on_lyrics");
        lyricsScreenOn.setOnPreferenceChangeListener(new ProxyDispatcher(24, this));
        getPreferenceScreen().addPreference(lyricsScreenOn);
        Preference fadeDuration = new Preference(requireContext());
        fadeDuration.setKey("audio_fade_duration");
        // showDialog returns true, which tells the preference the click was handled.
        fadeDuration.setOnPreferenceClickListener(row -> showDialog(new DurationPreferenceDialog()));
        getPreferenceScreen().addPreference(fadeDuration);
    }

    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
