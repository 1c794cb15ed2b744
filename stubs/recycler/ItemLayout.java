// Stand-in for AndroidX's RecyclerView.LayoutManager: places a RecyclerView's items in one scroll direction.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ItemLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public RecyclerView recyclerView;
    public final int orientation;

    public ItemLayout(int orientation) {
        this.orientation = orientation;
    }

    public boolean scrollsHorizontally() {
        return orientation == HORIZONTAL;
    }

    public boolean scrollsVertically() {
        return orientation == VERTICAL;
    }
}
