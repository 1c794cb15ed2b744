package databinding;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** View binding of a detail list screen: the list's empty state. */
public final class FragmentDetailListBinding {
    public final FrameLayout root;
    public final LinearLayout empty;

    public FragmentDetailListBinding(Context context) {
        root = new FrameLayout(context);
        empty = new LinearLayout(context);
        root.addView(empty);
    }
}
