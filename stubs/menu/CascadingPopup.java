// Stand-in for AppCompat's CascadingMenuPopup: nested menu windows shown from one anchor.
package menu;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final List<PopupInfo> shownPopups = new ArrayList<>();
    public View shownAnchor;

    public boolean isShowing() {
        return !shownPopups.isEmpty() && shownPopups.get(0).window.popupWindow.isShowing();
    }

    public void dismiss() {
        for (PopupInfo info : shownPopups) info.window.dismiss();
        shownPopups.clear();
    }
}
