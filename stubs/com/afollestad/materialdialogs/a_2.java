// Stand-in for Material Dialogs' dialog: a platform dialog whose window background takes the set corner radius.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;

public class a_2 extends Dialog {
    /** The context the dialog was made for. */
    public final Context x;
    /** Corner radius in pixels, or null for square corners. */
    public Float q;

    public a_2(Context context) {
        super(context);
        x = context;
    }

    /** Paints the window background in the theme's background colour with the corner radius. */
    public void a() {
        TypedArray a = x.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        GradientDrawable background = new GradientDrawable();
        background.setColor(a.getColor(0, 0));
        a.recycle();
        background.setCornerRadius(q == null ? 0f : q);
        getWindow().setBackgroundDrawable(background);
    }
}
