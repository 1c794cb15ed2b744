// Stand-in for a library gradient drawable: the colours run top to bottom.
package drawable;

import android.graphics.drawable.GradientDrawable;

public class GradientBackground extends GradientDrawable {
    public GradientBackground(int[] colors) {
        super(Orientation.TOP_BOTTOM, colors);
    }
}
