// Stand-in for AndroidX SQLite's driver connection: prepares statements on one open database.
package androidx.sqlite;

public interface SQLiteConnection extends AutoCloseable {
    SQLiteStatement prepare(String sql);

    @Override
    void close();
}
