// Stand-in for AndroidX's ItemTouchHelper: the dragged item, its offset and the auto-scroll at the list's edges.
package recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ActionRunnable;

public class DragHelper {
    public final RecyclerView recyclerView;
    public final Callback callback;
    public final Runnable scrollRunnable = new ActionRunnable(15, this);
    public ItemHolder selected;
    public float startX;
    public float startY;
    public float dx;
    public float dy;
    public long scrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;

    public DragHelper(RecyclerView recyclerView, Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    /** Tells the callback when the dragged item's centre is over another child. */
    public void moveIfNeeded(ItemHolder holder) {
        View view = holder.itemView;
        int centerX = (int) (startX + dx) + view.getWidth() / 2;
        int centerY = (int) (startY + dy) + view.getHeight() / 2;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child != view && centerX >= child.getLeft() && centerX < child.getRight()
                    && centerY >= child.getTop() && centerY < child.getBottom()) {
                callback.onMove(holder, child);
                return;
            }
        }
    }

    /** Decides how items move and how fast the list scrolls while dragging. */
    public static class Callback {
        private static final int MAX_SCROLL = 20;
        private static final long RAMP_MS = 2000;

        /** Scroll step for an item outOfBounds pixels past the edge: grows with the overshoot and the time, never 0. */
        public int scrollAmountOutOfBounds(RecyclerView recyclerView, int viewSize, int outOfBounds, long msSinceStart) {
            int direction = Integer.signum(outOfBounds);
            float outRatio = Math.min(1f, Math.abs(outOfBounds) / (float) viewSize);
            float timeRatio = Math.min(1f, msSinceStart / (float) RAMP_MS);
            int value = (int) (direction * MAX_SCROLL * outRatio * timeRatio);
            return value == 0 ? direction : value;
        }

        public boolean onMove(ItemHolder dragged, View target) {
            return false;
        }
    }
}
