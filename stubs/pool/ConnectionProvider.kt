// Stand-in for Room's connection pool interface: lends a connection to a block, then closes.
package pool

import callbacks.ConnectionBlock

interface ConnectionProvider : AutoCloseable {
    suspend fun <R> useConnection(readOnly: Boolean, block: ConnectionBlock<R>): R

    override fun close()
}
