// Stand-in for AndroidX's GridLayoutManager: places items in spanCount rows or columns.
package androidx.recyclerview.widget;

import android.content.Context;

import recycler.ItemLayout;

public class GridLayoutManager extends ItemLayout {
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        // spanCount and reverseLayout are ignored, unlike AndroidX.
        super(orientation);
    }
}
