// Stand-in for AppCompat's MenuPopupWindow: a menu's list popup, which may be kept hidden.
package menu;

import android.widget.PopupWindow;

import popup.ListPopup;

public class MenuPopupWindow extends ListPopup {
    public boolean keepHidden;

    public MenuPopupWindow(PopupWindow popupWindow) {
        super(popupWindow);
    }
}
