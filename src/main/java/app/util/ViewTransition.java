package app.util;

import java.util.ArrayList;

/** A view transition and the listeners it tells of its start, pause, resume, end and cancel. */
public class ViewTransition {
    public final ArrayList<TransitionListener> listeners = new ArrayList<>();

    public ViewTransition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public ViewTransition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }
}
