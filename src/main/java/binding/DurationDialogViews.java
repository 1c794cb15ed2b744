package binding;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/** View binding of the duration dialog: a slider and the label showing its value. */
public final class DurationDialogViews {
    public final LinearLayout root;
    public final Slider slider;
    public final TextView durationLabel;

    public DurationDialogViews(Context context) {
        root = new LinearLayout(context);
        slider = new Slider(context);
        durationLabel = new TextView(context);
        // LinearLayout defaults to horizontal, so the label sits right of the slider.
        root.addView(slider);
        root.addView(durationLabel);
    }
}
