// Stand-in for media3's track-info factory (obfuscated name): one entry per track of a group.
package h2;

import java.util.List;

public interface o_2 {
    List<Object> h(int rendererIndex, androidx.media3.common.TrackGroup group, int[] formatSupport);
}
