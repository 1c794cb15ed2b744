/*
 * Corner size that ignores the bounds it is given and always returns the value set at
 * construction, with equality and hashing based on that value.
 */
package ui.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return this.size;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        return this.size == ((AbsoluteCornerSize) obj).size;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Arrays.hashCode over one boxed float yields 31 plus Float.hashCode(size).
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
