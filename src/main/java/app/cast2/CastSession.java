package app.cast2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import remote.QueueSyncCallback;

/** The media channel of a cast session: its pending request, local queue sequence number and media client. */
public final class CastSession {
    public Object pendingRequest;
    public int localSequenceNumber;
    public final Object logger;
    public final Controller controller = new Controller();

    /**
     * Only a CastLogger is accepted, though the field holds it as Object.
     */
    public CastSession(CastLogger logger) {
        this.logger = logger;
    }

    public static final class Controller {
        public final MediaClient mediaClient = new MediaClient();
    }

    /** Callbacks registered by the app on the session's media client. */
    public static final class MediaClient {
        /**
         * Copy-on-write, so callbacks may be added or removed while the list is being iterated.
         */
        public final List<QueueSyncCallback> callbacks = new CopyOnWriteArrayList<>();
    }
}
