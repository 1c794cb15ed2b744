// Stand-in for AppCompat's StandardMenuPopup: one menu window shown from an anchor.
package menu;

import android.view.View;

import app.ui.sheet.LayoutListener;

public class NavController {
    public final MenuPopupWindow popup;
    public View anchorView;

    public NavController(MenuPopupWindow popup) {
        this.popup = popup;
    }

    /** Shows the window at the anchor, and after every layout again or dismissed. */
    public void show() {
        popup.anchor = anchorView;
        popup.show();
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(2, this));
    }

    public boolean isShowing() {
        return popup.popupWindow.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
