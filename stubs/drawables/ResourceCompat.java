// Stand-in for AndroidX's ContextCompat drawable lookup: the drawable in the context's theme.
package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceCompat {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
