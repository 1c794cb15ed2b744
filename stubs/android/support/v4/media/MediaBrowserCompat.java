// Stand-in for the support library's MediaBrowserCompat: only its media item.
package android.support.v4.media;

public final class MediaBrowserCompat {
    /** A browsable or playable media item: flags and a description. */
    public static final class MediaItem {
        public final MediaDescriptionCompat description;
        public final int flags;

        public MediaItem(MediaDescriptionCompat description, int flags) {
            if (description == null) {
                throw new IllegalArgumentException("description cannot be null");
            }
            if (description.mediaId == null || description.mediaId.isEmpty()) {
                throw new IllegalArgumentException("You must specify a media id using setMediaId on the MediaDescriptionCompat");
            }
            this.description = description;
            this.flags = flags;
        }
    }
}
