/*
 * Listens to a transition and, when it ends, hides view and makes every view in targets visible.
 */
package app.util;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements TransitionListener {
    public final View view;
    public final ArrayList targets;

    public VisibilityTransitionListener(View view, ArrayList targets) {
        this.view = view;
        this.targets = targets;
    }

    @Override
    public final void onTransitionCancel(ViewTransition s) {}

    @Override
    public final void onTransitionPause() {}

    @Override
    public final void onTransitionStart(ViewTransition s) {
        // Removing the listener first, then adding it back, keeps this listener attached to the
        // transition.
        s.removeListener(this);
        s.addListener(this);
    }

    @Override
    public final void onTransitionResume() {}

    @Override
    public final void onTransitionEnd(ViewTransition s) {
        // Unregisters itself before changing visibility; every element of targets is cast to View.
        s.removeListener(this);
        this.view.setVisibility(View.GONE);
        ArrayList targets = this.targets;
        int size = targets.size();
        for (int i = 0; i < size; ++i) {
            ((View)targets.get(i)).setVisibility(View.VISIBLE);
        }
    }
}
