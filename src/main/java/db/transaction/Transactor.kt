package db.transaction

import androidx.room.Transactor.SQLiteTransactionType

/**
 * The transaction block's receiver has no beginTransaction or withTransaction, only usePrepared.
 */
interface Transactor : SqlConnectionScope {
    suspend fun beginTransaction()

    /** Runs a block as a transaction.
     * @param type — type of transaction ([SQLiteTransactionType])
     * @param block — block transaction body
     */
    suspend fun <R> withTransaction(
        type: SQLiteTransactionType,
        block: suspend SqlConnectionScope.() -> R,
    ): R
}
