// Stand-in for Material's ShapeAppearanceModel: only its corner-size operator.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
    /** Turns one corner size into another. */
    public interface CornerSizeUnaryOperator {
        CornerSize apply(CornerSize cornerSize);
    }
}
