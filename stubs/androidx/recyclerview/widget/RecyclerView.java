// Stand-in for AndroidX's RecyclerView: a view group whose children sit in adapter order.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public Adapter<?> adapter;
    public recycler.ItemLayout layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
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
    public Rect S(View child) {
        return new Rect();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Supplies the items. */
    public abstract static class Adapter<VH> {
    }
}
