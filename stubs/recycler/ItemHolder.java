// Stand-in for AndroidX's RecyclerView.ViewHolder: one item's view.
package recycler;

import android.view.View;

public class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
