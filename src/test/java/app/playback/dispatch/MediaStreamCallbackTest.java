/*
 * Checks that MediaStreamCallback, built over a session to which a TrackAudioSink is assigned,
 * wakes the sink's renderer for stream events while the sink is playing. It marks presentation
 * ended only for the sink's own AudioTrack.
 */
package app.playback.dispatch;

import static org.junit.Assert.*;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.support.v4.media.session.z_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaStreamCallbackTest {
    /**
     * Each call returns a new 44.1 kHz stereo 16-bit streaming track, which lets the test tell the
     * sink's track from a foreign one.
     */
    private static AudioTrack track() {
        return new AudioTrack(3, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
    }

    @Test
    public void streamEventsOfTheSinksTrackWakeThePlayingRenderer() {
        int[] wakeups = new int[1];
        AudioRenderer renderer = new AudioRenderer(1, null);
        // Counts wakeups through a one-element array, because the lambda cannot reassign a local.
        renderer.wakeupListener = () -> wakeups[0]++;
        TrackAudioSink sink = new TrackAudioSink();
        sink.audioTrack = track();
        sink.listener = new AudioSinkCallback(renderer);
        z_2 session = new z_2();
        session.n = sink;
        MediaStreamCallback callback = new MediaStreamCallback(session);

        callback.onDataRequest(sink.audioTrack, 1024);
        // The sink is not playing yet, so a data request wakes nothing.
        assertEquals(0, wakeups[0]);
        sink.playing = true;
        callback.onDataRequest(sink.audioTrack, 1024);
        callback.onTearDown(sink.audioTrack);
        AudioTrack old = track();
        callback.onDataRequest(old, 1024);
        callback.onPresentationEnded(old);
        // The four calls made since playback started produce two wakeups, and the foreign track's
        // end leaves the flag clear.
        assertEquals(2, wakeups[0]);
        assertFalse(sink.presentationEnded);
        callback.onPresentationEnded(sink.audioTrack);
        assertTrue(sink.presentationEnded);
    }
}
