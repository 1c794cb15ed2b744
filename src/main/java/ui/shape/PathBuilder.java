package ui.shape;

import android.graphics.Path;

/**
 * Builds one contour of a shape's outline.
 */
public class PathBuilder {
    public final Path path = new Path();

    /**
     * Starts the contour at (x, y); the shadow's start and sweep angles are not drawn.
     */
    public void addArc(float x, float y, float startAngle, float sweepAngle) {
        // Only moves to (x, y). The angles are ignored, so no arc segment is added.
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
