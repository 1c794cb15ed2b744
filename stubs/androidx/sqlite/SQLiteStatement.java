// Stand-in for AndroidX SQLite's driver statement: 1-based binds, step through rows, read columns.
package androidx.sqlite;

/**
 * Lacks the blob, double and clearBindings methods of AndroidX's interface.
 */
public interface SQLiteStatement extends AutoCloseable {
    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    boolean step();

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    void reset();

    @Override
    void close();
}
