// Stand-in for the support library's MediaSessionCompat: only its queue item.
package android.support.v4.media.session;

import android.support.v4.media.MediaDescriptionCompat;

public final class MediaSessionCompat {
    /** A media session queue item: a description and its queue id. */
    public static final class QueueItem {
        public final MediaDescriptionCompat description;
        public final long queueId;

        public QueueItem(Object item, MediaDescriptionCompat description, long queueId) {
            // Skips the library's null-description and -1 id checks.
            this.description = description;
            this.queueId = queueId;
        }
    }
}
