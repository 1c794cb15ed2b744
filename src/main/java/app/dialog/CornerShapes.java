package app.dialog;

import java.nio.charset.StandardCharsets;

/** The two shared shape states of the shape table. */
public final class CornerShapes {
    /**
     * Shared instances; compare them with equals, since other states with the same data are equal
     * to them.
     */
    public static final BaseShapeState primary = new EncodedShapeState("primary".getBytes(StandardCharsets.UTF_8));
    public static final BaseShapeState secondary = new EncodedShapeState("secondary".getBytes(StandardCharsets.UTF_8));
}
