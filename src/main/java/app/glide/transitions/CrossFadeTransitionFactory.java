/*
 * Serves as both a transition factory and a transition whose effect depends on kind. build ignores
 * its inputs and always returns the shared no-op transition. With kind 0, transition cross-fades
 * from the view's current drawable to the new one; any other kind restarts the platform fade-in
 * animation on the target view.
 */
package app.glide.transitions;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

import target.ImageTarget;

public final class CrossFadeTransitionFactory implements ViewTransition, ViewTransitionFactory {
    public final int kind;

    public CrossFadeTransitionFactory(CrossFadeTransitionFactory other) {
        // The argument is not read, and the new instance always gets kind 3.
        this.kind = 3;
    }

    public CrossFadeTransitionFactory(int kind) {
        this.kind = kind;
    }

    @Override // app.glide.transitions.ViewTransitionFactory
    public ViewTransition build(DataSource dataSource, boolean firstResource) {
        return NoViewTransition.NO_OP;
    }

    @Override // app.glide.transitions.ViewTransition
    public boolean transition(Object currentResource, ImageTarget imageTarget) {
        switch (this.kind) {
            case 0:
                Drawable drawable = (Drawable) currentResource;
                Drawable previousDrawable = imageTarget.view.getDrawable();
                if (previousDrawable == null) {
                    // With no previous image, a transparent layer gives the 300 ms cross-fade
                    // something to fade from.
                    previousDrawable = new ColorDrawable(Color.TRANSPARENT);
                }
                TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previousDrawable, drawable});
                transitionDrawable.setCrossFadeEnabled(true);
                transitionDrawable.startTransition(300);
                imageTarget.view.setImageDrawable(transitionDrawable);
                // Returns true because the drawable was set here; the fade-in branch returns false
                // after animating.
                return true;
            default:
                View view = imageTarget.view;
                if (view == null) {
                    return false;
                }
                view.clearAnimation();
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in));
                return false;
        }
    }
}
