/*
 * Wraps three calls on ColorStateListDrawable, a class added in API 29, in static methods: a type
 * check, a cast, and reading its colour state list.
 */
package compat;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;

/** API 29 drawable calls kept apart so older releases never load them. */
public final class DrawableApi29 {
    public static boolean isColorStateListDrawable(Drawable drawable) {
        return drawable instanceof ColorStateListDrawable;
    }

    public static ColorStateListDrawable asColorStateListDrawable(Drawable drawable) {
        // Check with isColorStateListDrawable first; any other drawable makes this cast throw.
        return (ColorStateListDrawable) drawable;
    }

    public static ColorStateList getColorStateList(ColorStateListDrawable drawable) {
        return drawable.getColorStateList();
    }
}
