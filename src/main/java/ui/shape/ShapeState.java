/*
 * Holds the shape model, tints, geometry and alpha values that ShapeModelDrawable draws from. One
 * constructor starts from a model with defaults and the other copies an existing state.
 * newDrawable hands this state to a new drawable.
 */
package ui.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import corner.CornerProvider;

public class ShapeState extends Drawable.ConstantState {
    public float alphaScale;
    public CornerProvider cornerSize;
    public int elevation;
    public int height;
    public int inset;
    public ShapeModel shapeModel;
    public float shadowRadius;
    public ColorStateList strokeTint;
    public Paint.Style strokeStyle;
    public ColorStateList tint;
    public PorterDuff.Mode tintMode;
    public float translationY;
    public int width;
    public int alpha;
    public float translationX;
    public float scale;
    public Rect padding = null;
    public ColorStateList rippleTint = null;

    /**
     * Tints, shape model and corner provider are shared with the source by reference, while
     * padding gets its own Rect so edits to it stay local to this copy.
     */
    public ShapeState(ShapeState shapeState) {
        // These defaults are overwritten below by the source's values.
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.scale = 1.0f;
        this.alphaScale = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.width = 0;
        this.height = 0;
        this.elevation = 0;
        this.inset = 0;
        this.strokeStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeState.shapeModel;
        this.cornerSize = shapeState.cornerSize;
        this.shadowRadius = shapeState.shadowRadius;
        this.tint = shapeState.tint;
        this.strokeTint = shapeState.strokeTint;
        this.tintMode = shapeState.tintMode;
        this.rippleTint = shapeState.rippleTint;
        this.alpha = shapeState.alpha;
        this.scale = shapeState.scale;
        this.elevation = shapeState.elevation;
        this.width = shapeState.width;
        this.alphaScale = shapeState.alphaScale;
        this.translationX = shapeState.translationX;
        this.translationY = shapeState.translationY;
        this.height = shapeState.height;
        this.inset = shapeState.inset;
        this.strokeStyle = shapeState.strokeStyle;
        // A null source padding leaves this copy's padding null.
        if (shapeState.padding != null) {
            this.padding = new Rect(shapeState.padding);
        }
    }

    /**
     * Starts with the given model, no corner provider, no tints or padding, full alpha, unit
     * scale, and zero offsets and sizes.
     */
    public ShapeState(ShapeModel shapeAppearanceModel) {
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.scale = 1.0f;
        this.alphaScale = 1.0f;
        this.alpha = 255;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.width = 0;
        this.height = 0;
        this.elevation = 0;
        this.inset = 0;
        this.strokeStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeAppearanceModel;
        this.cornerSize = null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        ShapeModelDrawable materialShapeDrawable = new ShapeModelDrawable(this);
        materialShapeDrawable.fromConstantState = true;
        return materialShapeDrawable;
    }
}
