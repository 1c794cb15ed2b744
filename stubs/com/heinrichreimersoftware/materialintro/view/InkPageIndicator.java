// Stand-in for the intro library's InkPageIndicator: one dot per page of its pager.
package com.heinrichreimersoftware.materialintro.view;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.pager.ObserverForwarder;

public class InkPageIndicator extends View {
    public ViewPager viewPager;
    public int pageCount;

    public InkPageIndicator(Context context) {
        super(context);
    }

    /** Keeps the pager and counts its pages again whenever its adapter's data changes. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        setPageCount(this, pager.getAdapter().getCount());
        pager.getAdapter().registerDataSetObserver(new ObserverForwarder(2, this));
    }

    public static void setPageCount(InkPageIndicator indicator, int pages) {
        indicator.pageCount = pages;
        indicator.requestLayout();
    }
}
