/*
 * Watches a content URI and, on any change notification, requeries the audio capability set from
 * the owning tracker's context, attributes and routed device, then hands it back to that tracker;
 * the selfChange flag is ignored.
 */
package app.playback.dispatch;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriChangeObserver extends ContentObserver {
    public final AudioCapabilitiesTracker owner;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriChangeObserver(AudioCapabilitiesTracker owner, Handler handler, ContentResolver contentResolver, Uri uri) {
        // The handler given to ContentObserver decides which thread onChange runs on.
        super(handler);
        this.owner = owner;
        this.resolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        AudioCapabilitiesTracker owner = this.owner;
        owner.onCapabilitiesChanged(AudioCapabilitySet.query(owner.context, owner.audioAttributes, owner.routedDevice));
    }
}
