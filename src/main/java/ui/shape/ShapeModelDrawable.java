/*
 * Fills its bounds with a rounded rectangle whose radius comes from the state's shape model and
 * whose colour is the state's tint for the current drawable state. Alpha is stored in the
 * ShapeState that getConstantState returns, so any drawable built on that same state shares its
 * alpha.
 */
package ui.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws its state's shape filled with the tint colour for the current drawable state.
 */
public class ShapeModelDrawable extends Drawable {
    public final ShapeState state;
    public boolean fromConstantState;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeModelDrawable(ShapeState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        // One radius serves both axes and is recomputed from the bounds on every draw, so it
        // follows size changes.
        float radius = state.shapeModel.cornerSize.getCornerSize(bounds);
        // With no tint the colour is 0, which is fully transparent, so nothing visible is drawn.
        int color = state.tint == null ? 0 : state.tint.getColorForState(getState(), state.tint.getDefaultColor());
        paint.setColor(color);
        // Scales the colour's own alpha by state.alpha, for example 255 * 128 / 255 = 128;
        // multiplying first keeps integer division from rounding small values down to 0.
        paint.setAlpha(paint.getAlpha() * state.alpha / 255);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void setAlpha(int alpha) {
        // Written to the shared state rather than to this paint, so draw picks it up on every
        // call.
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
