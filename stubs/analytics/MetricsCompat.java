// Stand-in for the player library's media metrics calls (API 31 and above).
package analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;

public final class MetricsCompat {
    public static void reportTrackChange(PlaybackSession session, TrackChangeEvent event) {
        session.reportTrackChangeEvent(event);
    }

    public static void reportNetwork(PlaybackSession session, NetworkEvent event) {
        session.reportNetworkEvent(event);
    }

    public static void reportPlaybackError(PlaybackSession session, PlaybackErrorEvent event) {
        session.reportPlaybackErrorEvent(event);
    }
}
