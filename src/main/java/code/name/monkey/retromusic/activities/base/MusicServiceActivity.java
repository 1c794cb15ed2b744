/*
 * Starts the music service when created, and from onStart to onStop holds a broadcast receiver for
 * the seven service actions listed here. Events arrive through its on...Changed methods. Each one
 * logs the event and calls the same method on every listener added so far, in the order they were
 * added. An override that skips the base call stops that event from reaching the listeners.
 */
package code.name.monkey.retromusic.activities.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.playback.dispatch.ActionBroadcastReceiver;
import code.name.monkey.retromusic.interfaces.MusicServiceEventListener;
import code.name.monkey.retromusic.service.MusicService;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity that starts the music service, hears its broadcasts while it is started and hands
 * each one to the parts of its screen that listen.
 */
public class MusicServiceActivity extends AppCompatActivity implements MusicServiceEventListener {
    private static final String TAG = "MusicServiceActivity";
    /**
     * Each action goes into the receiver's filter in onStart; a broadcast whose action is not
     * listed here never reaches this activity.
     */
    static final String[] MUSIC_SERVICE_ACTIONS = {
            "code.name.monkey.retromusic.queuechanged",
            "code.name.monkey.retromusic.mediastorechanged",
            "code.name.monkey.retromusic.playstatechanged",
            "code.name.monkey.retromusic.repeatmodechanged",
            "code.name.monkey.retromusic.shufflemodechanged",
            "code.name.monkey.retromusic.favoritestatechanged",
            "code.name.monkey.retromusic.metachanged",
    };

    /**
     * The list is private and only grows, so a listener added twice is called twice for each
     * event.
     */
    private final List<MusicServiceEventListener> musicServiceEventListeners = new ArrayList<>();
    private ActionBroadcastReceiver musicStateReceiver;

    public void addMusicServiceEventListener(MusicServiceEventListener listener) {
        musicServiceEventListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, MusicService.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        for (String action : MUSIC_SERVICE_ACTIONS) {
            filter.addAction(action);
        }
        // A new receiver is made at each start and released at the matching stop, so every
        // registration pairs with one unregister.
        musicStateReceiver = new ActionBroadcastReceiver(this);
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps out broadcasts from other apps; older
        // versions take only the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(musicStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(musicStateReceiver, filter);
        }
        Log.i(TAG, getClass().getSimpleName() + " listens to the music service");
    }

    @Override
    protected void onStop() {
        // unregisterReceiver throws if the receiver is not registered, so this relies on onStart
        // having run first; clearing the field drops the stopped receiver.
        unregisterReceiver(musicStateReceiver);
        musicStateReceiver = null;
        super.onStop();
    }

    private List<MusicServiceEventListener> listeners(String event) {
        Log.i(TAG, getClass().getSimpleName() + " handles " + event);
        // Dispatch loops over a copy, so a listener that adds another listener during dispatch
        // does not disturb the loop; the new one hears from the next event on.
        return new ArrayList<>(musicServiceEventListeners);
    }

    public void onQueueChanged() {
        for (MusicServiceEventListener listener : listeners("queue changed")) {
            listener.onQueueChanged();
        }
    }

    public void onMediaStoreChanged() {
        for (MusicServiceEventListener listener : listeners("media store changed")) {
            listener.onMediaStoreChanged();
        }
    }

    public void onPlayStateChanged() {
        for (MusicServiceEventListener listener : listeners("play state changed")) {
            listener.onPlayStateChanged();
        }
    }

    public void onRepeatModeChanged() {
        for (MusicServiceEventListener listener : listeners("repeat mode changed")) {
            listener.onRepeatModeChanged();
        }
    }

    public void onShuffleModeChanged() {
        for (MusicServiceEventListener listener : listeners("shuffle mode changed")) {
            listener.onShuffleModeChanged();
        }
    }

    public void onFavoriteStateChanged() {
        for (MusicServiceEventListener listener : listeners("favourite state changed")) {
            listener.onFavoriteStateChanged();
        }
    }

    public void onPlayingMetaChanged() {
        for (MusicServiceEventListener listener : listeners("playing meta changed")) {
            listener.onPlayingMetaChanged();
        }
    }
}
