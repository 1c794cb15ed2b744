/*
 * Reacts to slider moves for several screens, with kind choosing the target type. Kind 0 refreshes
 * a duration label in a preference dialog, and kind 2 stores a playback mode and refreshes drive
 * mode. Kinds 1, 3 and any other kind push the new progress into a player fragment. Every branch
 * acts only when fromUser is true, so values set by code are ignored. The float value is truncated
 * to int, so 41.8 becomes 41.
 */
package app.ui.listeners;

import android.widget.TextView;

import binding.DurationDialogViews;

import code.name.monkey.retromusic.activities.DriveModeActivity;
import code.name.monkey.retromusic.fragments.base.AbsPlayerControlsFragment;
import code.name.monkey.retromusic.fragments.player.circle.CirclePlayerFragment;
import code.name.monkey.retromusic.fragments.player.gradient.GradientPlayerFragment;
import code.name.monkey.retromusic.preferences.DurationPreferenceDialog;

import com.google.android.material.slider.BaseSlider;

import playback.PlaybackPrefs;

import slider.OnSliderChangeListener;

public final class PlayerSliderListener implements OnSliderChangeListener {
    public final int kind;
    public final Object target;

    public PlayerSliderListener(DurationPreferenceDialog durationPreferenceDialog, DurationDialogViews durationDialogViews) {
        // The dialog argument is not kept; only the views are stored, with kind 0.
        this.kind = 0;
        this.target = durationDialogViews;
    }

    /**
     * target must have the type that the kind's branch casts to, or onValueChange throws
     * ClassCastException.
     */
    public PlayerSliderListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // slider.OnSliderChangeListener
    public final void onValueChange(BaseSlider baseSlider, float value, boolean fromUser) {
        switch (this.kind) {
            case 0:
                DurationDialogViews durationDialogViews = (DurationDialogViews) this.target;
                int currentTime = (int) value;
                if (fromUser) {
                    DurationPreferenceDialog.setDurationText(currentTime, (TextView) durationDialogViews.durationLabel);
                    return;
                }
                return;
            case 1:
                GradientPlayerFragment gradientPlayerFragment = (GradientPlayerFragment) this.target;
                int gradientProgress = (int) value;
                if (fromUser) {
                    // The second argument comes from PlaybackPrefs.getSavedValue, not from the
                    // slider.
                    gradientPlayerFragment.updateProgress(gradientProgress, PlaybackPrefs.getSavedValue());
                    return;
                }
                return;
            case 2:
                DriveModeActivity driveModeActivity = (DriveModeActivity) this.target;
                int mode = (int) value;
                if (fromUser) {
                    // The mode is saved first and then read back, so the activity receives the
                    // stored value rather than the raw slider value.
                    PlaybackPrefs.setSavedMode(mode);
                    driveModeActivity.updateProgress(PlaybackPrefs.getSavedMode(), PlaybackPrefs.getSavedValue());
                    return;
                }
                return;
            case 3:
                AbsPlayerControlsFragment absPlayerControlsFragment = (AbsPlayerControlsFragment) this.target;
                int controlsProgress = (int) value;
                if (fromUser) {
                    absPlayerControlsFragment.updateProgress(controlsProgress, PlaybackPrefs.getSavedValue());
                    return;
                }
                return;
            default:
                CirclePlayerFragment circlePlayerFragment = (CirclePlayerFragment) this.target;
                int circleProgress = (int) value;
                if (fromUser) {
                    circlePlayerFragment.updateProgress(circleProgress, PlaybackPrefs.getSavedValue());
                    return;
                }
                return;
        }
    }
}
