// Stand-in for OkHttp's HTTP/2 stream: its send window and the error it was closed with.
package http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public class Http2Stream {
    public long writeBytesMaximum;
    public ErrorCode errorCode;

    public Http2Stream(long writeBytesMaximum) {
        this.writeBytesMaximum = writeBytesMaximum;
    }

    public synchronized void close(ErrorCode rstStatusCode, IOException errorException) throws IOException {
        // OkHttp also sends RST_STREAM; this only keeps the first code.
        if (errorCode == null) {
            errorCode = rstStatusCode;
        }
    }
}
