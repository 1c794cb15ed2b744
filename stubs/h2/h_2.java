// Stand-in for media3's per-track selection info (obfuscated name): one track of a group with its format support.
package h2;

public class h_2 {
    public final int rendererIndex;
    public final androidx.media3.common.TrackGroup group;
    public final int trackIndex;
    public final k_2 parameters;
    public final int formatSupport;

    public h_2(int rendererIndex, androidx.media3.common.TrackGroup group, int trackIndex, k_2 parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
