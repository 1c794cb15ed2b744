package app.util;

import java.util.ArrayList;

/** A view transition and the listeners it tells of its start, pause, resume, end and cancel. */
public class ViewTransition {
    public final ArrayList<TransitionListener> listeners = new ArrayList<>();

    public ViewTransition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    /** Tells the listeners it starts; each may remove or add itself meanwhile. */
    public void start() {
        // Iterates a copy, so a listener that adds or removes itself during the call neither
        // breaks the loop nor skips others.
        for (TransitionListener listener : new ArrayList<>(listeners)) listener.onTransitionStart(this);
    }

    /** Tells the listeners it ends. */
    public void end() {
        for (TransitionListener listener : new ArrayList<>(listeners)) listener.onTransitionEnd(this);
    }

    public ViewTransition removeListener(TransitionListener listener) {
        // Removes the first match; a listener not in the list is ignored.
        listeners.remove(listener);
        return this;
    }
}
