package app.cast2;

/** Queue events of a cast session: a queue change and its progress. */
public interface CastEvents {
    void onQueueEvent(String queueType, long currentTime, int state, Object source, long playerState, long extraTime);

    /**
     * progress counts toward total for the request named by requestId.
     */
    void onQueueProgress(String queueType, long requestId, long progress, long total);
}
