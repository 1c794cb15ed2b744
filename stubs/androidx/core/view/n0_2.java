// Stand-in for AndroidX's ViewCompat API 20 call: ask for insets to be dispatched again.
package androidx.core.view;

import android.view.View;

public class n0_2 {
    public static void c(View view) {
        view.requestApplyInsets();
    }
}
