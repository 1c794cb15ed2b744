// Stand-in for a library entry with its sort order.
package ranking;

public class OrderedEntry {
    public final int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}
