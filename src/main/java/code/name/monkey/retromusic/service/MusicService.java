/*
 * Keeps the playing queue and position, and registers itself in PlaybackPrefs.musicService while
 * it lives. openQueue copies the queue and sets the position. It then sends QUEUE_CHANGED both
 * publicly and to the app's own package, and opens the current song through SwitchCallback.
 * clearQueue empties the queue and sends the same two broadcasts. updateMetadata builds
 * MediaMetadata for the current song.
 */
package code.name.monkey.retromusic.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaMetadata;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.SwitchCallback;
import code.name.monkey.retromusic.model.Song;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import playback.PlaybackPrefs;

/** Holds the playing queue and position, and tells the app when they change. */
public class MusicService extends Service {
    /**
     * These are internal action names; notifyChange rewrites their prefix for the public
     * broadcast.
     */
    public static final String META_CHANGED = "code.name.monkey.retromusic.metachanged";
    public static final String QUEUE_CHANGED = "code.name.monkey.retromusic.queuechanged";
    public List<Song> playingQueue = new ArrayList<>();
    /**
     * -1 means no current song.
     */
    public int position = -1;
    public int songProgressMillis;
    public boolean isMetadataPending;
    public MediaMetadata metadata;

    @Override
    public void onCreate() {
        super.onCreate();
        PlaybackPrefs.musicService = this;
    }

    @Override
    public void onDestroy() {
        // The shared reference is cleared only if it still points here, so a newer instance that
        // registered meanwhile stays.
        if (PlaybackPrefs.musicService == this) PlaybackPrefs.musicService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    public Song getCurrentSong() {
        // With a queue of 3, both position 3 and position -1 give null.
        return position >= 0 && position < playingQueue.size() ? playingQueue.get(position) : null;
    }

    public void openQueue(List<Song> queue, int startPosition) {
        // Copying means the caller's later changes do not alter the queue.
        playingQueue = new ArrayList<>(queue);
        // startPosition is stored unchecked; an out-of-range value makes getCurrentSong return
        // null.
        position = startPosition;
        notifyChange(QUEUE_CHANGED);
        sendChangeInternal(QUEUE_CHANGED);
        openCurrent();
    }

    /** Opens the current track from its start; SwitchCallback 4 refreshes the metadata and tells of the change. */
    private void openCurrent() {
        // The flag is set before the switch runs.
        isMetadataPending = true;
        // Progress resets to 0, so the track plays from its start.
        Function1<Boolean, Unit> onOpened = opened -> {
            songProgressMillis = 0;
            return Unit.INSTANCE;
        };
        // The value passed is whether a current song exists.
        new SwitchCallback(onOpened, 4, this).invoke(getCurrentSong() != null);
    }

    public void clearQueue() {
        // Assigns a new list, so a list handed out earlier keeps its songs.
        playingQueue = new ArrayList<>();
        position = -1;
        notifyChange(QUEUE_CHANGED);
        sendChangeInternal(QUEUE_CHANGED);
    }

    /** Describes the current song for the media session. */
    public void updateMetadata() {
        Song song = getCurrentSong();
        metadata = song == null ? null : new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, song.getTitle())
                .putString(MediaMetadata.METADATA_KEY_ARTIST, song.getArtistName())
                .putString(MediaMetadata.METADATA_KEY_ALBUM, song.getAlbumName())
                .putLong(MediaMetadata.METADATA_KEY_DURATION, song.getDuration())
                .build();
    }

    /** Tells other apps of the change. */
    public void notifyChange(String what) {
        // "code.name.monkey.retromusic.metachanged" is sent as "com.android.music.metachanged".
        sendBroadcast(new Intent(what.replace("code.name.monkey.retromusic", "com.android.music")));
    }

    /** Tells the app's own screens of the change. */
    public void sendChangeInternal(String what) {
        // setPackage limits delivery to this app's receivers.
        sendBroadcast(new Intent(what).setPackage(getPackageName()));
    }
}
