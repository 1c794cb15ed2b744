// Stand-in for AndroidX's StaggeredGridLayoutManager: re-lays out its list once gaps between spans are flagged.
package androidx.recyclerview.widget;

import recycler.ItemLayout;

public class StaggeredGridLayoutManager extends ItemLayout {
    public boolean gapsFlagged;

    public StaggeredGridLayoutManager(int orientation) {
        super(orientation);
    }

    /** Checks for gaps: a flagged gap asks the list for a new layout. */
    public boolean H0() {
        if (!gapsFlagged || recyclerView == null) {
            return false;
        }
        gapsFlagged = false;
        recyclerView.requestLayout();
        return true;
    }
}
