// Stand-in for AndroidX's ViewCompat API 21 calls: insets listener and translation Z.
package androidx.core.view;

import android.view.View;

public class p0_2 {
    public static void m(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    public static void o(View view, float translationZ) {
        view.setTranslationZ(translationZ);
    }
}
