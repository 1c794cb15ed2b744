// Stand-in for AndroidX's StaggeredGridLayoutManager: re-lays out its list once gaps between spans are flagged.
package androidx.recyclerview.widget;

import app.tasks.ActionRunnable;
import recycler.ItemLayout;

public class StaggeredGridLayoutManager extends ItemLayout {
    public boolean gapsFlagged;
    private final Runnable checkForGaps = new ActionRunnable(16, this);

    public StaggeredGridLayoutManager(int orientation) {
        super(orientation);
    }

    /** Checks for gaps: a flagged gap asks the list for a new layout. */
    public boolean checkForGaps() {
        // Trusts the flag; AndroidX looks for gaps among the laid-out spans.
        if (!gapsFlagged || recyclerView == null) {
            return false;
        }
        gapsFlagged = false;
        recyclerView.requestLayout();
        return true;
    }

    /** Once the list stops scrolling (state 0, idle), the gap check runs on the next frame. */
    public void onScrollStateChanged(int state) {
        if (state == 0 && recyclerView != null) {
            recyclerView.removeCallbacks(checkForGaps);
            recyclerView.postOnAnimation(checkForGaps);
        }
    }
}
