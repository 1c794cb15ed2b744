/*
 * Robolectric tests check that colour and value animations reach their targets. The targets are
 * the navigation bar after the sliding panel expands, each now-playing screen after a song with a
 * solid-colour cover starts, and the values PlayerAnimatorListener writes for several kind
 * numbers. The main looper only advances when a test idles it, so every assertion follows an
 * explicit idle step. The shared "now_playing_screen" preference is written before each activity
 * is built and set back to "Normal" at the end.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

import app.preferences.AppPreferences;
import app.ui.sheet.SlidingPanelActivity;
import app.util.AppUtils;
import code.name.monkey.retromusic.fragments.ColorViewModel;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import code.name.monkey.retromusic.fragments.player.material.MaterialFragment;
import code.name.monkey.retromusic.model.Song;
import code.name.monkey.retromusic.service.MusicService;
import code.name.monkey.retromusic.util.ArtistUtil;
import fade.FadeableImpl;
import palette.MediaColors;
import panel.AlphaPanel;
import progress.ProgressTarget;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerAnimatorListenerTest {
    /**
     * Application context from Robolectric, used for the content resolver and for building views
     * outside any activity.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Seeking to time 0 makes the update listener fire once, synchronously, without running the
     * animator. Callers pass animators whose start and end values are equal, so that single update
     * already carries the value to assert.
     */
    private static void animate(int kind, Object target, ValueAnimator animator) {
        animator.addUpdateListener(new PlayerAnimatorListener(kind, target));
        animator.setCurrentPlayTime(0);
    }

    /**
     * Colour 0 is the gradient's start, which is compared with the cover colour; colour 1 is only
     * checked for the Flat screen.
     */
    private static int[] gradientOf(AbsPlayerFragment fragment) {
        return ((GradientDrawable) fragment.binding.colorGradientBackground.getBackground()).getColors();
    }

    @Test
    public void screensGetTheirColours() {
        SlidingPanelActivity activity = Robolectric.setupActivity(SlidingPanelActivity.class);
        // The bar must differ from the target before expansion, or the equality checked afterwards
        // would prove nothing.
        assertNotEquals(activity.targetColor, activity.getWindow().getNavigationBarColor());
        activity.onPanelExpanded();
        // One second of main-looper time lets the colour animation run to its end before the bar
        // is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.targetColor, activity.getWindow().getNavigationBarColor());

        // This fragment is never attached, so onColorChanged must run and its queued work drain
        // without creating a binding.
        MaterialFragment detached = new MaterialFragment();
        detached.onColorChanged(new MediaColors(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(detached.binding);
    }

    /** Each player takes the colour of the playing song's cover, served through the content resolver. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playersTakeTheSongsCoverColours() throws Exception {
        // Song i+1 gets cover colour covers[i], so the first song is expected to turn the player
        // red and the second blue.
        int[] covers = {Color.RED, Color.BLUE};
        List<Song> songs = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A 4x4 bitmap filled with one colour gives the same colour whatever pixels are
            // sampled; the NATIVE graphics mode on this test lets it be really encoded to PNG.
            Bitmap cover = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            cover.eraseColor(covers[i]);
            cover.compress(Bitmap.CompressFormat.PNG, 100, png);
            // The supplier builds a new stream on each call, so the cover can be read more than
            // once. It is keyed by the number i+1, which the Song below also carries.
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(ArtistUtil.getAlbumCoverUri(i + 1), () -> new ByteArrayInputStream(png.toByteArray()));
            songs.add(new Song(i + 1, "S", 1, 200000, "/s.mp3", i + 1, "Al", 1, "Ar"));
        }
        for (String screen : new String[] {"Flat", "Material", "Normal", "Color", "Tiny"}) {
            AppPreferences.sharedPreferences.edit().putString("now_playing_screen", screen).commit();
            // The activity is built after the preference is committed, so it creates the player
            // for this screen.
            SlidingPanelActivity activity = Robolectric.setupActivity(SlidingPanelActivity.class);
            // The service is created from the intent the activity queued, so both share one
            // playback session.
            MusicService service = Robolectric.buildService(MusicService.class, shadowOf(activity).getNextStartedService()).create().get();
            Fragment player = activity.getSupportFragmentManager().getFragments().get(0);
            // A player whose root view is a Toolbar gets a title, so that the toolbar's first
            // child is a TextView whose colour can be compared.
            if (player.getView() instanceof Toolbar) ((Toolbar) player.getView()).setTitle("Song");
            for (int i = 0; i < 2; i++) {
                service.openQueue(songs, i);
                // Order matters: idling delivers the queue change, waiting on an empty task
                // submitted to the shared executor lets work queued before it finish, and the last
                // one-second idle runs the colour animation to its end.
                shadowOf(Looper.getMainLooper()).idle();
                AppUtils.getExecutor().submit(() -> { }).get();
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // AbsPlayerFragment players are judged by their gradient's start colour, all
                // others by the toolbar title's text colour.
                assertEquals(covers[i], player instanceof AbsPlayerFragment ? gradientOf((AbsPlayerFragment) player)[0]
                        : ((TextView) ((Toolbar) player.getView()).getChildAt(0)).getCurrentTextColor());
            }
            // The Flat screen's gradient must end in transparent, not in the cover colour.
            if (screen.equals("Flat")) assertEquals(Color.TRANSPARENT, gradientOf((AbsPlayerFragment) player)[1]);
        }
        // Restores the default screen for later tests that share these preferences.
        AppPreferences.sharedPreferences.edit().putString("now_playing_screen", "Normal").commit();
    }

    @Test
    public void valuesReachTheirTargets() {
        // The horizontal style makes the bar determinate, with the default maximum of 100.
        ProgressBar bar = new ProgressBar(app, null, android.R.attr.progressBarStyleHorizontal);
        // With kind 3, 0.25 becomes progress 25, that is 0.25 × 100.
        animate(3, new ProgressTarget<Object, Object>(bar), ValueAnimator.ofFloat(0.25f, 0.25f));
        assertEquals(25, bar.getProgress());

        ColorViewModel model = new ColorViewModel();
        // With kind 4, the ARGB value reaches the model's color LiveData unchanged.
        animate(4, model, ValueAnimator.ofArgb(0xff010203, 0xff010203));
        assertEquals(Integer.valueOf(0xff010203), model.color.getValue());

        AlphaPanel panel = new AlphaPanel();
        // With kind 6, 0.5 sets the overlay alpha to 127 (0.5 × 255 = 127.5, truncated) and stores
        // 0.5 itself in currentAlpha.
        animate(6, panel, ValueAnimator.ofFloat(0.5f, 0.5f));
        assertEquals(127, panel.overlay.getAlpha());
        assertEquals(0.5f, panel.currentAlpha, 0f);

        View content = new View(app);
        // With kind 7, the value becomes the wrapped view's alpha directly.
        animate(7, new FadeableImpl(content), ValueAnimator.ofFloat(0.3f, 0.3f));
        assertEquals(0.3f, content.getAlpha(), 0f);
    }
}
