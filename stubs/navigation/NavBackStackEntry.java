// Stand-in for the navigation library's back stack entry: a destination with its arguments.
package navigation;

import android.os.Bundle;

public class NavBackStackEntry {
    public final NavDestination destination;
    public final State entryState;

    public NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.entryState = new State(arguments);
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + (destination == null ? null : destination.impl.id) + ")";
    }

    public static final class State {
        private final Bundle arguments;

        State(Bundle arguments) {
            this.arguments = arguments;
        }

        public Bundle arguments() {
            return arguments;
        }
    }
}
