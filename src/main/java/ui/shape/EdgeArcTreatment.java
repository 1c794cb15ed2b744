/*
 * Draws a corner as one arc then one line.
 */
package ui.shape;

import treatment.CornerTreatment;

public final class EdgeArcTreatment extends CornerTreatment {
    @Override
    public final void getCornerPath(PathBuilder pathBuilder, float angle, float interpolation) {
        pathBuilder.addArc(0f, interpolation * angle, 180f, 90f);
        double d = interpolation;
        // sin 90° is 1 and sin 0° is 0, so interpolation 0.5 and angle 16 end the line at (8, 0).
        pathBuilder.lineTo((float) (Math.sin(Math.toRadians(90f)) * d * angle), (float) (Math.sin(Math.toRadians(0f)) * d * angle));
    }
}
