// Stand-in for OkHttp's HTTP/2 connection: its streams, peer settings, writer and listener.
package http2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import concurrent.TaskRunner;
import okhttp3.internal.http2.ErrorCode;

public class Http2Connection {
    public final String connectionName;
    public final Listener listener;
    public final Writer writer;
    public final TaskRunner.TaskQueue settingsListenerQueue;
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public Settings peerSettings = new Settings();

    public Http2Connection(String connectionName, Listener listener, Writer writer, TaskRunner.TaskQueue settingsListenerQueue) {
        this.connectionName = connectionName;
        this.listener = listener;
        this.writer = writer;
        this.settingsListenerQueue = settingsListenerQueue;
    }

    /** Closes the connection with connectionCode and every open stream with streamCode. */
    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        // Only streams close here; OkHttp also sends GOAWAY with connectionCode and closes the
        // writer and socket.
        for (Http2Stream stream : streams.values().toArray(new Http2Stream[0])) {
            try {
                stream.close(streamCode, cause);
            } catch (IOException ignored) {
            }
        }
        streams.clear();
    }

    public abstract static class Listener {
        public abstract void onStream(Http2Stream stream) throws IOException;

        public void onSettings(Http2Connection connection, Settings settings) {
        }
    }

    /** Sends frames to the peer; with no socket here, the acknowledgement goes nowhere. */
    public static class Writer {
        public void applyAndAckSettings(Settings peerSettings) throws IOException {
        }
    }
}
