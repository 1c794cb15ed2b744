/*
 * Adapts queue events from a cast session to a delegate, with kind choosing the behavior. Kind 0
 * clears the session's pending request on every queue event before forwarding it. Any other kind
 * watches for status 2001: it logs a warning with the session's local sequence number and tells
 * each queue sync callback of the media client that the queue is out of sync, then forwards the
 * event. Progress events are forwarded unchanged for every kind.
 */
package app.cast2;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

import remote.QueueSyncCallback;

public final class QueueEventListener implements CastEvents {
    public final int kind;
    public final CastEvents delegate;
    public final CastSession owner;

    public QueueEventListener(CastSession castSession, CastEvents castEvents, int kind) {
        this.kind = kind;
        this.delegate = castEvents;
        this.owner = castSession;
    }

    @Override // app.cast2.CastEvents
    public final void onQueueEvent(String queueType, long currentTime, int state, Object source, long playerState, long extraTime) {
        switch (this.kind) {
            case 0:
                // Cleared before the null check, so this happens even when there is no delegate.
                this.owner.pendingRequest = null;
                CastEvents castEvents = this.delegate;
                if (castEvents != null) {
                    castEvents.onQueueEvent(queueType, currentTime, state, source, playerState, extraTime);
                    return;
                }
                return;
            default:
                CastSession castSession = this.owner;
                CastEvents delegateEvents = this.delegate;
                // Without a delegate this branch returns before the 2001 check, so no warning is
                // logged and no sync callbacks fire.
                if (delegateEvents == null) {
                    return;
                }
                if (state == 2001) {
                    Object[] args = new Object[]{castSession.localSequenceNumber};
                    CastLogger castLogger = (CastLogger) castSession.logger;
                    Log.w(castLogger.tag,
                            castLogger.formatMessage("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d",
                            args));
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so a callback that adds
                    // or removes listeners does not disturb this loop.
                    for (QueueSyncCallback callback : (CopyOnWriteArrayList<QueueSyncCallback>) castSession.controller.mediaClient.callbacks) {
                        callback.onQueueOutOfSync();
                    }
                }
                delegateEvents.onQueueEvent(queueType, currentTime, state, source, playerState, extraTime);
                return;
        }
    }

    @Override // app.cast2.CastEvents
    public final void onQueueProgress(String queueType, long requestId, long progress, long total) {
        CastEvents castEvents = this.delegate;
        switch (this.kind) {
            case 0:
                if (castEvents != null) {
                    castEvents.onQueueProgress(queueType, requestId, progress, total);
                    return;
                }
                return;
            default:
                if (castEvents != null) {
                    castEvents.onQueueProgress(queueType, requestId, progress, total);
                    return;
                }
                return;
        }
    }
}
