// Stand-in for AppCompat's AppCompatSpinner: a spinner whose drop-down is its own popup.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import app.ui.sheet.LayoutListener;
import popup.AnchoredPopup;

public class AppCompatSpinner extends Spinner {
    private final AnchoredPopup popup;

    public AppCompatSpinner(Context context) {
        super(context);
        popup = new AnchoredPopup(new PopupWindow(new ListView(context), -2, -2));
        popup.anchor = this;
    }

    /** A tap opens the drop-down once the spinner is next laid out. */
    @Override
    public boolean performClick() {
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(3, this));
        requestLayout();
        return true;
    }

    public AnchoredPopup getInternalPopup() {
        return popup;
    }
}
