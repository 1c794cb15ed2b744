// Stand-in for okio's buffered source as the helpers name it: hands on to okio, its IOException unchecked.
package bytes;

import java.io.IOException;

import okio.BufferedSource;

public final class SourceReader {
    public final BufferedSource source;
    public final ByteQueue buffer;

    public SourceReader(BufferedSource source) {
        this.source = source;
        this.buffer = new ByteQueue(source.getBuffer());
    }

    public void require(long byteCount) {
        try {
            source.require(byteCount);
        } catch (IOException e) {
            // Rethrows the original IOException unwrapped and undeclared, whereas okio's require,
            // request and readUtf8LineStrict declare it as checked.
            throw ByteQueue.<RuntimeException>rethrow(e);
        }
    }

    public boolean request(long byteCount) {
        try {
            return source.request(byteCount);
        } catch (IOException e) {
            throw ByteQueue.<RuntimeException>rethrow(e);
        }
    }

    public String readLineStrict(long limit) {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (IOException e) {
            throw ByteQueue.<RuntimeException>rethrow(e);
        }
    }
}
