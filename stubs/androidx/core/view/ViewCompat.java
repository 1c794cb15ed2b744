// Stand-in for AndroidX's ViewCompat: the view's Z, translation Z, insets, and its property animator.
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public class ViewCompat {
    private static final WeakHashMap<View, ViewPropertyAnimatorCompat> viewPropertyAnimatorMap = new WeakHashMap<>();

    public static float getZ(View view) {
        return view.getZ();
    }

    public static void setTranslationZ(View view, float translationZ) {
        view.setTranslationZ(translationZ);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    /**
     * A null listener is wrapped, not cleared, so applying insets then throws; AndroidX's version
     * removes the listener instead.
     */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).a.insets);
    }

    /** The view's property animator, one per view. */
    public static ViewPropertyAnimatorCompat animate(View view) {
        ViewPropertyAnimatorCompat animator = viewPropertyAnimatorMap.get(view);
        if (animator == null) {
            animator = new ViewPropertyAnimatorCompat(view);
            viewPropertyAnimatorMap.put(view, animator);
        }
        return animator;
    }
}
