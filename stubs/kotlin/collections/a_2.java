// Stand-in for an obfuscated drawable helper: tint.
package kotlin.collections;

import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    public static Drawable c(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
