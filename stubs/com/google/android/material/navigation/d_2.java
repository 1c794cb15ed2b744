// Stand-in for Material's NavigationBarView (obfuscated name): the bottom navigation bar.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout {
    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
