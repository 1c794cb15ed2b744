// Stand-in for okio's buffer as the helpers name it: hands on to okio.Buffer.
package bytes;

import okio.Buffer;

public final class ByteQueue {
    public final Buffer buffer;

    public ByteQueue(Buffer buffer) {
        this.buffer = buffer;
    }

    public byte getByte(long index) {
        return buffer.getByte(index);
    }

    public long readDecimalLong() {
        try {
            return buffer.readDecimalLong();
        } catch (java.io.EOFException e) {
            throw ByteQueue.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
