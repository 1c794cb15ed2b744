package ui.shape;

import static org.junit.Assert.*;

import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeStateTest {
    @Test
    public void drawablesShareStateAndCopiesOwnPadding() {
        ShapeState state = new ShapeState(new ShapeModel(new AbsoluteCornerSize(8)));
        ShapeModelDrawable drawable = (ShapeModelDrawable) state.newDrawable();
        assertSame(state, drawable.getConstantState());
        assertTrue(drawable.fromConstantState);
        drawable.setAlpha(10);
        assertEquals(10, state.alpha);

        state.padding = new Rect(1, 2, 3, 4);
        ShapeState copy = new ShapeState(state);
        copy.padding.left = 9;
        assertEquals(1, state.padding.left);
        assertSame(state.shapeModel, copy.shapeModel);
        assertEquals(10, copy.alpha);
    }
}
