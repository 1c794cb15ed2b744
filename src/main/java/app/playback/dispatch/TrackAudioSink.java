package app.playback.dispatch;

import android.media.AudioTrack;

/** The audio sink's state that stream events of its AudioTrack act on. */
public final class TrackAudioSink {
    /**
     * Fields start as null and false until the sink sets them.
     */
    public AudioTrack audioTrack;
    public AudioEndpoint listener;
    public boolean playing;
    public boolean presentationEnded;
}
