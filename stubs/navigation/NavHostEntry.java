// Stand-in for the navigation library's host: holds the controller of its back stack.
package navigation;

import app.navigation.callbacks.NavBackStackController;

public class NavHostEntry {
    public final NavBackStackController controller;

    public NavHostEntry(NavBackStackController controller) {
        this.controller = controller;
    }
}
