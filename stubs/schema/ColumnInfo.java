// Stand-in for Room's table column info: not-null flag, primary key position, default value.
package schema;

public final class ColumnInfo {
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final boolean notNull;

    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }
}
