// Stand-in for the support library's media session queue item: a description and its queue id.
package android.support.v4.media.session;

import android.support.v4.media.MediaDescriptionCompat;

public final class MediaSessionCompat$QueueItem {
    public final MediaDescriptionCompat description;
    public final long queueId;

    public MediaSessionCompat$QueueItem(Object item, MediaDescriptionCompat description, long queueId) {
        this.description = description;
        this.queueId = queueId;
    }
}
