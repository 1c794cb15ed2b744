// Stand-in for the SQLite driver connection as the batch writers name it.
package sqlite;

public interface Connection extends androidx.sqlite.SQLiteConnection {
    @Override
    Statement prepare(String sql);
}
