// Stand-in for AppCompat's spinner DropdownPopup: a list popup as wide as its anchor.
package popup;

import android.graphics.Rect;
import android.widget.PopupWindow;

public class AnchoredPopup extends ListPopup {
    public final Rect visibleRect = new Rect();

    public AnchoredPopup(PopupWindow popupWindow) {
        super(popupWindow);
    }

    public void measureContent() {
        popupWindow.setWidth(anchor.getWidth() - anchor.getPaddingLeft() - anchor.getPaddingRight());
    }

    /** isShowing (obfuscated name). */
    public boolean c() {
        return popupWindow.isShowing();
    }

    /** Shows the list with the spinner's text direction and alignment (obfuscated name). */
    public void l(int textDirection, int textAlignment) {
        show();
        android.view.View content = popupWindow.getContentView();
        if (content != null) {
            content.setTextDirection(textDirection);
            content.setTextAlignment(textAlignment);
        }
    }
}
