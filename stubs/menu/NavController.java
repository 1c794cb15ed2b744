// Stand-in for AppCompat's StandardMenuPopup: one menu window shown from an anchor.
package menu;

import android.view.View;

public class NavController {
    public final MenuPopupWindow popup;
    public View anchorView;

    public NavController(MenuPopupWindow popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return popup.popupWindow.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
