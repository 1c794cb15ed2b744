// Stand-in for Material's TextInputLayout: a text field layout with an end icon view.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndLayout n_3;

    public TextInputLayout(Context context) {
        super(context);
        n_3 = new EndLayout(new ImageButton(context));
        addView(n_3.r);
    }

    /** The end part of the layout; r is the end icon. */
    public static final class EndLayout {
        public final View r;

        EndLayout(View r) {
            this.r = r;
        }
    }
}
