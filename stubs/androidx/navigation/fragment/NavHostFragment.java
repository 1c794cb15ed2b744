// Stand-in for AndroidX Navigation's host fragment: owns the navigation controller of its content.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;

import app.navigation.callbacks.NavBackStackController;
import navhost.NavHostEntry;
import navigation.NavBackStackEntry;
import navigation.NavGraph;

public class NavHostFragment extends Fragment {
    private NavHostEntry navController;

    /** The controller of this host, made on first use with its graph as the start entry; screens open in its child manager. */
    public final NavHostEntry F() {
        if (navController == null) {
            NavBackStackController controller = new NavBackStackController(new NavGraph(0));
            controller.backStack.add(new NavBackStackEntry(controller.graph, null));
            navController = new NavHostEntry(controller, getChildFragmentManager());
        }
        return navController;
    }
}
