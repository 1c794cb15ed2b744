// Stand-in for AndroidX core's WindowInsetsCompat: platform insets read by type mask.
package androidx.core.view;

import android.view.WindowInsets;

import graphics.EdgeInsets;

public class WindowInsetsCompat {
    public final Impl a;

    public WindowInsetsCompat(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** Insets of the types in typeMask (same bits as WindowInsets.Type). */
        public EdgeInsets g(int typeMask) {
            android.graphics.Insets value = insets.getInsets(typeMask);
            return new EdgeInsets(value.left, value.top, value.right, value.bottom);
        }
    }
}
