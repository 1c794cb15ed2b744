package databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** View binding of a player screen: its root and the gradient behind the album art. */
public final class FragmentPlayerBinding {
    public final FrameLayout root;
    public final View colorGradientBackground;

    public FragmentPlayerBinding(Context context) {
        root = new FrameLayout(context);
        colorGradientBackground = new View(context);
        root.addView(colorGradientBackground);
    }
}
