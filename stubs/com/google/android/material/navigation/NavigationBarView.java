// Stand-in for Material's NavigationBarView: the bottom navigation bar.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NavigationBarView extends FrameLayout {
    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
