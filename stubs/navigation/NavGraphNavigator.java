// Stand-in for the navigation library's graph navigator: a graph resolves to its start destination.
package navigation;

import android.os.Bundle;

public class NavGraphNavigator {
    private final NavigatorState state = new NavigatorState();

    public NavDestination navigate(NavDestination destination, Bundle args, NavigatorProvider navOptions) {
        if (destination instanceof NavGraph) {
            NavGraph graph = (NavGraph) destination;
            // A start id with no matching child gives null here, where the library's graph
            // navigator throws.
            return graph.findNode(graph.startDestinationId);
        }
        return destination;
    }

    public NavigatorState state() {
        return state;
    }

    public static final class NavigatorState {
        public NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle args) {
            return new NavBackStackEntry(destination, args);
        }
    }
}
