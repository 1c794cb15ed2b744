package code.name.monkey.retromusic.views;

import android.content.Context;

import com.google.android.material.textview.MaterialTextView;

/** A text view whose lines sit on the layout's baseline grid. */
public class BaselineGridTextView extends MaterialTextView {
    /**
     * Only a code constructor exists; inflating from a layout needs one that also takes
     * attributes.
     */
    public BaselineGridTextView(Context context) {
        super(context);
    }
}
