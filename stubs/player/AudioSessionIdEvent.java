// Stand-in for the player library's audio-session-id event: a listener is handed the new id.
package player;

import util.EventSink;

public final class AudioSessionIdEvent implements EventSink {
    public final int audioSessionId;

    public AudioSessionIdEvent(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }

    @Override
    public void accept(Object listener) {
        ((EventSink) listener).accept(audioSessionId);
    }
}
