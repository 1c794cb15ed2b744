package ui.shape;

import android.graphics.RectF;

/**
 * Size of a shape's corner for the given bounds.
 */
public interface CornerSize {
    /**
     * The result is used as both corner radii over these bounds.
     */
    float getCornerSize(RectF bounds);
}
