package ui.shape;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EdgeArcTreatmentTest {
    @Test
    public void cutsCornerFromSideToTop() {
        PathBuilder path = new PathBuilder();
        new EdgeArcTreatment().getCornerPath(path, 10, 0.5f);
        assertEquals(180, path.startAngle, 0);
        assertEquals(5, path.endX, 1e-5f);
        assertEquals(0, path.endY, 1e-5f);
    }
}
