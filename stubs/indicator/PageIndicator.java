// Stand-in for a page indicator view: redraws when the pager's pages change.
package indicator;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.pager.ObserverForwarder;

public class PageIndicator extends View {
    public PageIndicator(Context context) {
        super(context);
    }

    /** Redraws whenever the pager's adapter's data changes. */
    public void setViewPager(ViewPager pager) {
        pager.getAdapter().registerDataSetObserver(new ObserverForwarder(1, this));
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }
}
