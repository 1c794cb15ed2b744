// Stand-in for a page indicator view: redraws when the pager's pages change.
package indicator;

import android.content.Context;
import android.view.View;

public class PageIndicator extends View {
    public PageIndicator(Context context) {
        super(context);
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
