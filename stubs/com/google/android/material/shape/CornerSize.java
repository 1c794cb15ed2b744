// Stand-in for Material's CornerSize: a corner size resolved against a shape's bounds.
package com.google.android.material.shape;

import android.graphics.RectF;

public abstract class CornerSize {
    public abstract float getCornerSize(RectF bounds);
}
