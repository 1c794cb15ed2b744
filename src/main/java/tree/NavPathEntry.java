package tree;

import graph.NavNode;

/** One node on a path through the navigation tree. */
public final class NavPathEntry {
    public final NavNode node;

    public NavPathEntry(NavNode node) {
        // Holds the node itself, not a copy.
        this.node = node;
    }
}
