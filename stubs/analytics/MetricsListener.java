// Stand-in for the player library's media metrics listener: the platform session its events are reported to.
package analytics;

import android.media.metrics.PlaybackSession;

public final class MetricsListener {
    public final PlaybackSession metricsSession;

    public MetricsListener(PlaybackSession metricsSession) {
        this.metricsSession = metricsSession;
    }
}
