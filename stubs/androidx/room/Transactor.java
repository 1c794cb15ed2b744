// Stand-in for Room's Transactor: the kinds of transaction a connection can begin.
package androidx.room;

public interface Transactor {
    enum SQLiteTransactionType {
        DEFERRED,
        IMMEDIATE,
        EXCLUSIVE
    }
}
