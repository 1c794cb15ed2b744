/*
 * Feeds queue events through QueueEventListener, which wraps a CastSession and an optional
 * CastEvents delegate, and records what the delegate and the media client callbacks see in one
 * list. With a third constructor argument of 1, state 2001 first logs a warning naming the local
 * sequence number and runs every sync callback, then forwards the event. With 0 the session's
 * pending request is cleared even without a delegate, and with no delegate the out-of-sync state
 * runs no callbacks.
 */
package app.cast2;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** E3: queue events are forwarded; an out-of-sync state warns and tells every callback. */
@RunWith(RobolectricTestRunner.class)
public class QueueEventListenerTest {
    private final List<String> seen = new ArrayList<>();
    private final CastEvents delegate = new CastEvents() {
        @Override
        public void onQueueEvent(String queueType, long currentTime, int state, Object source, long playerState, long extraTime) {
            seen.add(queueType + ":" + state);
        }

        @Override
        public void onQueueProgress(String queueType, long requestId, long progress, long total) {
            seen.add(queueType + ":" + progress + "/" + total);
        }
    };
    /**
     * JUnit builds a new instance per test, so sequence numbers, callbacks and the pending request
     * never leak between tests.
     */
    private final CastSession session = new CastSession(new CastLogger("MediaControlChannel", "queue"));

    @Test
    public void outOfSyncStateWarnsAndTellsEveryCallback() {
        session.localSequenceNumber = 7;
        session.controller.mediaClient.callbacks.add(() -> seen.add("sync-1"));
        session.controller.mediaClient.callbacks.add(() -> seen.add("sync-2"));
        QueueEventListener listener = new QueueEventListener(session, delegate, 1);

        listener.onQueueEvent("items", 0, 2001, null, 0, 0);
        listener.onQueueEvent("items", 0, 0, null, 0, 0);
        listener.onQueueProgress("items", 1, 2, 4);

        // Sync callbacks run in insertion order and ahead of the forwarded 2001 event; the state 0
        // event and the progress pass straight through.
        assertEquals(List.of("sync-1", "sync-2", "items:2001", "items:0", "items:2/4"), seen);
        assertTrue(ShadowLog.getLogsForTag("MediaControlChannel").get(0).msg
                .endsWith("Current Local Sequence Number = 7"));
    }

    @Test
    public void requestListenerClearsPendingRequestEvenWithoutDelegate() {
        session.pendingRequest = new Object();
        new QueueEventListener(session, null, 0).onQueueEvent("items", 0, 0, null, 0, 0);
        assertNull(session.pendingRequest);

        session.pendingRequest = "next";
        new QueueEventListener(session, delegate, 0).onQueueEvent("reload", 0, 3, null, 0, 0);
        assertNull(session.pendingRequest);
        // The delegate saw only the reload event, since the first listener was built without one.
        assertEquals(List.of("reload:3"), seen);
    }

    @Test
    public void withoutDelegateOutOfSyncIsIgnored() {
        session.controller.mediaClient.callbacks.add(() -> seen.add("sync"));
        new QueueEventListener(session, null, 1).onQueueEvent("items", 0, 2001, null, 0, 0);
        assertTrue(seen.isEmpty());
    }
}
