package ui.shape;

import android.graphics.Path;

/**
 * Builds one contour of a shape's outline and keeps its end point.
 */
public class PathBuilder {
    public final Path path = new Path();
    public float endX;
    public float endY;
    public float startAngle;
    public float endAngle;

    /**
     * Starts the contour at (x, y); the angles say which way its shadow faces at the start and end.
     */
    public void addArc(float x, float y, float startAngle, float sweepAngle) {
        path.moveTo(x, y);
        endX = x;
        endY = y;
        this.startAngle = startAngle;
        this.endAngle = (startAngle + sweepAngle) % 360f;
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }
}
