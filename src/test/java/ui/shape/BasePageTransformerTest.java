package ui.shape;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasePageTransformerTest {
    private static View page(int width) {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, width, 800);
        return page;
    }

    @Test
    public void transformsPagesByType() {
        View page = page(400);
        new BasePageTransformer(27).transformPage(page, -1f);
        assertEquals(-133, page.getTranslationX(), 0);
        new BasePageTransformer(27).transformPage(page, 0.5f);
        assertEquals(0.95f, page.getScaleX(), 1e-6f);
        new BasePageTransformer(28).transformPage(page, -0.5f);
        assertEquals(45, page.getRotation(), 0);
        new BasePageTransformer(28).transformPage(page, 2f);
        assertEquals(View.GONE, page.getVisibility());
        page = page(1000);
        new ZoomOutPageTransformer(0.85f).transformPage(page, -0.1f);
        assertEquals(30, page.getTranslationX(), 1e-3f);
    }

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
