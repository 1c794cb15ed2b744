package outline;

import android.graphics.Outline;
import android.graphics.Path;

/** Outline path call as it stands before API 30: the path must be convex. */
public final class OutlineApi21 {
    @SuppressWarnings("deprecation")
    public static void setPath(Outline outline, Path path) {
        // Callers must pass a convex path. This call is deprecated from API 30.
        outline.setConvexPath(path);
    }
}
