package db.transaction

import androidx.sqlite.SQLiteStatement

/**
 * block is not suspending, so it cannot call suspend functions.
 */
interface SqlConnectionScope {
    /** Prepares the given SQL and hands the statement to a callback.
     * @param sql — SQL string
     * @param block — callback with the prepared statement
     */
    suspend fun <R> usePrepared(
        sql: String,
        block: (SQLiteStatement) -> R,
    ): R
}
