/*
 * Shows a seek slider and two duration labels in a vertical layout built in code. It refreshes
 * them from PlaybackPrefs when created and again whenever the music service reports a play state
 * or song change. Each refresh reads the same two saved values, so the slider and the labels
 * agree.
 */
package code.name.monkey.retromusic.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.listeners.PlayerSliderListener;
import code.name.monkey.retromusic.activities.base.MusicServiceActivity;
import code.name.monkey.retromusic.util.ArtistUtil;
import com.google.android.material.slider.Slider;
import playback.PlaybackPrefs;

/** The large-control screen for driving: a seek slider, the song's progress and length, following the music service. */
public class DriveModeActivity extends MusicServiceActivity {
    public Slider progressSlider;
    public TextView songCurrentProgress;
    public TextView songTotalTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        progressSlider = new Slider(this);
        progressSlider.addOnChangeListener(new PlayerSliderListener(2, this));
        songCurrentProgress = new TextView(this);
        songTotalTime = new TextView(this);
        root.addView(progressSlider, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(songCurrentProgress);
        root.addView(songTotalTime);
        setContentView(root);
        // The views exist only from the lines above, so this first refresh must come after them;
        // called earlier it would meet null fields.
        updateFromService();
    }

    public void updateProgress(int progress, int total) {
        songCurrentProgress.setText(ArtistUtil.readableDuration(progress));
        songTotalTime.setText(ArtistUtil.readableDuration(total));
    }

    /** Sets the slider and the times from the service. */
    private void updateFromService() {
        // The range end is set before the value so the value is placed against the new range,
        // since a Slider needs its value to lie between its start and end.
        progressSlider.setValueTo(PlaybackPrefs.getSavedValue());
        progressSlider.setValue(PlaybackPrefs.getSavedMode());
        updateProgress(PlaybackPrefs.getSavedMode(), PlaybackPrefs.getSavedValue());
    }

    @Override
    public void onPlayStateChanged() {
        // The base call first hands the event to every registered listener, then this screen
        // refreshes its own views.
        super.onPlayStateChanged();
        updateFromService();
    }

    @Override
    public void onPlayingMetaChanged() {
        super.onPlayingMetaChanged();
        updateFromService();
    }
}
