package server;

/** The app's local HTTP server that streams songs and cover art to cast receivers. */
public final class StreamServer {
    /**
     * Cast receivers reach the server on this fixed port.
     */
    public static final int PORT = 9090;

    private StreamServer() {
    }
}
