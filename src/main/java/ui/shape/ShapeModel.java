package ui.shape;

/**
 * The shape a drawable takes: the size of its corners.
 */
public class ShapeModel {
    public final CornerSize cornerSize;

    public ShapeModel(CornerSize cornerSize) {
        // One size applies to every corner.
        this.cornerSize = cornerSize;
    }
}
