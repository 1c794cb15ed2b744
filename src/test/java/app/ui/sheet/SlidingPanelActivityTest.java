/*
 * Robolectric tests check the start of the launcher activity and the MusicService it starts. They
 * cover the panel and player layout, and the order of service events reaching the activity.
 * Broadcasts update the controls, and listening ends once the activity stops. They also check how
 * the chosen now-playing screen changes the next start. Each start idles the main looper, and
 * tests that choose another screen end by starting with "Normal" again, since the preference is
 * shared.
 */
package app.ui.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.preference.Preference;

import app.preferences.AppPreferences;
import code.name.monkey.retromusic.App;
import code.name.monkey.retromusic.activities.DriveModeActivity;
import code.name.monkey.retromusic.fragments.NowPlayingScreen;
import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;
import code.name.monkey.retromusic.fragments.player.normal.PlayerFragment;
import code.name.monkey.retromusic.fragments.player.tiny.TinyPlayerFragment;
import code.name.monkey.retromusic.fragments.settings.NowPlayingSettingsFragment;
import code.name.monkey.retromusic.interfaces.MusicServiceEventListener;
import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.service.MusicService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import playback.PlaybackPrefs;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The start: the manifest's App and launcher activity, as README's start command runs them. */
@RunWith(RobolectricTestRunner.class)
public class SlidingPanelActivityTest {
    /**
     * The broadcast is limited to the app's package, and the idle delivers it before the caller
     * asserts.
     */
    private static void send(SlidingPanelActivity activity, String action) {
        activity.sendBroadcast(new Intent(action).setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null screen keeps whatever is stored; the idle runs work posted during setup.
     */
    private static ActivityController<SlidingPanelActivity> start(String screen) {
        if (screen != null) AppPreferences.sharedPreferences.edit().putString("now_playing_screen", screen).commit();
        ActivityController<SlidingPanelActivity> controller = Robolectric.buildActivity(SlidingPanelActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void startsTheServiceAndThePlayerThatFollowsIt() {
        // Sends Robolectric's log output to standard out.
        ShadowLog.stream = System.out;
        ActivityController<SlidingPanelActivity> controller = start("Normal");
        SlidingPanelActivity activity = controller.get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.appContext);
        // The system runs the service that the activity started.
        MusicService service = Robolectric.buildService(MusicService.class, shadowOf(activity).getNextStartedService()).create().get();
        // Creating the service makes it visible through PlaybackPrefs.musicService.
        assertSame(service, PlaybackPrefs.musicService);

        // The first layout synced the panel with the collapsed sheet; the panel holds the player.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheetState());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.binding.slidingPanel.getLayoutParams().height);
        // The first layout leaves the bring-to-front flag set.
        assertTrue(activity.pendingBringToFront);
        PlayerFragment player = (PlayerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertSame(activity.binding.slidingPanel, player.getView().getParent());

        List<String> heard = new ArrayList<>();
        // The proxy records the name of each listener method called, in order.
        activity.addMusicServiceEventListener((MusicServiceEventListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MusicServiceEventListener.class},
                (proxy, method, args) -> heard.add(method.getName())));
        // One track open: "meta changed" once, with the track's metadata.
        service.openQueue(List.of(new Song(1, "A", 1, 200000, "/a.mp3", 1, "Al", 1, "Ar")), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the queue reports the queue change before the metadata change.
        assertEquals(List.of("onQueueChanged", "onPlayingMetaChanged"), heard);
        assertEquals("A", service.metadata.getString(android.media.MediaMetadata.METADATA_KEY_TITLE));
        AbsPlayerControlsFragment controls = player.playbackControlsFragment;
        assertEquals("3:20", controls.songTotalTime.getText().toString());
        // A move at half width of the 3:20 song shows 1:40 elapsed.
        controls.progressSlider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, controls.progressSlider.getWidth() / 2f, 0, 0));
        assertEquals("1:40", controls.songCurrentProgress.getText().toString());
        // The play-state broadcast resets the shown progress to 0:00 and adds a third name to
        // heard.
        send(activity, "code.name.monkey.retromusic.playstatechanged");
        assertEquals("0:00", controls.songCurrentProgress.getText().toString());

        // Once stopped, the activity no longer hears the service.
        controller.pause().stop();
        send(activity, "code.name.monkey.retromusic.queuechanged");
        // Still 3: the two queue events plus the play-state one, so the queue-changed broadcast
        // after stop was not heard.
        assertEquals(3, heard.size());

        // Screens made while the song plays show its times at once.
        assertEquals("3:20", Robolectric.setupActivity(DriveModeActivity.class).songTotalTime.getText().toString());
        player = (PlayerFragment) start("Normal").get().getSupportFragmentManager().getFragments().get(0);
        assertEquals("3:20", player.playbackControlsFragment.songTotalTime.getText().toString());
    }

    @Test
    public void peekScreenKeepsThePanelHeight() {
        SlidingPanelActivity activity = start("Peek").get();
        // With Peek, the panel keeps wrap-content height instead of match-parent.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, activity.binding.slidingPanel.getLayoutParams().height);
        start("Normal");
    }

    @Test
    public void screenChosenInSettingsOpensNextStart() {
        SlidingPanelActivity activity = start("Normal").get();
        NowPlayingSettingsFragment settings = new NowPlayingSettingsFragment();
        activity.getSupportFragmentManager().add(settings);
        Preference row = settings.findPreference("now_playing_screen");
        row.performClick();
        // Picking the Tiny item by its enum ordinal saves it, and the row's summary reads "Tiny".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(NowPlayingScreen.Tiny.ordinal());
        assertEquals("Tiny", row.getSummary());
        // Starting with null keeps the saved choice, so the next activity shows
        // TinyPlayerFragment.
        assertTrue(start(null).get().getSupportFragmentManager().getFragments().get(0) instanceof TinyPlayerFragment);
        start("Normal");
    }
}
