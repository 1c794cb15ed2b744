// Stand-in for Room's connection block: the work run on a lent connection.
package callbacks;

public interface ConnectionBlock<R> {
    R invoke(androidx.sqlite.SQLiteConnection connection);
}
