package ui.shape;

/**
 * Turns one corner size into another.
 */
public interface ShapeModifier {
    /**
     * FixedCornerSize inputs are meant to come back unchanged.
     */
    CornerSize modify(CornerSize cornerSize);
}
