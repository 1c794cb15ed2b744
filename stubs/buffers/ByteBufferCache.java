// Stand-in for Glide's byte buffer helper: the one temporary buffer shared between reads.
package buffers;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferCache {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();
}
