package code.name.monkey.retromusic.fragments.base;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.tasks.PlayerAnimatorListener;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.activities.base.MusicServiceActivity;
import code.name.monkey.retromusic.interfaces.MusicServiceEventListener;
import code.name.monkey.retromusic.model.Song;
import colors.ColorListener;
import databinding.FragmentPlayerBinding;
import palette.MediaColors;
import playback.PlaybackPrefs;

import java.io.File;

/**
 * A now-playing screen: its views and its playback controls are made when it is attached; it follows
 * the music service with the song's colours and the lyrics over the cover.
 */
public abstract class AbsPlayerFragment extends Fragment implements MusicServiceEventListener {
    public FragmentPlayerBinding binding;
    public AbsPlayerControlsFragment playbackControlsFragment;
    /** The colour the gradient background last animated to. */
    public int lastColor;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        binding = new FragmentPlayerBinding(context);
        setView(binding.root);
        playbackControlsFragment = new AbsPlayerControlsFragment();
        // The controls fragment registers itself for service events when it is attached.
        getChildFragmentManager().add(R.id.playback_controls_fragment, playbackControlsFragment);
        binding.lyricsView.setLabel(context.getString(R.string.no_lyrics));
        if (context instanceof MusicServiceActivity) {
            ((MusicServiceActivity) context).addMusicServiceEventListener(this);
        }
    }

    /** A new song: a player that takes colours loads them, and the lyrics view loads the .lrc file beside the song. */
    @Override
    public void onPlayingMetaChanged() {
        // With no service or no current song, the lyrics and colours stay as they were.
        Song song = PlaybackPrefs.musicService == null ? null : PlaybackPrefs.musicService.getCurrentSong();
        if (song == null) return;
        if (this instanceof ColorListener) MediaColors.load(requireContext(), (ColorListener) this);
        // The extension is swapped, so "/m/a.b/song.mp3" becomes "/m/a.b/song.lrc". [^./] keeps a
        // dot in a folder name untouched, and a file with no extension simply gets ".lrc" added.
        binding.lyricsView.loadLrc(new File(song.getData().replaceFirst("\\.[^./]*$", "") + ".lrc"));
    }

    /** The lyrics follow the service's position. */
    @Override
    public void onPlayStateChanged() {
        // getSavedMode is the playback position, as in the controls.
        binding.lyricsView.updateTime(PlaybackPrefs.getSavedMode());
    }

    /** Animates the gradient background from the last colour to the new one with PlayerAnimatorListener of that kind. */
    protected void animateColor(int kind, MediaColors colors) {
        // lastColor starts at 0, which is transparent black, so the first song fades in from it.
        ValueAnimator animator = ValueAnimator.ofArgb(lastColor, colors.backgroundColor);
        animator.addUpdateListener(new PlayerAnimatorListener(kind, this));
        animator.start();
        // This is set at once, not when the animation ends, so the next change starts from this
        // target.
        lastColor = colors.backgroundColor;
    }
}
