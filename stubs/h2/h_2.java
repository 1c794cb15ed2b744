// Stand-in for media3's per-track selection info (obfuscated name): one track of a group with its format support.
package h2;

public class h_2 {
    public final int rendererIndex;
    public final r1.i0_2 group;
    public final int trackIndex;
    public final k_2 parameters;
    public final int formatSupport;

    public h_2(int rendererIndex, r1.i0_2 group, int trackIndex, k_2 parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
