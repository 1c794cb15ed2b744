// Stand-in for AppCompat's ListPopupWindow: a popup that is shown and dismissed.
package popup;

import android.view.View;
import android.widget.PopupWindow;

public class ListPopup {
    public final PopupWindow popupWindow;
    public View anchor;

    public ListPopup(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public void show() {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
