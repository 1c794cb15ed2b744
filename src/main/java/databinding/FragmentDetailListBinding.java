package databinding;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of a detail list screen: the list and its empty state. */
public final class FragmentDetailListBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout empty;

    public FragmentDetailListBinding(Context context) {
        root = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        empty = new LinearLayout(context);
        // In a FrameLayout, later children draw on top. The empty state is added after the list so
        // it covers the list when shown.
        root.addView(recyclerView);
        root.addView(empty);
    }
}
