package app.playback.dispatch;

import android.media.AudioDeviceInfo;

/** One end of the audio path: the device audio is routed to, or the sink's listener bound to its renderer. */
public class AudioEndpoint {
    public AudioDeviceInfo deviceInfo;
    /**
     * Null unless set; AudioSinkCallback sets it to its renderer.
     */
    public Object renderer;
}
