// Stand-in for AndroidX core's OnApplyWindowInsetsListener: handles the insets applied to a view.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
