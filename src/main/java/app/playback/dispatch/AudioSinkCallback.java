package app.playback.dispatch;

/** The audio sink's listener: hands sink events to its renderer's event dispatcher. */
public final class AudioSinkCallback extends AudioEndpoint {
    /**
     * The renderer goes into the endpoint's untyped renderer field.
     */
    public AudioSinkCallback(AudioRenderer renderer) {
        this.renderer = renderer;
    }
}
