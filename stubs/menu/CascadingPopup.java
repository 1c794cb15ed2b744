// Stand-in for AppCompat's CascadingMenuPopup: nested menu windows shown from one anchor.
package menu;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.sheet.LayoutListener;

public class CascadingPopup {
    public final List<PopupInfo> shownPopups = new ArrayList<>();
    public View shownAnchor;

    /** Shows each level, and after every layout shows them again at the anchor or dismisses them. */
    public void show() {
        for (PopupInfo info : shownPopups) info.window.show();
        shownAnchor.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(1, this));
    }

    public boolean isShowing() {
        return !shownPopups.isEmpty() && shownPopups.get(0).window.popupWindow.isShowing();
    }

    public void dismiss() {
        for (PopupInfo info : shownPopups) info.window.dismiss();
        shownPopups.clear();
    }
}
