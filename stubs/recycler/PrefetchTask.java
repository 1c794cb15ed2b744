// Stand-in for AndroidX's GapWorker task: a list to prefetch in, how urgent, how fast it moves and how far the item is.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class PrefetchTask {
    public RecyclerView view;
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
}
