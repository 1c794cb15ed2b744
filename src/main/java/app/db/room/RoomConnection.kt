/*
 * Opens the database from the holder's OpenHelper for each block, wraps it in a DatabaseConnection
 * handed to the block, and closes that same helper on close.
 */
package app.db.room

import callbacks.ConnectionBlock
import holder.HelperHolder
import pool.ConnectionProvider
import sqlite.OpenHelper

public class RoomConnection(val holder: HelperHolder) : ConnectionProvider {
    override suspend fun <R> useConnection(readOnly: Boolean, block: ConnectionBlock<R>): R {
        val bundledDb = holder.value as OpenHelper
        return block.invoke(androidx.room.driver.a_2(DatabaseConnection(bundledDb.openDatabase())))
    }

    override fun close() {
        val bundledDb = holder.value as OpenHelper
        bundledDb.close()
    }
}
