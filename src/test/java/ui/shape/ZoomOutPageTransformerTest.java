package ui.shape;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomOutPageTransformerTest {
    @Test
    public void drawsMarkerEdgeAroundCenter() {
        PathBuilder path = new PathBuilder();
        new ZoomOutPageTransformer(10.001f).getEdgePath(100, 50, 1, path);
        assertEquals(57.071f, path.endX, 1e-3f);
        assertEquals(2.929f, path.endY, 1e-3f);
        PathBuilder straight = new PathBuilder();
        new BasePageTransformer(0).getEdgePath(100, 50, 1, straight);
        assertEquals(100, straight.endX, 0);
    }
}
