/*
 * Builds a slider and two duration labels when attached and registers with a MusicServiceActivity
 * host for service events. It refreshes from PlaybackPrefs at that point and again on each play
 * state or song change. sliderKind lets a subclass choose the slider listener's kind.
 */
package code.name.monkey.retromusic.fragments.base;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.listeners.PlayerSliderListener;
import code.name.monkey.retromusic.activities.base.MusicServiceActivity;
import code.name.monkey.retromusic.interfaces.MusicServiceEventListener;
import code.name.monkey.retromusic.util.ArtistUtil;
import com.google.android.material.slider.Slider;
import playback.PlaybackPrefs;

/** Player controls: a seek slider, the song's progress and length, following the music service. */
public class AbsPlayerControlsFragment extends Fragment implements MusicServiceEventListener {
    public Slider progressSlider;
    public TextView songCurrentProgress;
    public TextView songTotalTime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        progressSlider = new Slider(context);
        // sliderKind is called from inside onAttach, so an override must not depend on state that
        // is set later during attach.
        progressSlider.addOnChangeListener(new PlayerSliderListener(sliderKind(), this));
        songCurrentProgress = new TextView(context);
        songTotalTime = new TextView(context);
        root.addView(progressSlider, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(songCurrentProgress);
        root.addView(songTotalTime);
        setView(root);
        // Under any other host no events arrive, so the views keep the values read just below.
        if (context instanceof MusicServiceActivity) {
            ((MusicServiceActivity) context).addMusicServiceEventListener(this);
        }
        updateFromService();
    }

    /** The PlayerSliderListener kind whose branch casts to this class. */
    protected int sliderKind() {
        // CirclePlayerFragment returns 4 here instead.
        return 3;
    }

    public void updateProgress(int progress, int total) {
        songCurrentProgress.setText(ArtistUtil.readableDuration(progress));
        songTotalTime.setText(ArtistUtil.readableDuration(total));
    }

    /** Sets the slider and the times from the service. */
    private void updateFromService() {
        progressSlider.setValueTo(PlaybackPrefs.getSavedValue());
        // As in DriveModeActivity, the range end is set before the value so the value sits within
        // the new range; the same pair also feeds the labels.
        progressSlider.setValue(PlaybackPrefs.getSavedMode());
        updateProgress(PlaybackPrefs.getSavedMode(), PlaybackPrefs.getSavedValue());
    }

    @Override
    public void onPlayStateChanged() {
        updateFromService();
    }

    @Override
    public void onPlayingMetaChanged() {
        updateFromService();
    }
}
