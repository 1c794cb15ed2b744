// Stand-in for the player engine: its state, renderers and listeners, and the calls the dispatch tasks make.
package player;

import android.os.Looper;

import analytics.AnalyticsCollector;
import app.playback.dispatch.AudioRenderer;
import events.BoundAction;
import media.Period;
import media.Timeline;
import source.PeriodId;

import java.util.ArrayList;
import java.util.List;

public class PlayerImpl {
    public final Looper applicationLooper = Looper.myLooper();
    public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    public final ListenerSet listeners = new ListenerSet();
    public final List<AudioRenderer> renderers = new ArrayList<>();
    public final List<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();
    public final Period period = new Period();
    public PlaybackInfo playbackInfo = new PlaybackInfo(new Timeline(), new PeriodId(new Object(), -1), 0, 0);
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void sendRendererMessage(int trackType, int messageType, Object payload) {
        for (AudioRenderer renderer : renderers) {
            if (renderer.trackType == trackType) {
                // Handled at once on the calling thread, where the library sends a player message
                // through its playback thread.
                renderer.handleMessage(messageType, payload);
            }
        }
    }

    /** Takes the new info; a position discontinuity hands listeners the new window position (event 11). */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int ignored) {
        this.playbackInfo = playbackInfo;
        // Only discontinuities reach listeners here; the library also reports timeline and other
        // changes.
        if (positionDiscontinuity) {
            listeners.sendEvent(11, new BoundAction(playbackInfo, discontinuityWindowStartPositionUs, discontinuityReason));
        }
    }
}
