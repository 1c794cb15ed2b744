// Stand-in for Material's SnackbarContentLayout: a snackbar's message and action views in a row.
package com.google.android.material.snackbar;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Here the constructor builds the message and action views in code, while Material's finds them in
 * its inflated layout.
 */
public class SnackbarContentLayout extends LinearLayout {
    private final TextView messageView;
    private final Button actionView;

    public SnackbarContentLayout(Context context) {
        super(context);
        messageView = new TextView(context);
        actionView = new Button(context);
        addView(messageView);
        addView(actionView);
    }

    public TextView getMessageView() { return messageView; }

    public Button getActionView() { return actionView; }
}
