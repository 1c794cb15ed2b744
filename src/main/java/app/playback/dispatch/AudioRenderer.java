package app.playback.dispatch;

import player.WakeupListener;

/** A renderer of one track type: takes the player's messages and reports through its event dispatcher. */
public final class AudioRenderer {
    public final int trackType;
    public final EventDispatcher eventDispatcher;
    public WakeupListener wakeupListener;
    public int audioSessionId;

    public AudioRenderer(int trackType, EventDispatcher eventDispatcher) {
        this.trackType = trackType;
        this.eventDispatcher = eventDispatcher;
    }

    /** Message 10 sets the audio session id. */
    public void handleMessage(int messageType, Object payload) {
        // Other message types are ignored. The payload must be a non-null Integer, or the cast or
        // unboxing throws.
        if (messageType == 10) {
            audioSessionId = (Integer) payload;
        }
    }
}
