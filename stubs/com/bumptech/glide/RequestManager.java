// Stand-in for Glide's RequestManager: joins its lifecycle as a listener.
package com.bumptech.glide;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RequestManager {
    public final Lifecycle lifecycle;

    public RequestManager(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Glide's lifecycle: the listeners told of start and stop. */
    public static class Lifecycle {
        public final Set<Object> listeners = new CopyOnWriteArraySet<>();

        public void addListener(Object listener) {
            listeners.add(listener);
        }
    }
}
