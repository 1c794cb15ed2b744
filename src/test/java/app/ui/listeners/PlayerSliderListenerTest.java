package app.ui.listeners;

import static org.junit.Assert.*;

import androidx.appcompat.app.AppCompatActivity;

import code.name.monkey.retromusic.activities.DriveModeActivity;
import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;
import code.name.monkey.retromusic.fragments.player.circle.CirclePlayerFragment;
import code.name.monkey.retromusic.fragments.player.gradient.GradientPlayerFragment;
import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.service.MusicService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerSliderListenerTest {
    @Test
    public void userMovesUpdateTheirScreensAndCodeMovesDoNot() {
        var service = Robolectric.buildService(MusicService.class).create().get();
        service.openQueue(List.of(new Song(1, "A", 1, 200000, "/a.mp3", 1, "Al", 1, "Ar")), 0);
        var activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AbsPlayerControlsFragment[] fragments = {new GradientPlayerFragment(), new AbsPlayerControlsFragment(), new CirclePlayerFragment()};
        int[] kinds = {1, 3, 4};
        for (int i = 0; i < 3; i++) {
            activity.getSupportFragmentManager().add(fragments[i]);
            new PlayerSliderListener(kinds[i], fragments[i]).onValueChange(null, 5000f, false);
            assertEquals("", fragments[i].songCurrentProgress.getText().toString());
            new PlayerSliderListener(kinds[i], fragments[i]).onValueChange(null, 61999.9f, true);
            assertEquals("1:01", fragments[i].songCurrentProgress.getText().toString());
            assertEquals("3:20", fragments[i].songTotalTime.getText().toString());
        }

        var drive = Robolectric.buildActivity(DriveModeActivity.class).setup().get();
        new PlayerSliderListener(2, drive).onValueChange(null, 5000f, true);
        assertEquals("0:05", drive.songCurrentProgress.getText().toString());

        var views = new binding.DurationDialogViews(activity);
        new PlayerSliderListener(null, views).onValueChange(null, 500.7f, true);
        new PlayerSliderListener(null, views).onValueChange(null, 200f, false);
        assertEquals("500 ms", views.durationLabel.getText().toString());
    }
}
