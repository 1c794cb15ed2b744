// Stand-in for the support library's MediaDescriptionCompat: a media item's id, texts, art and URIs.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public final class MediaDescriptionCompat {
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Bitmap iconBitmap;
    public final Uri iconUri;

    /**
     * Ignores description, extras and mediaUri, which the support library's class keeps.
     */
    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
    }
}
