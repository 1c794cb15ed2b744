// Stand-in for AndroidX's ViewPager: pages from an app.pager.PagerAdapter, the current one and its neighbours kept.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.pager.ItemComparator;
import app.pager.ItemInfo;
import app.pager.ObserverForwarder;
import app.pager.OnPageChangeListener;
import app.pager.PageTransformer;
import app.pager.PagerAdapter;
import app.pager.PagerLayoutParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewPager extends ViewGroup {
    public final ArrayList<ItemInfo> items = new ArrayList<>();
    public final List<OnPageChangeListener> listeners = new ArrayList<>();
    public PagerAdapter adapter;
    public int curItem;
    public int scrollState;
    private PageTransformer pageTransformer;

    public ViewPager(Context context) {
        super(context);
        setAccessibilityDelegate(new app.pager.AccessibilityDelegate(0, this).bridge);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        curItem = 0;
        adapter.observer = new ObserverForwarder(0, this);
        populate();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        // reverseDrawingOrder is ignored here, while AndroidX's ViewPager uses it to set the order
        // pages are drawn in.
        pageTransformer = transformer;
        transformPages();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return curItem;
    }

    public void setCurrentItem(int item) {
        // The page jumps at once, unlike AndroidX's ViewPager, which scrolls smoothly after its
        // first layout and ignores the call when there is no adapter.
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != curItem;
        curItem = item;
        populate();
        onLayout(false, getLeft(), getTop(), getRight(), getBottom());
        if (changed) {
            for (OnPageChangeListener listener : listeners) {
                listener.onPageSelected(item);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (adapter == null) {
            return false;
        }
        return direction < 0 ? curItem > 0 : curItem < adapter.getCount() - 1;
    }

    public void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            for (OnPageChangeListener listener : listeners) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    /** Re-reads every kept page's position after the adapter's data changed. */
    public void dataSetChanged() {
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            int position = adapter.getItemPosition(info.item);
            if (position == -2) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.item);
            } else if (position >= 0) {
                info.position = position;
            }
        }
        Collections.sort(items, new ItemComparator(0));
        // The current page is only clamped; AndroidX's pager also moves curItem to the new
        // position of the page that was current.
        curItem = Math.max(0, Math.min(curItem, adapter.getCount() - 1));
        populate();
    }

    /** Populates: keeps the pages next to the current one, creating and destroying as needed. */
    public void populate() {
        if (adapter == null) {
            return;
        }
        // One page is kept on each side of the current one, as with AndroidX's default, but no
        // offscreen limit can be set here.
        int first = Math.max(0, curItem - 1);
        int last = Math.min(adapter.getCount() - 1, curItem + 1);
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            if (info.position < first || info.position > last) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.item);
            }
        }
        Object primary = null;
        for (int position = first; position <= last; position++) {
            ItemInfo info = null;
            for (ItemInfo kept : items) {
                if (kept.position == position) {
                    info = kept;
                }
            }
            if (info == null) {
                info = new ItemInfo();
                info.position = position;
                info.item = adapter.instantiateItem(this, position);
                info.widthFactor = adapter.getPageWidth(position);
                items.add(info);
            }
            if (position == curItem) {
                primary = info.item;
            }
        }
        Collections.sort(items, new ItemComparator(0));
        if (primary != null) {
            adapter.setPrimaryItem(this, curItem, primary);
        }
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            PagerLayoutParams params = (PagerLayoutParams) child.getLayoutParams();
            for (ItemInfo info : items) {
                if (adapter.isViewFromObject(child, info.item)) {
                    params.position = info.position;
                }
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new PagerLayoutParams();
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return new PagerLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof PagerLayoutParams;
    }

    /** Measures each page at the pager's size less padding, lays it one pager width after the previous one, scrolls to the current page. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(r - l - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(b - t - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            // Pages sit one full pager width apart, leaving out each page's widthFactor and the
            // page margin that AndroidX's pager adds.
            int left = ((PagerLayoutParams) child.getLayoutParams()).position * (r - l) + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        scrollTo(curItem * (r - l), 0);
        transformPages();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        transformPages();
    }

    /** Gives each page its position from the scroll: 0 in view, -1 one page to the left, 1 to the right. */
    private void transformPages() {
        if (pageTransformer == null || getWidth() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            pageTransformer.transformPage(child, (child.getLeft() - getScrollX()) / (float) getWidth());
        }
    }
}
