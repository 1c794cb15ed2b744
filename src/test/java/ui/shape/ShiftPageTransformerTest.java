package ui.shape;

import static org.junit.Assert.*;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShiftPageTransformerTest {
    private static final RectF BOUNDS = new RectF(0, 0, 100, 100);

    @Test
    public void shiftsCornerSizesCollapsedAndClamped() {
        CornerSize base = new AbsoluteCornerSize(4);
        CornerSize shifted = new ShiftPageTransformer(3).modify(new OffsetCornerSize(2, base));
        assertEquals(new OffsetCornerSize(5, base), shifted);
        assertSame(base, ((OffsetCornerSize) shifted).wrapped);
        assertEquals(9, shifted.getCornerSize(BOUNDS), 0);
        assertEquals(0, new ShiftPageTransformer(-6).modify(base).getCornerSize(BOUNDS), 0);
        FixedCornerSize fixed = bounds -> 7;
        assertSame(fixed, new ShiftPageTransformer(3).modify(fixed));
    }

    @Test
    public void shiftsLocationTextOfNearPages() {
        FrameLayout page = new FrameLayout(RuntimeEnvironment.getApplication());
        View text = new View(page.getContext());
        text.setId(0x7b4d1aaf);
        text.layout(0, 0, 200, 10);
        page.addView(text);
        new ShiftPageTransformer(0.4f).transformPage(page, 0.5f);
        assertEquals(-40, text.getTranslationX(), 1e-4f);
        new ShiftPageTransformer(0.4f).transformPage(page, 1f);
        assertEquals(-40, text.getTranslationX(), 1e-4f);
    }
}
