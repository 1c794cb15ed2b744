// Stand-in for AppCompat's AppCompatSpinner (obfuscated name): a spinner whose drop-down is its own popup.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import app.ui.sheet.LayoutListener;
import popup.AnchoredPopup;

public class c_2 extends Spinner {
    public final AnchoredPopup q;

    public c_2(Context context) {
        super(context);
        q = new AnchoredPopup(new PopupWindow(new ListView(context), -2, -2));
        q.anchor = this;
    }

    /** A tap opens the drop-down once the spinner is next laid out. */
    @Override
    public boolean performClick() {
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(3, this));
        requestLayout();
        return true;
    }

    public AnchoredPopup getInternalPopup() {
        return q;
    }
}
