/*
 * Routes each broadcast this receiver gets to one of several targets, chosen by the kind fixed at
 * construction: an audio capabilities tracker, a media route chooser dialog, a broadcast
 * subscriber, a music service activity, a connectivity watcher, a split install listener registry,
 * or a state watcher for any other kind. The target is stored as a plain Object and cast inside
 * onReceive, so the kind and target passed to the constructor must match or that cast throws
 * ClassCastException. The activity constructor fixes kind 3 and holds the activity only through a
 * WeakReference.
 */
package app.playback.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.SplitFileHandler;
import app.core.SplitInstallListenerRegistry;
import app.core.SplitInstallSessionState;
import callbacks.IngestCallback;
import code.name.monkey.retromusic.activities.base.MusicServiceActivity;
import compat.CompatMode;
import events.BroadcastSubscriber;
import ingest.SplitFileIngestor;
import tasks.QueuedTask;
import util.ConnectivityWatcher;
import util.StateWatcher;

import java.lang.ref.WeakReference;
import java.util.List;

// One receiver serving several unrelated registrations; kind selects the behaviour.
public final class ActionBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive; values 0 to 5 have their own cases and every other value
     * falls to the StateWatcher branch.
     */
    public final int kind;
    /**
     * Its runtime type must agree with kind; for kind 3 it is a WeakReference to the activity, not
     * the activity itself.
     */
    public final Object target;

    public ActionBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionBroadcastReceiver(MusicServiceActivity activity) {
        this.kind = 3;
        // The weak reference lets the activity be collected while the receiver is still
        // registered; onReceive then gets null and does nothing.
        this.target = new WeakReference<>(activity);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Skips the sticky intent replayed at registration, so only later broadcasts reach
                // the tracker.
                if (!isInitialStickyBroadcast()) {
                    AudioCapabilitiesTracker tracker = (AudioCapabilitiesTracker) this.target;
                    // Builds a fresh capability set from the intent plus the tracker's current
                    // attributes and routed device, and hands it back to the tracker.
                    tracker.onCapabilitiesChanged(AudioCapabilitySet.fromIntent(context, intent, tracker.audioAttributes, tracker.routedDevice));
                    return;
                }
                return;
            case 1:
                // Only screen-off closes the dialog; any other action is ignored.
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((androidx.mediarouter.app.MediaRouteChooserDialog) this.target).dismiss();
                    return;
                }
                return;
            case 2:
                ((BroadcastSubscriber) this.target).onEvent();
                return;
            case 3:
                String action = intent.getAction();
                MusicServiceActivity activity = (MusicServiceActivity) ((WeakReference) this.target).get();
                // Each known action maps to exactly one activity callback; an unknown action, a
                // null action or a collected activity ends with no effect.
                if (activity != null && action != null) {
                    switch (action) {
                        case "code.name.monkey.retromusic.queuechanged":
                            activity.onQueueChanged();
                            return;
                        case "code.name.monkey.retromusic.mediastorechanged":
                            activity.onMediaStoreChanged();
                            return;
                        case "code.name.monkey.retromusic.playstatechanged":
                            activity.onPlayStateChanged();
                            return;
                        case "code.name.monkey.retromusic.repeatmodechanged":
                            activity.onRepeatModeChanged();
                            return;
                        case "code.name.monkey.retromusic.shufflemodechanged":
                            activity.onShuffleModeChanged();
                            return;
                        case "code.name.monkey.retromusic.favoritestatechanged":
                            activity.onFavoriteStateChanged();
                            return;
                        case "code.name.monkey.retromusic.metachanged":
                            activity.onPlayingMetaChanged();
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 4:
                ((ConnectivityWatcher) this.target).executor.execute(new DispatchTask(this, 24, context));
                return;
            case 5:
                SplitInstallListenerRegistry registry = (SplitInstallListenerRegistry) this.target;
                Bundle bundleExtra = intent.getBundleExtra("session_state");
                // An intent without a session_state bundle is dropped without logging or notifying
                // anyone.
                if (bundleExtra != null) {
                    SplitInstallSessionState state = SplitInstallSessionState.fromBundle(bundleExtra);
                    registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", new Object[]{state});
                    SplitFileHandler handler = registry.splitInstallSource.get();
                    // Sessions in status 3 are handed to the ingestor before listeners are told.
                    if (state.status == 3 && handler != null) {
                        List splitFileIntents = state.splitFileIntents;
                        IngestCallback callback = new IngestCallback(registry, state, intent, context);
                        SplitFileIngestor ingestor = (SplitFileIngestor) handler;
                        // Ingestion needs the compat instance to be set; otherwise this throws out
                        // of onReceive before any task is queued or any listener is told.
                        if (CompatMode.instance.get() == null) {
                            throw new IllegalStateException("Ingestion should only be called in SplitCompat mode.");
                        }
                        // The ingestor runs the task on its own executor; the callback captures
                        // the registry, state, intent and context for when that task finishes.
                        ingestor.executor.execute(new QueuedTask(ingestor, splitFileIntents, callback, 3));
                    } else {
                        // Any other status, or a missing handler, goes straight to the registered
                        // listeners.
                        registry.notifyListeners(state);
                    }
                }
                return;
            default:
                ((StateWatcher) this.target).refresh();
                return;
        }
    }
}
