package tree;

import graph.NavNode;

/** A node that knows its parent and the observer it registered there. */
public class ObservableNavNode extends NavNode {
    public NavNode parent;
    public NavObserver observer;

    /** Drops every observer that children registered on this node. */
    public void detachObserver() {
        // Clears observers registered here, not this node's own observer on its parent.
        observers.unregisterAll();
    }
}
