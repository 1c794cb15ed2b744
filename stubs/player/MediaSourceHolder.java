// Stand-in for the player library's playlist entry: a media source and its latest timeline.
package player;

import media.Timeline;

public final class MediaSourceHolder {
    public Timeline timeline;
}
