/*
 * Tests TransitionViewUtils on a parentless view. Bounds of 1, 2, 11, 22 give a 10 by 20 view, and
 * transition alpha is set directly. transformMatrixToGlobal adds the view's left/top offset to a
 * matrix.
 */
package app.util;

import static org.junit.Assert.*;

import android.graphics.Matrix;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransitionViewUtilsTest {
    @Test
    public void setsBoundsAlphaAndMapsMatrices() {
        View view = new View(RuntimeEnvironment.getApplication());
        TransitionViewUtils utils = new TransitionViewUtils();
        utils.setLeftTopRightBottom(view, 1, 2, 11, 22);
        assertEquals(10, view.getWidth());
        assertEquals(20, view.getHeight());
        utils.setTransitionAlpha(view, 0);
        assertEquals(0f, view.getTransitionAlpha(), 0);
        Matrix matrix = new Matrix();
        // The matrix starts as identity, so afterwards it holds only the view's offset, and (0, 0)
        // maps to (1, 2).
        utils.transformMatrixToGlobal(view, matrix);
        float[] point = {0, 0};
        matrix.mapPoints(point);
        assertArrayEquals(new float[]{1, 2}, point, 0);
    }
}
