package ui.shape;

/**
 * A corner size that shape modifiers leave as it is.
 */
public interface FixedCornerSize extends CornerSize {
}
