// Stand-in for a library paged view: shows one of its children as the current page.
package pager;

import android.content.Context;
import android.widget.FrameLayout;

public class PagedView extends FrameLayout {
    public int page;

    public PagedView(Context context) {
        super(context);
    }

    public void setPage(int page) {
        this.page = page;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == page ? VISIBLE : GONE);
        }
    }
}
