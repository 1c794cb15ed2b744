// Stand-in for Room's connection over a support database, as the playlist callbacks name it.
package sqlite;

public interface SupportSQLiteConnection extends Connection {
}
