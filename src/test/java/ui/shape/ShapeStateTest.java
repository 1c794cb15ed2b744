/*
 * Checks ShapeState's copy constructor. The copy gets its own padding Rect, so changing the copy's
 * left leaves the original at 1. Alpha set through a drawable from newDrawable is stored in the
 * shared state, so the copy carries 10.
 */
package ui.shape;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeStateTest {
    @Test
    public void drawablesShareStateCopiesOwnPadding() {
        ShapeState state = new ShapeState(new ShapeModel(new AbsoluteCornerSize(8)));
        state.newDrawable().setAlpha(10);
        state.padding = new Rect(1, 2, 3, 4);
        ShapeState copy = new ShapeState(state);
        copy.padding.left = 9;
        assertEquals(1, state.padding.left);
        assertEquals(10, copy.alpha);
    }
}
