/*
 * Transition that does nothing and returns false, shared as the single NO_OP instance, alongside a
 * factory that yields it for every load.
 */
package app.glide.transitions;

import target.ImageTarget;

public final class NoViewTransition implements ViewTransition {
    public static final NoViewTransition NO_OP = new NoViewTransition();
    // Builds NO_OP for every resource.
    public static final CrossFadeTransitionFactory NO_OP_FACTORY = new CrossFadeTransitionFactory(1);

    @Override // app.glide.transitions.ViewTransition
    public final boolean transition(Object currentResource, ImageTarget imageTarget) {
        return false;
    }
}
