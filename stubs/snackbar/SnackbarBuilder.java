// Stand-in for Material's Snackbar: a message row with one action, shown in its parent view until dismissed.
package snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarBuilder {
    public final ViewGroup parent;
    public final Context context;
    public final FrameLayout view;
    public final SnackbarContentLayout content;

    SnackbarBuilder(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.context = parent.getContext();
        view = new FrameLayout(context);
        content = new SnackbarContentLayout(context);
        content.getMessageView().setText(text);
        view.addView(content);
    }

    /**
     * Uses the view itself as parent and ignores duration, whereas Material looks up a suitable
     * ancestor and hides the snackbar once its duration passes.
     */
    public static SnackbarBuilder make(View view, CharSequence text, int duration) {
        return new SnackbarBuilder((ViewGroup) view, text, duration);
    }

    public SnackbarBuilder setAction(CharSequence text, View.OnClickListener listener) {
        content.getActionView().setText(text);
        content.getActionView().setOnClickListener(v -> {
            listener.onClick(v);
            dispatchDismiss(1);
        });
        return this;
    }

    public void show() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
    }

    /** Removes the snackbar; event tells why (1 action, 3 manual ...). */
    public void dispatchDismiss(int event) {
        parent.removeView(view);
    }
}
