// Stand-in for the Kotlin and navigation helpers: null-safe comparison and a graph's innermost start destination.
package util;

import navigation.NavDestination;
import navigation.NavGraph;

public final class NavDestinationUtil {
    private NavDestinationUtil() {
    }

    /** Nulls first, then natural order. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** Follows start destinations down through nested graphs. */
    public static NavDestination findStartDestination(NavGraph graph) {
        // This gives null when there is no start node, where the navigation library throws.
        NavDestination destination = graph.findNode(graph.startDestinationId);
        while (destination instanceof NavGraph) {
            NavGraph nested = (NavGraph) destination;
            NavDestination next = nested.findNode(nested.startDestinationId);
            if (next == null) {
                break;
            }
            destination = next;
        }
        return destination;
    }
}
