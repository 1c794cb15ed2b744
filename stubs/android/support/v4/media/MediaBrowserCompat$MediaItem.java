// Stand-in for the support library's browsable or playable media item: flags and a description.
package android.support.v4.media;

public final class MediaBrowserCompat$MediaItem {
    public final MediaDescriptionCompat description;
    public final int flags;

    public MediaBrowserCompat$MediaItem(MediaDescriptionCompat description, int flags) {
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
