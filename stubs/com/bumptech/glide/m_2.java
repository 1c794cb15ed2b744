// Stand-in for Glide's RequestManager (obfuscated name): joins its lifecycle as a listener.
package com.bumptech.glide;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class m_2 {
    public final Lifecycle n;

    public m_2(Lifecycle lifecycle) {
        this.n = lifecycle;
    }

    /** Glide's lifecycle: the listeners told of start and stop. */
    public static class Lifecycle {
        public final Set<Object> listeners = new CopyOnWriteArraySet<>();

        public void c(Object listener) {
            listeners.add(listener);
        }
    }
}
