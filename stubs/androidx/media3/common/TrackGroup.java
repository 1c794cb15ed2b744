// Stand-in for media3's TrackGroup: a group of length tracks.
package androidx.media3.common;

public class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
