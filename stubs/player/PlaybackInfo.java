// Stand-in for the player library's playback info: timeline, playing period and positions.
package player;

import media.Timeline;
import source.PeriodId;

public final class PlaybackInfo {
    public final Timeline timeline;
    public final PeriodId periodId;
    public final long requestedPositionUs;
    public final long positionUs;

    public PlaybackInfo(Timeline timeline, PeriodId periodId, long requestedPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
    }
}
