// Stand-in for Material Dialogs' dialog: a platform dialog whose window background takes the set corner radius.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;

public class MaterialDialog extends Dialog {
    /** The context the dialog was made for. */
    public final Context windowContext;
    /** Corner radius in pixels, or null for square corners. */
    public Float cornerRadius;

    public MaterialDialog(Context context) {
        super(context);
        windowContext = context;
    }

    /** Paints the window background in the theme's background colour with the corner radius. */
    public void invalidateBackgroundColorAndRadius() {
        TypedArray a = windowContext.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        GradientDrawable background = new GradientDrawable();
        background.setColor(a.getColor(0, 0));
        a.recycle();
        background.setCornerRadius(cornerRadius == null ? 0f : cornerRadius);
        getWindow().setBackgroundDrawable(background);
    }
}
