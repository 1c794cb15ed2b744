/*
 * A dialog whose slider sets the audio fade duration, up to 1000 ms. It starts at the stored
 * value, or 0 when unset, and is labelled with it. Slider moves go to a PlayerSliderListener and
 * OK goes to a DialogClickListener, both given this dialog and its views. Cancel only closes the
 * dialog.
 */
package code.name.monkey.retromusic.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.preferences.AppPreferences;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners.PlayerSliderListener;
import binding.DurationDialogViews;

/** Sets the audio fade duration with a slider. */
public class DurationPreferenceDialog extends DialogFragment {
    public DurationDialogViews views;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        views = new DurationDialogViews(requireContext());
        int duration = AppPreferences.sharedPreferences.getInt("audio_fade_duration", 0);
        // The upper bound is set before the value, so any stored value up to 1000 lies in range.
        views.slider.setValueTo(1000f);
        views.slider.setValue(duration);
        setDurationText(duration, views.durationLabel);
        views.slider.addOnChangeListener(new PlayerSliderListener(this, views));
        return new AlertDialog.Builder(requireContext())
                .setView(views.root)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, views, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public static void setDurationText(int duration, TextView textView) {
        // A duration of 250 shows as "250 ms".
        textView.setText(duration + " ms");
    }
}
