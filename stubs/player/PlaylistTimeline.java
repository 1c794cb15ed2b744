// Stand-in for the player library's playlist timeline: the child timelines one after another.
package player;

import media.Timeline;

public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        this.timelines = timelines;
        for (Timeline timeline : timelines) {
            periodPositions.putAll(timeline.periodPositions);
        }
    }
}
