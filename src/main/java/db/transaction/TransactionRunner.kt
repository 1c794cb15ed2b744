/*
 * Subclasses supply the SQL and bind one value in execute. runInTransaction prepares that SQL,
 * binds the value, steps once, closes the statement, then calls AppHelpers.getChangedRowCount.
 * executeSql instead steps a statement repeatedly until it returns no more rows.
 */
package db.transaction

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bumptech.glide.AppHelpers

abstract class TransactionRunner {
    abstract val sql: String

    abstract fun execute(
        raw: SQLiteStatement,
        value: Any?,
    )

    fun runInTransaction(
        connection: SQLiteConnection,
        value: Any?,
    ) {
        connection.prepare(sql).use { raw ->
            execute(raw, value)
            raw.step()
        }
        // The value this call returns is discarded.
        AppHelpers.getChangedRowCount(connection)
    }

    companion object {
        suspend fun executeSql(
            connection: SqlConnectionScope,
            sql: String,
        ) {
            connection.usePrepared(sql) { stmt ->
                while (stmt.step()) Unit
            }
        }
    }
}
