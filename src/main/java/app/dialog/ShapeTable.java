/*
 * Exposes the primary and secondary corner shape states as one static array.
 */
package app.dialog;

public abstract class ShapeTable {
    public static final BaseShapeState[] shapes = {
        CornerShapes.primary, CornerShapes.secondary
    };
}
