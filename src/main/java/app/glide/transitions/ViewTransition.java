/*
 * Applies a transition for a loaded resource to an image target.
 */
package app.glide.transitions;

import target.ImageTarget;

public interface ViewTransition {
    boolean transition(Object currentResource, ImageTarget imageTarget);
}
