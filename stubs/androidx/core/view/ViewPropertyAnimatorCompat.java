// Stand-in for AndroidX's ViewPropertyAnimatorCompat: a view's property animator.
package androidx.core.view;

import android.animation.Animator;
import android.view.View;

public final class ViewPropertyAnimatorCompat {
    private final View view;

    ViewPropertyAnimatorCompat(View view) {
        this.view = view;
    }

    /** Sets (or with null clears) the listener told of the animator's start and end. */
    public ViewPropertyAnimatorCompat setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
        return this;
    }
}
