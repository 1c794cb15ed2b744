/*
 * Checks ShiftPageTransformer.modify on corner sizes. An OffsetCornerSize has its offset raised
 * from 2 to 2 + 3 = 5, so over an absolute 4 it measures 9. An absolute 4 shifted by -6 measures
 * 0, not -2. A FixedCornerSize is returned as the same instance.
 */
package ui.shape;

import static org.junit.Assert.*;

import android.graphics.RectF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShiftPageTransformerTest {
    @Test
    public void shiftsCornerSizesCollapsedAndClamped() {
        CornerSize base = new AbsoluteCornerSize(4);
        CornerSize shifted = new ShiftPageTransformer(3).modify(new OffsetCornerSize(2, base));
        assertEquals(new OffsetCornerSize(5, base), shifted);
        assertEquals(9, shifted.getCornerSize(new RectF()), 0);
        assertEquals(0, new ShiftPageTransformer(-6).modify(base).getCornerSize(new RectF()), 0);
        FixedCornerSize fixed = bounds -> 7;
        assertSame(fixed, new ShiftPageTransformer(3).modify(fixed));
    }
}
