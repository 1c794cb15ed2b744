// Stand-in for AndroidX's RecyclerView: a view group that makes a child for each adapter item and stacks them in adapter order.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import recycler.ItemHolder;

public class RecyclerView extends ViewGroup {
    private Adapter<?> adapter;
    private recycler.ItemLayout layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        fill();
    }

    /** Replaces the children with a bound view for each of the adapter's items. */
    void fill() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every item gets a new view and none are recycled, unlike AndroidX, which reuses
            // views and binds only what is on screen.
            addView(adapter.bindView(this, position));
        }
    }

    public recycler.ItemLayout getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(recycler.ItemLayout layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    /** The child's adapter position, or -1 when it is not a child. */
    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    /** The item decoration insets of a child; this stand-in holds no decorations. */
    public Rect getItemDecorInsetsForChild(View child) {
        return new Rect();
    }

    private boolean horizontal() {
        return layoutManager != null && layoutManager.scrollsHorizontally();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Stacks the children one after another: across for a horizontal layout manager, else down. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (horizontal()) {
                child.layout(offset, 0, offset + width, height);
                offset += width;
            } else {
                child.layout(0, offset, width, offset + height);
                offset += height;
            }
        }
    }

    /** Supplies the items: a holder is made and bound for each position. */
    public abstract static class Adapter<VH> {
        RecyclerView recyclerView;

        public int getItemCount() {
            return 0;
        }

        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        public void onBindViewHolder(VH holder, int position) {
        }

        /** Shows the new items in the list the adapter is set on. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.fill();
            }
        }

        View bindView(ViewGroup parent, int position) {
            // The view type is always 0; AndroidX asks getItemViewType.
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return ((ItemHolder) holder).itemView;
        }
    }
}
