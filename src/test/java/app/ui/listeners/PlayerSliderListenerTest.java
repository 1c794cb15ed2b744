/*
 * Robolectric tests check that moving a player's progress slider updates the shown elapsed and
 * total times. The check runs for two panel players and for the drive-mode screen. The duration
 * dialog's slider only updates its label on user changes. A second test checks that the gradient
 * player keeps the navigation-bar inset as bottom padding.
 */
package app.ui.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.WindowInsets;

import app.preferences.AppPreferences;
import app.ui.sheet.SlidingPanelActivity;
import code.name.monkey.retromusic.activities.DriveModeActivity;
import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;
import code.name.monkey.retromusic.fragments.player.gradient.GradientPlayerFragment;
import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.service.MusicService;
import com.google.android.material.slider.Slider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerSliderListenerTest {
    /**
     * One service per test instance is shared by every player built in that test.
     */
    private final MusicService service = Robolectric.buildService(MusicService.class).create().get();

    /** The service opens a 3:20 song, then the user drags the slider to its middle. */
    private void openAndDragHalfway(Slider slider) {
        // A 200000 ms song shows 3:20; half of it, 100000 ms, shows 1:40.
        service.openQueue(List.of(new Song(1, "A", 1, 200000, "/a.mp3", 1, "Al", 1, "Ar")), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // A move at half the slider's width puts the thumb at the middle, so this relies on the
        // slider having been laid out.
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, slider.getWidth() / 2f, 0, 0));
    }

    /** The player that the panel holds for that now-playing screen. */
    private static AbsPlayerControlsFragment player(String screen) {
        // The screen is read while the activity is set up, so the preference is restored to
        // "Normal" right after, without affecting this player.
        AppPreferences.sharedPreferences.edit().putString("now_playing_screen", screen).commit();
        var activity = Robolectric.setupActivity(SlidingPanelActivity.class);
        AppPreferences.sharedPreferences.edit().putString("now_playing_screen", "Normal").commit();
        shadowOf(Looper.getMainLooper()).idle();
        return (AbsPlayerControlsFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void dragsOnThePlayersSlidersUpdateTheirTimes() {
        for (String screen : new String[] {"Gradient", "Circle"}) {
            var player = player(screen);
            openAndDragHalfway(player.progressSlider);
            assertEquals("1:40", player.songCurrentProgress.getText().toString());
            assertEquals("3:20", player.songTotalTime.getText().toString());
        }

        var drive = Robolectric.setupActivity(DriveModeActivity.class);
        openAndDragHalfway(drive.progressSlider);
        assertEquals("1:40", drive.songCurrentProgress.getText().toString());

        var views = new binding.DurationDialogViews(drive);
        // 500.7 from the user shows "500 ms"; the later call with 200 and fromUser false leaves
        // the label as it was.
        new PlayerSliderListener(null, views).onValueChange(null, 500.7f, true);
        new PlayerSliderListener(null, views).onValueChange(null, 200f, false);
        assertEquals("500 ms", views.durationLabel.getText().toString());
    }

    @Test
    public void gradientPlayerIsPaddedAboveTheNavigationBar() {
        var player = (GradientPlayerFragment) player("Gradient");
        // A 48 px bottom navigation-bar inset becomes the view's bottom padding and is also stored
        // in navigationBarHeight.
        player.getView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(48, player.getView().getPaddingBottom());
        assertEquals(48, player.navigationBarHeight);
    }
}
