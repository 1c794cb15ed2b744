// Stand-in for AndroidX core's styleable arrays of the gradient color and its items (sorted attribute ids).
package styleable;

public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    public static final int[] GRADIENT = {android.R.attr.startColor, android.R.attr.endColor, android.R.attr.type,
            android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius, android.R.attr.tileMode,
            android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY, android.R.attr.endX, android.R.attr.endY};

    public static final int[] GRADIENT_ITEM = {android.R.attr.color, android.R.attr.offset};
}
