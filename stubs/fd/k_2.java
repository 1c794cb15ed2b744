// Stand-in for Material's RelativeCornerSize (obfuscated name): a fraction of the shorter side of the bounds.
package fd;

import android.graphics.RectF;

public class k_2 extends c_2 {
    public final float percent;

    public k_2(float percent) {
        this.percent = percent;
    }

    @Override
    public float a(RectF bounds) {
        return percent * Math.min(bounds.width(), bounds.height());
    }
}
