/*
 * Checks two shape path builders by the bounds of the paths they add. ZoomOutPageTransformer's
 * edge path, called with 100, 50 and 1, must reach a right bound near 57.071. EdgeArcTreatment's
 * corner path with size 10 at 0.5 must fill a box from (0, 0) to (5, 5), where 10 × 0.5 = 5.
 */
package ui.shape;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasePageTransformerTest {
    @Test
    public void drawsEdgePaths() {
        PathBuilder edge = new PathBuilder();
        new ZoomOutPageTransformer(10.001f).getEdgePath(100, 50, 1, edge);
        RectF bounds = new RectF();
        edge.path.computeBounds(bounds, true);
        assertEquals(57.071f, bounds.right, 1e-3f);
        PathBuilder corner = new PathBuilder();
        new EdgeArcTreatment().getCornerPath(corner, 10, 0.5f);
        corner.path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 5, 5), bounds);
    }
}
