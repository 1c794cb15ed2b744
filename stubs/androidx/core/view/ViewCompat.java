// Stand-in for AndroidX's ViewCompat: the view's Z.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static float getZ(View view) {
        return view.getZ();
    }
}
