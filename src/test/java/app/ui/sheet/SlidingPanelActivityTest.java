package app.ui.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import code.name.monkey.retromusic.App;
import code.name.monkey.retromusic.interfaces.MusicServiceEventListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: the manifest's App and launcher activity, as README's start command runs them. */
@RunWith(RobolectricTestRunner.class)
public class SlidingPanelActivityTest {
    private static void send(SlidingPanelActivity activity, String action) {
        activity.sendBroadcast(new Intent(action).setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsTheNowPlayingScreenAndHandlesMusicServiceBroadcasts() {
        ShadowLog.stream = System.out;
        ActivityController<SlidingPanelActivity> controller =
                Robolectric.buildActivity(SlidingPanelActivity.class).setup();
        SlidingPanelActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), App.appContext);

        // The first layout synced the panel with the collapsed sheet.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheetState());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.binding.slidingPanel.getLayoutParams().height);
        assertTrue(activity.pendingBringToFront);

        List<String> heard = new ArrayList<>();
        activity.addMusicServiceEventListener((MusicServiceEventListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MusicServiceEventListener.class},
                (proxy, method, args) -> heard.add(method.getName())));
        send(activity, "code.name.monkey.retromusic.metachanged");
        send(activity, "code.name.monkey.retromusic.playstatechanged");
        assertEquals(List.of("onPlayingMetaChanged", "onPlayStateChanged"), heard);

        // Once stopped, the activity no longer hears the service.
        controller.pause().stop();
        send(activity, "code.name.monkey.retromusic.queuechanged");
        assertEquals(2, heard.size());
    }
}
