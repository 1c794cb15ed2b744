// Stand-in for a library group of items; its size is the item count.
package ranking;

import java.util.List;

public class SizedGroup {
    public final List<?> items;

    public SizedGroup(List<?> items) {
        this.items = items;
    }

    public int getSize() {
        return items.size();
    }
}
