/*
 * A Robolectric test checks that bottom-sheet states and sliding drive the activity. Expanding
 * keeps the screen on when lyrics are enabled. Collapsing records the earlier state and lets the
 * screen sleep. Dragging clears the bring-to-front flag, and hiding empties the service queue.
 * Sliding blends the navigation bar colour.
 */
package app.ui.sheet;

import static org.junit.Assert.*;

import android.view.WindowManager;

import app.preferences.AppPreferences;
import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.service.MusicService;
import com.bumptech.glide.d_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SheetStateListenerTest {
    /**
     * Checks only the keep-screen-on bit in the window's flags.
     */
    private static boolean keepsScreenOn(SlidingPanelActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void sheetStatesDriveThePanel() {
        // Both lyrics preferences are on, so that expanding the sheet keeps the screen on.
        AppPreferences.sharedPreferences.edit().putBoolean("screen_on_lyrics", true).putBoolean("show_lyrics", true).commit();
        var service = Robolectric.buildService(MusicService.class).create().get();
        service.openQueue(List.of(new Song(1, "A", 1, 1000, "/a.mp3", 1, "Al", 1, "Ar")), 0);
        var activity = Robolectric.buildActivity(SlidingPanelActivity.class).setup().get();
        var sheet = activity.bottomSheetBehavior;

        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        assertTrue(keepsScreenOn(activity));
        sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.earlierState);
        assertFalse(keepsScreenOn(activity));
        sheet.setState(BottomSheetBehavior.STATE_DRAGGING);
        assertFalse(activity.pendingBringToFront);
        // Hiding the sheet empties the queue opened above.
        sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        assertTrue(service.playingQueue.isEmpty());

        activity.targetColor = 0xFFFFFFFF;
        new SheetStateListener(activity).onSlide(activity.binding.slidingPanel, 0.5f);
        // At half slide the bar takes the evaluator's midpoint between what d_2.n0 returns for the
        // activity and white.
        assertEquals(activity.argbEvaluator.evaluate(0.5f, d_2.n0(activity), 0xFFFFFFFF), activity.getWindow().getNavigationBarColor());
    }
}
