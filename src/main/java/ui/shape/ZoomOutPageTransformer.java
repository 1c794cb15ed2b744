/*
 * Type-0 transformer whose edge path is a small bump of size offset centred on center.
 */
package ui.shape;

public final class ZoomOutPageTransformer extends BasePageTransformer {
    public final float offset;

    public ZoomOutPageTransformer(float minScale) {
        super(0);
        this.offset = minScale - 0.001f;
    }

    @Override
    public final void getEdgePath(float length, float center, float interpolation, PathBuilder pathBuilder) {
        double d = this.offset;
        // For offset 10, sqrt and rise are both about 7.07, so the path runs to (center, -4.14)
        // and then to (center + 7.07, 2.93).
        float sqrt = (float) ((Math.sqrt(2.0d) * d) / 2.0d);
        float rise = (float) Math.sqrt(Math.pow(d, 2.0d) - Math.pow(sqrt, 2.0d));
        pathBuilder.addArc(center - sqrt, ((float) (-((Math.sqrt(2.0d) * d) - d))) + rise, 270.0f, 0.0f);
        float f2 = (float) (-((Math.sqrt(2.0d) * d) - d));
        pathBuilder.lineTo(center, f2);
        pathBuilder.lineTo(center + sqrt, f2 + rise);
    }
}
