// Stand-in for the viewpagerdots DotsIndicator: its pager, dot drawables, dot animators and last selected dot.
package com.afollestad.viewpagerdots;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.pager.DotsPageListener;

public class DotsIndicator extends LinearLayout {
    /** The pager. */
    public ViewPager l;
    /** Selected and unselected dot drawables. */
    public int p = android.R.drawable.radiobutton_on_background;
    public int q = android.R.drawable.radiobutton_off_background;
    /** Animators for the dot coming in and going out. */
    public final Animator r = ObjectAnimator.ofFloat(null, "alpha", 0.5f, 1f);
    public final Animator s = ObjectAnimator.ofFloat(null, "alpha", 1f, 0.5f);
    /** The last selected position, -1 before any. */
    public int v = -1;

    public DotsIndicator(Context context) {
        super(context);
    }

    /** Keeps the pager, shows one dot per page, lights the current one and follows the selected page. */
    public void setViewPager(ViewPager pager) {
        l = pager;
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            dot.setBackgroundResource(q);
            addView(dot);
        }
        DotsPageListener listener = new DotsPageListener(0, this);
        pager.addOnPageChangeListener(listener);
        listener.onPageSelected(pager.getCurrentItem());
    }
}
