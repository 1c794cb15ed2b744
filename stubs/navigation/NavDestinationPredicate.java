// Stand-in for the navigation library's destination step used by generateSequence: the parent graph.
package navigation;

import kotlin.jvm.functions.Function1;

public final class NavDestinationPredicate implements Function1<NavDestination, NavDestination> {
    public NavDestinationPredicate(int kind) {
    }

    @Override
    public NavDestination invoke(NavDestination destination) {
        return destination.parent;
    }
}
