// Stand-in for OkHttp's HTTP/2 frame reader task: the connection it reads for.
package http2;

public class ReaderRunnable {
    public final Http2Connection connection;

    public ReaderRunnable(Http2Connection connection) {
        this.connection = connection;
    }
}
