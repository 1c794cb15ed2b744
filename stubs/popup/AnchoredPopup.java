// Stand-in for AppCompat's spinner DropdownPopup: a list popup as wide as its anchor.
package popup;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import app.ui.sheet.LayoutListener;

public class AnchoredPopup extends ListPopup {
    public final Rect visibleRect = new Rect();
    private ViewTreeObserver layoutObserver;
    private LayoutListener layoutListener;

    public AnchoredPopup(PopupWindow popupWindow) {
        super(popupWindow);
    }

    /**
     * Anchor width less padding; AppCompat may instead fit the items or a set width.
     */
    public void measureContent() {
        popupWindow.setWidth(anchor.getWidth() - anchor.getPaddingLeft() - anchor.getPaddingRight());
    }

    /** Whether the list is on screen. */
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the list with the spinner's text direction and alignment. */
    public void show(int textDirection, int textAlignment) {
        boolean wasShowing = isShowing();
        show();
        android.view.View content = popupWindow.getContentView();
        if (content != null) {
            content.setTextDirection(textDirection);
            content.setTextAlignment(textAlignment);
        }
        // A newly shown list is fitted to its anchor again after every layout, or dismissed with it.
        if (!wasShowing) {
            layoutObserver = anchor.getViewTreeObserver();
            layoutListener = new LayoutListener(4, this);
            layoutObserver.addOnGlobalLayoutListener(layoutListener);
        }
    }

    /** Dismisses the list; it no longer follows its anchor. */
    @Override
    public void dismiss() {
        super.dismiss();
        if (layoutListener != null) {
            layoutObserver.removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }
}
