// Stand-in for AndroidX core's TypedArrayUtils.obtainAttributes: themed when a theme is given.
package res;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    private StyledAttributes() {
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? resources.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }
}
