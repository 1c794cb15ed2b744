// Stand-in for Room's table info: its name, the columns by name, foreign keys and indices (null when unreadable).
package schema;

import java.util.Map;
import java.util.Set;

public final class TableSchema {
    public final String name;
    public final Map<String, ColumnInfo> columns;
    public final Set<ForeignKeyInfo> foreignKeys;
    public final Set<IndexInfo> indices;

    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }
}
