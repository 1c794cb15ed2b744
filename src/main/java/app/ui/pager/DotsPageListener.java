/*
 * Forwards pager selection changes, with kind choosing how they are handled, and ignores scroll
 * callbacks. Kind 0 moves the highlight on a dots indicator when the pager has an adapter with at
 * least one page. It stops both animators, restores the previously selected dot's background and
 * animates it, sets the new dot's background and animates it, then records the new index. Any
 * other kind passes the position to a PageSelectionListener.
 */
package app.ui.pager;

import android.animation.Animator;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;

import pager.PageChangeListener;
import app.pager.PagerAdapter;

import selection.PageSelectionListener;

public final class DotsPageListener implements PageChangeListener {
    public final int kind;
    public final Object target;

    public DotsPageListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // pager.PageChangeListener
    public final void onPageScrolled(float position, int positionOffset, int positionOffsetPixels) {
    }

    @Override // pager.PageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // pager.PageChangeListener
    public final void onPageSelected(int position) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                DotsIndicator dotsIndicator = (DotsIndicator) this.target;
                ViewPager viewPager = dotsIndicator.l;
                PagerAdapter adapter;
                int pageCount = 0;
                // A missing pager or adapter leaves pageCount at 0, so nothing changes.
                if (!(viewPager == null || (adapter = viewPager.getAdapter()) == null)) {
                    pageCount = adapter.getCount();
                }
                if (pageCount > 0) {
                    Animator animator = dotsIndicator.r;
                    Animator animator2 = dotsIndicator.s;
                    // Running animators are ended and cancelled before they are retargeted to
                    // other dots.
                    if (animator2.isRunning()) {
                        animator2.end();
                        animator2.cancel();
                    }
                    if (animator.isRunning()) {
                        animator.end();
                        animator.cancel();
                    }
                    int lastPosition = dotsIndicator.v;
                    // A negative stored index means there is no previous dot, and getChildAt
                    // returns null for an index past the last child, so both cases skip the reset.
                    View childAt = lastPosition >= 0 ? dotsIndicator.getChildAt(lastPosition) : null;
                    if (childAt != null) {
                        childAt.setBackgroundResource(dotsIndicator.q);
                        animator2.setTarget(childAt);
                        animator2.start();
                    }
                    View childAt2 = dotsIndicator.getChildAt(position);
                    if (childAt2 != null) {
                        childAt2.setBackgroundResource(dotsIndicator.p);
                        animator.setTarget(childAt2);
                        animator.start();
                    }
                    // Stored even if no child existed at position, so the next selection resets
                    // from this index.
                    dotsIndicator.v = position;
                    return;
                }
                return;
            default:
                ((PageSelectionListener) this.target).onPageSelected(position);
                return;
        }
    }
}
