// Stand-in for Room's table column info: name, type, not-null flag, primary key position, default value.
package schema;

public final class ColumnInfo {
    public final String name;
    public final String type;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final boolean notNull;

    /**
     * createdFrom is dropped here; Room keeps it on the column.
     */
    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.name = name;
        this.type = type;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }
}
