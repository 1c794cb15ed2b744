// Stand-in for Material's NavigationMenuItemView: one navigation menu row.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationMenuItemView extends FrameLayout {
    public boolean checkable;

    public NavigationMenuItemView(Context context) {
        super(context);
    }
}
