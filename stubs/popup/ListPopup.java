// Stand-in for AppCompat's ListPopupWindow: a popup that is shown and dismissed.
package popup;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import app.pager.ObserverForwarder;

public class ListPopup {
    public final PopupWindow popupWindow;
    public View anchor;

    public ListPopup(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    /** Follows the adapter: a change of its items shows a showing popup again, an invalidation dismisses it. */
    public void setAdapter(ListAdapter adapter) {
        // Observed only; AppCompat also gives the adapter to its list.
        adapter.registerDataSetObserver(new ObserverForwarder(3, this));
    }

    public void show() {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
