// Stand-in for the intro library's InkPageIndicator: one dot per page of its pager.
package com.heinrichreimersoftware.materialintro.view;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class InkPageIndicator extends View {
    public ViewPager viewPager;
    public int pageCount;

    public InkPageIndicator(Context context) {
        super(context);
    }

    public static void setPageCount(InkPageIndicator indicator, int pages) {
        indicator.pageCount = pages;
        indicator.requestLayout();
    }
}
