// Stand-in for OkHttp's HTTP/2 stream: its send window and the error it was closed with.
package http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public class Http2Stream {
    public final int id;
    public long writeBytesMaximum;
    public ErrorCode errorCode;
    public IOException errorException;

    public Http2Stream(int id, long writeBytesMaximum) {
        this.id = id;
        this.writeBytesMaximum = writeBytesMaximum;
    }

    public synchronized void close(ErrorCode rstStatusCode, IOException errorException) throws IOException {
        if (errorCode == null) {
            errorCode = rstStatusCode;
            this.errorException = errorException;
        }
    }
}
