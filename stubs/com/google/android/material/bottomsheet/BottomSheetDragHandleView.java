// Stand-in for Material's BottomSheetDragHandleView: the handle whose action expands or collapses its sheet.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

public class BottomSheetDragHandleView extends View {
    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    /** Toggles the sheet holding handle between expanded and collapsed; true when it acted. */
    public static boolean a(BottomSheetDragHandleView handle, View child) {
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) handle.getParent());
        behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        return true;
    }
}
