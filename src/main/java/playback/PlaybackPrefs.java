package playback;

import java.util.List;

import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.service.MusicService;

/** The screens' remote control of the music service; calls do nothing while no service runs. */
public final class PlaybackPrefs {
    public static MusicService musicService;

    /** Opens the queue at startPosition. */
    public static void openQueue(List<Song> queue, int startPosition, boolean startPlaying, int shuffleMode) {
        if (musicService == null) return;
        // The queue opens at startPosition. Without a service, nothing happens.
        musicService.openQueue(queue, startPosition);
    }

    /** Queues open in order. */
    public static int defaultQueueOption() {
        return 0;
    }

    /** The current song's length in milliseconds, or -1 without one. */
    public static int getSavedValue() {
        Song song = musicService == null ? null : musicService.getCurrentSong();
        // The duration is cast to int, so lengths past Integer.MAX_VALUE ms, about 24.8 days,
        // wrap.
        return song == null ? -1 : (int) song.getDuration();
    }

    /** The playing position in milliseconds. */
    public static int getSavedMode() {
        // Gives -1 while no service runs, the same as getSavedValue without a song.
        return musicService == null ? -1 : musicService.songProgressMillis;
    }

    /** Seeks to millis. */
    public static void setSavedMode(int millis) {
        // Only the stored progress field is set, and only while a service runs.
        if (musicService != null) musicService.songProgressMillis = millis;
    }

    public static void onPanelHidden() {
        // Hiding the panel empties the service's queue.
        if (musicService != null) musicService.clearQueue();
    }
}
