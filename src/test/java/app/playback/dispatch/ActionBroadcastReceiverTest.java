/*
 * Covers ActionBroadcastReceiver, whose behaviour depends on the integer kind or the target it is
 * built with, and the split-install listener registry. The first test maps each prefixed
 * music-service action to one listener method on the activity. The second sends split-install
 * state broadcasts through the registry and checks that downloaded split files are copied into a
 * directory. The third checks screen-off handling for a route chooser, plus two kinds that simply
 * notify their target. Broadcasts sent through the context are delivered only once the main looper
 * is idled.
 */
package app.playback.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.mediarouter.app.MediaRouteChooserDialog;
import app.core.SplitInstallListenerRegistry;
import app.core.SplitInstallSessionState;
import code.name.monkey.retromusic.activities.base.MusicServiceActivity;
import code.name.monkey.retromusic.interfaces.MusicServiceEventListener;
import com.google.android.play.core.splitinstall.zzo;
import compat.CompatMode;
import events.BroadcastSubscriber;
import ingest.SplitFileIngestor;
import listeners.StateUpdateListener;
import util.StateWatcher;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ActionBroadcastReceiverTest {
    /**
     * Music-service actions are built as this prefix plus a suffix such as metachanged.
     */
    private static final String PREFIX = "code.name.monkey.retromusic.";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void musicServiceBroadcastsReachTheActivityListeners() {
        MusicServiceActivity activity = Robolectric.buildActivity(MusicServiceActivity.class).get();
        List<String> calls = new ArrayList<>();
        // The proxy listener records the name of every interface method invoked on it, in order.
        activity.addMusicServiceEventListener((MusicServiceEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MusicServiceEventListener.class}, (p, m, a) -> calls.add(m.getName())));
        ActionBroadcastReceiver receiver = new ActionBroadcastReceiver(activity);
        for (String action : new String[] {"queuechanged", "mediastorechanged", "playstatechanged", "repeatmodechanged",
                "shufflemodechanged", "favoritestatechanged", "metachanged", "unknown"}) {
            receiver.onReceive(activity, new Intent(PREFIX + action));
        }
        // An intent with no action, like the unknown suffix above, adds nothing to the expected
        // list.
        receiver.onReceive(activity, new Intent());
        // A kind-3 receiver whose weak reference is already empty is also expected to record
        // nothing.
        new ActionBroadcastReceiver(3, new WeakReference<>(null)).onReceive(activity, new Intent(PREFIX + "metachanged"));
        assertEquals(Arrays.asList("onQueueChanged", "onMediaStoreChanged", "onPlayStateChanged", "onRepeatModeChanged",
                "onShuffleModeChanged", "onFavoriteStateChanged", "onPlayingMetaChanged"), calls);
    }

    /**
     * Builds a split-install update broadcast whose session_state bundle carries the status and,
     * optionally, the split file intents.
     */
    private static Intent stateIntent(int status, ArrayList<Intent> splitFiles) {
        Bundle state = new Bundle();
        state.putInt("status", status);
        state.putParcelableArrayList("split_file_intents", splitFiles);
        return new Intent("com.google.android.play.core.splitinstall.receiver.SplitInstallUpdateIntentService").putExtra("session_state", state);
    }

    @Test
    public void splitInstallStatesReachListenersAndDownloadedSplitsAreIngested() throws Exception {
        zzo source = new zzo();
        SplitInstallListenerRegistry registry = new SplitInstallListenerRegistry(context, source);
        List<SplitInstallSessionState> states = new ArrayList<>();
        registry.listeners.add((StateUpdateListener) states::add);
        // Registration happens after the listener is added and before any broadcast below is sent.
        registry.updateReceiverRegistration();
        context.sendBroadcast(stateIntent(2, null));
        Intent withoutState = stateIntent(2, null);
        withoutState.removeExtra("session_state");
        context.sendBroadcast(withoutState);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the intent that has a session_state bundle reaches the listener; the one without it
        // is dropped.
        assertEquals(1, states.size());
        assertEquals(2, states.get(0).status);

        File apk = File.createTempFile("split", ".apk");
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        File splitsDir = Files.createTempDirectory("splits").toFile();
        // Runnable::run makes the ingestor do its work inline; splits are written into the
        // temporary directory.
        source.handler.set(new SplitFileIngestor(Runnable::run, splitsDir));
        ArrayList<Intent> splitFiles = new ArrayList<>();
        // The split's file URI points at the three-byte APK, and split_id names the copy, which
        // appears as lyrics.apk.
        splitFiles.add(new Intent().setData(Uri.fromFile(apk)).putExtra("split_id", "lyrics"));
        // While CompatMode.instance is null, handling status 3 with split files throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> registry.receiver.onReceive(context, stateIntent(3, splitFiles)));
        CompatMode.instance.set(new Object());
        try {
            registry.receiver.onReceive(context, stateIntent(3, splitFiles));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // CompatMode.instance is static, so it is reset in finally to keep a failure here from
            // leaking into other tests.
            CompatMode.instance.set(null);
        }
        assertEquals(2, states.size());
        // The status-3 broadcast with files reaches the listener as status 5, and the APK's bytes
        // arrive unchanged in lyrics.apk.
        assertEquals(5, states.get(1).status);
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(splitsDir, "lyrics.apk").toPath()));
    }

    @Test
    public void screenOffDismissesTheChooserAndOtherKindsTellTheirTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MediaRouteChooserDialog chooser = new MediaRouteChooserDialog(activity);
        chooser.show();
        ActionBroadcastReceiver receiver = new ActionBroadcastReceiver(1, chooser);
        receiver.onReceive(activity, new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(chooser.isShowing());
        // Screen on leaves the chooser showing; only screen off dismisses it.
        receiver.onReceive(activity, new Intent(Intent.ACTION_SCREEN_OFF));
        assertFalse(chooser.isShowing());
        List<String> calls = new ArrayList<>();
        // Kinds 2 and 6 call their target's single method even for an empty intent.
        new ActionBroadcastReceiver(2, (BroadcastSubscriber) () -> calls.add("event")).onReceive(activity, new Intent());
        new ActionBroadcastReceiver(6, (StateWatcher) () -> calls.add("refresh")).onReceive(activity, new Intent());
        assertEquals(Arrays.asList("event", "refresh"), calls);
    }
}
