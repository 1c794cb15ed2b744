// Stand-in for Material's TextInputLayout: a text field layout with an end icon view.
package com.google.android.material.textfield;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

import app.tasks.ActionRunnable;

public class TextInputLayout extends LinearLayout {
    public final EndLayout endLayout;

    public TextInputLayout(Context context) {
        super(context);
        endLayout = new EndLayout(new CheckableImageButton(context));
        addView(endLayout.endIconView);
    }

    /** Keeps whether the end icon is checked (e.g. the password shown). */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("endIconChecked", ((Checkable) endLayout.endIconView).isChecked());
        return state;
    }

    /** A checked end icon is clicked again once restored, so that what it turned on comes back. */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        if (bundle.getBoolean("endIconChecked")) post(new ActionRunnable(25, this));
    }

    /** The end part of the layout with its end icon. */
    public static final class EndLayout {
        public final View endIconView;

        EndLayout(View endIconView) {
            this.endIconView = endIconView;
        }
    }
}
