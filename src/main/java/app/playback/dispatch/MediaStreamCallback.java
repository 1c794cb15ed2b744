/*
 * Handles stream events of an AudioTrack, ignoring any event whose track is not the audioTrack of
 * the TrackAudioSink held by the session. Data requests and tear-downs wake the renderer's wakeup
 * listener, but only while the sink is playing and has a listener; presentation end is just
 * recorded as a flag on the sink.
 */
package app.playback.dispatch;

import android.media.AudioTrack;
import android.support.v4.media.session.z_2;

import player.WakeupListener;

// Reacts to stream events of the audio track that the sink is currently using.
public final class MediaStreamCallback extends AudioTrack.StreamEventCallback {
    public final z_2 session;

    public MediaStreamCallback(z_2 session) {
        this.session = session;
    }

    @Override
    public final void onDataRequest(AudioTrack track, int sizeInFrames) {
        // Events from any track other than the sink's current audioTrack are dropped here.
        if (track.equals(((TrackAudioSink) this.session.n).audioTrack)) {
            TrackAudioSink sink = (TrackAudioSink) this.session.n;
            AudioEndpoint listener = sink.listener;
            if (listener != null && sink.playing) {
                // The listener's renderer is cast to AudioRenderer; its wakeupListener may be
                // null, in which case nothing is woken.
                WakeupListener wakeupListener = ((AudioRenderer) listener.renderer).wakeupListener;
                if (wakeupListener != null) {
                    wakeupListener.onWakeup();
                }
            }
        }
    }

    @Override
    public final void onPresentationEnded(AudioTrack track) {
        if (track.equals(((TrackAudioSink) this.session.n).audioTrack)) {
            ((TrackAudioSink) this.session.n).presentationEnded = true;
        }
    }

    @Override
    public final void onTearDown(AudioTrack track) {
        if (track.equals(((TrackAudioSink) this.session.n).audioTrack)) {
            TrackAudioSink sink = (TrackAudioSink) this.session.n;
            AudioEndpoint listener = sink.listener;
            // Same wakeup path and conditions as onDataRequest.
            if (listener != null && sink.playing) {
                WakeupListener wakeupListener = ((AudioRenderer) listener.renderer).wakeupListener;
                if (wakeupListener != null) {
                    wakeupListener.onWakeup();
                }
            }
        }
    }
}
