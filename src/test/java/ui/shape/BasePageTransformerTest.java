package ui.shape;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasePageTransformerTest {
    private static View page() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 400, 800);
        return page;
    }

    @Test
    public void stacksPagesForType27() {
        View page = page();
        new BasePageTransformer(27).transformPage(page, -1f);
        assertEquals(-133, page.getTranslationX(), 0);
        assertEquals(-45, page.getRotation(), 0);
        page = page();
        new BasePageTransformer(27).transformPage(page, 0.5f);
        assertEquals(0.95f, page.getScaleX(), 1e-6f);
        assertEquals(16, page.getTranslationY(), 1e-4f);
    }

    @Test
    public void turnsPagesAboutCornerForType28() {
        View page = page();
        new BasePageTransformer(28).transformPage(page, -0.5f);
        assertEquals(45, page.getRotation(), 0);
        assertEquals(0.5f, page.getAlpha(), 0);
        new BasePageTransformer(28).transformPage(page, 2f);
        assertEquals(View.GONE, page.getVisibility());
    }

    @Test
    public void zoomsOutNearPages() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 1000, 800);
        new ZoomOutPageTransformer(0.85f).transformPage(page, -0.1f);
        assertEquals(0.9f, page.getScaleX(), 1e-6f);
        assertEquals(30, page.getTranslationX(), 1e-3f);
    }
}
