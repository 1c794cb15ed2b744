// Stand-in for AndroidX's ViewCompat: the view's Z and its insets listener.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static float getZ(View view) {
        return view.getZ();
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).a.insets);
    }
}
