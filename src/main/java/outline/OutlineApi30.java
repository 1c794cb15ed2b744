package outline;

import android.graphics.Outline;
import android.graphics.Path;

/** Outline path call from API 30, which takes any path. */
public final class OutlineApi30 {
    public static void setPath(Outline outline, Path path) {
        // Call only on API 30 or later, where Outline.setPath exists.
        outline.setPath(path);
    }
}
