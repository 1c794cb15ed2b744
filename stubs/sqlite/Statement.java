// Stand-in for the SQLite driver statement as the batch writers name it.
package sqlite;

public interface Statement extends androidx.sqlite.SQLiteStatement {
}
