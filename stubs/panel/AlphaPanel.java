// Stand-in for a library panel with a dimming overlay whose alpha is animated.
package panel;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class AlphaPanel {
    public final Drawable overlay = new ColorDrawable(0xff000000);
    public float currentAlpha;
}
