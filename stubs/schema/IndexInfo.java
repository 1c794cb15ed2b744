// Stand-in for Room's index info: uniqueness and the indexed columns with their orders.
package schema;

import java.util.List;

public final class IndexInfo {
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public IndexInfo(boolean unique, List<String> columns, List<String> orders) {
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }
}
