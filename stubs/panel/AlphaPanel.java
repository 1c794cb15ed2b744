// Stand-in for a library panel with a dimming overlay whose alpha is animated.
package panel;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

public class AlphaPanel {
    public final Drawable overlay = new ShapeDrawable();
    public float currentAlpha;
}
