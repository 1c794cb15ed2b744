/*
 * Uses one shiftFactor for three jobs: offsetting non-fixed corner sizes, setting the translationZ
 * of a page reset by d, and the parallax shift of a page child in transformPage.
 */
package ui.shape;

import android.view.View;

import androidx.core.view.g1_2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import np.NPFog;

import app.pager.PageTransformer;

public final class ShiftPageTransformer implements ShapeModifier, PageTransformer, g1_2 {
    public float shiftFactor;

    /**
     * Leaves shiftFactor at 0, so modify adds nothing, d sets translationZ 0 and transformPage
     * shifts nothing.
     */
    public ShiftPageTransformer() {
    }

    public ShiftPageTransformer(float shiftFactor) {
        this.shiftFactor = shiftFactor;
    }

    @Override
    public CornerSize modify(CornerSize cornerSize) {
        // Fixed sizes pass through unchanged; others are wrapped, and nested offsets merge into
        // one.
        if (cornerSize instanceof FixedCornerSize) {
            return cornerSize;
        }
        return new OffsetCornerSize(this.shiftFactor, cornerSize);
    }

    @Override // androidx.core.view.g1_2
    public void d(View page) {
        ViewCompat.animate(page).setListener(null);
        page.setTranslationX(0.0f);
        page.setTranslationY(0.0f);
        ViewCompat.setTranslationZ(page, this.shiftFactor);
        page.setAlpha(1.0f);
        page.setRotation(0.0f);
        page.setScaleX(1.0f);
        page.setScaleY(1.0f);
        // A RecyclerView parent is asked to redraw on the next animation frame after the reset.
        if (page.getParent() instanceof RecyclerView) {
            ((RecyclerView) page.getParent()).postInvalidateOnAnimation();
        }
    }

    @Override
    public void transformPage(View view, float position) {
        View locationTextView = view.findViewById(NPFog.d(2068650671));
        // Only pages strictly between -1 and 1 that contain the child move it; position 0.5, width
        // 200 and factor 0.5 give translationX -50.
        if (locationTextView != null && position > -1.0f && position < 1.0f) {
            locationTextView.setTranslationX(-((position * locationTextView.getWidth()) * this.shiftFactor));
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void e() {
    }
}
