// Stand-in for AppCompat's AppCompatSpinner (obfuscated name): a spinner whose drop-down is its own popup.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import popup.AnchoredPopup;

public class c_2 extends Spinner {
    public final AnchoredPopup q;

    public c_2(Context context) {
        super(context);
        q = new AnchoredPopup(new PopupWindow(new ListView(context), -2, -2));
        q.anchor = this;
    }

    public AnchoredPopup getInternalPopup() {
        return q;
    }
}
