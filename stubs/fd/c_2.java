// Stand-in for Material's CornerSize (obfuscated name): a corner size resolved against a shape's bounds.
package fd;

import android.graphics.RectF;

public abstract class c_2 {
    public abstract float a(RectF bounds);
}
