package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ProgressBar;

import app.preferences.AppPreferences;
import app.ui.sheet.SlidingPanelActivity;
import code.name.monkey.retromusic.fragments.ColorViewModel;
import code.name.monkey.retromusic.fragments.base.AbsPlayerFragment;
import code.name.monkey.retromusic.fragments.player.material.MaterialFragment;
import colors.ColorListener;
import fade.FadeableImpl;
import palette.MediaColors;
import panel.AlphaPanel;
import progress.ProgressTarget;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayerAnimatorListenerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static void animate(int kind, Object target, ValueAnimator animator) {
        animator.addUpdateListener(new PlayerAnimatorListener(kind, target));
        animator.setCurrentPlayTime(0);
    }

    private static int[] gradientOf(AbsPlayerFragment fragment) {
        return ((GradientDrawable) fragment.binding.colorGradientBackground.getBackground()).getColors();
    }

    @Test
    public void screensGetTheirColours() {
        SlidingPanelActivity activity = Robolectric.setupActivity(SlidingPanelActivity.class);
        assertNotEquals(activity.targetColor, activity.getWindow().getNavigationBarColor());
        activity.onPanelExpanded();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(activity.targetColor, activity.getWindow().getNavigationBarColor());
        String[] screens = {"Flat", "Material", "Normal"};
        for (int i = 0; i < 3; i++) {
            AppPreferences.sharedPreferences.edit().putString("now_playing_screen", screens[i]).commit();
            AbsPlayerFragment player = (AbsPlayerFragment) Robolectric.setupActivity(SlidingPanelActivity.class)
                    .getSupportFragmentManager().getFragments().get(0);
            ((ColorListener) player).onColorChanged(new MediaColors(0xff000001 + i));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(0xff000001 + i, gradientOf(player)[0]);
            if (i == 0) assertEquals(android.R.color.transparent, gradientOf(player)[1]);
        }

        MaterialFragment detached = new MaterialFragment();
        detached.onColorChanged(new MediaColors(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(detached.binding);
    }

    @Test
    public void valuesReachTheirTargets() {
        ProgressBar bar = new ProgressBar(app, null, android.R.attr.progressBarStyleHorizontal);
        animate(3, new ProgressTarget<Object, Object>(bar), ValueAnimator.ofFloat(0.25f, 0.25f));
        assertEquals(25, bar.getProgress());

        ColorViewModel model = new ColorViewModel();
        animate(4, model, ValueAnimator.ofArgb(0xff010203, 0xff010203));
        assertEquals(Integer.valueOf(0xff010203), model.color.getValue());

        AlphaPanel panel = new AlphaPanel();
        animate(6, panel, ValueAnimator.ofFloat(0.5f, 0.5f));
        assertEquals(127, panel.overlay.getAlpha());
        assertEquals(0.5f, panel.currentAlpha, 0f);

        View content = new View(app);
        animate(7, new FadeableImpl(content), ValueAnimator.ofFloat(0.3f, 0.3f));
        assertEquals(0.3f, content.getAlpha(), 0f);
    }
}
