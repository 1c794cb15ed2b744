// Stand-in for obfuscated Kotlin collection and drawable helpers: map capacity, empty map, tint.
package kotlin.collections;

import android.graphics.drawable.Drawable;

import java.util.Map;

public final class a_2 {
    private a_2() {
    }

    /** The initial capacity of a hash map that holds expectedSize entries without growing. */
    public static int l(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map e() {
        return MapsKt.emptyMap();
    }

    public static Drawable c(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
