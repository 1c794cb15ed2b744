// Stand-in for media3's TrackGroup (obfuscated name): a group of a tracks.
package r1;

public class i0_2 {
    public final int a;

    public i0_2(int length) {
        this.a = length;
    }
}
