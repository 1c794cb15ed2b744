/*
 * Keeps the last audio capability set it was given and passes a new set to its listener only when
 * it differs from that one.
 */
package app.playback.dispatch;

import android.content.Context;
import android.media.AudioAttributes;

import util.EventSink;

/** Keeps the audio output's capabilities current and hands each change to its listener. */
public final class AudioCapabilitiesTracker {
    public final Context context;
    public final EventSink listener;
    public AudioAttributes audioAttributes;
    public AudioEndpoint routedDevice;
    public AudioCapabilitySet capabilities;

    public AudioCapabilitiesTracker(Context context, EventSink listener, AudioAttributes audioAttributes, AudioEndpoint routedDevice) {
        this.context = context;
        this.listener = listener;
        this.audioAttributes = audioAttributes;
        this.routedDevice = routedDevice;
    }

    public void onCapabilitiesChanged(AudioCapabilitySet newCapabilities) {
        // capabilities starts null and equals returns false for null, so the first set is always
        // passed on; an equal repeat is dropped.
        if (!newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            listener.accept(newCapabilities);
        }
    }
}
