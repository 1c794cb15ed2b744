package app.playback.dispatch;

/** A DRM session shared by sample buffers: counts its holders and is released when the last lets go. */
public class SessionReference {
    public int referenceCount;

    public SessionReference(int referenceCount) {
        this.referenceCount = referenceCount;
    }

    public void release(Object eventDispatcher) {
        // Never drops below zero; extra releases are ignored.
        if (referenceCount > 0) {
            referenceCount--;
        }
    }
}
