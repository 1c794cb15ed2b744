// Stand-in for AndroidX's ViewCompat animator access: one property animator per view, kept in a weak map.
package androidx.core.view;

import android.animation.Animator;
import android.view.View;

import java.util.WeakHashMap;

public class y0_2 {
    public static WeakHashMap<View, Animate> a = new WeakHashMap<>();

    public static Animate a(View view) {
        Animate animate = a.get(view);
        if (animate == null) {
            animate = new Animate(view);
            a.put(view, animate);
        }
        return animate;
    }

    /** The view's property animator. */
    public static final class Animate {
        public final View view;

        Animate(View view) {
            this.view = view;
        }

        /** Sets (or with null clears) the listener told of the animator's start and end. */
        public Animate d(Animator.AnimatorListener listener) {
            view.animate().setListener(listener);
            return this;
        }
    }
}
