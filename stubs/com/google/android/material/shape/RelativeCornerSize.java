// Stand-in for Material's RelativeCornerSize: a fraction of the shorter side of the bounds.
package com.google.android.material.shape;

import android.graphics.RectF;

public class RelativeCornerSize extends CornerSize {
    private final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    public float getRelativePercent() {
        return percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return percent * Math.min(bounds.width(), bounds.height());
    }
}
