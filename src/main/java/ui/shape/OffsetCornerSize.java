/*
 * Corner size that adds a fixed offset to another corner size, clamped at zero.
 */
package ui.shape;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final float offset;
    public final CornerSize wrapped;

    public OffsetCornerSize(float size, CornerSize corner) {
        float adjusted = size;
        // Collapse nested offsets into a single adjustment of the innermost size.
        while (corner instanceof OffsetCornerSize) {
            adjusted += ((OffsetCornerSize) corner).offset;
            corner = ((OffsetCornerSize) corner).wrapped;
        }
        this.wrapped = corner;
        this.offset = adjusted;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return Math.max(0.0f, this.wrapped.getCornerSize(bounds) + this.offset);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        // Because of the flattening, chains nested differently but with the same total compare
        // equal, e.g. 2 over 3 equals 5.
        return this.wrapped.equals(offsetCornerSize.wrapped) && this.offset == offsetCornerSize.offset;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
