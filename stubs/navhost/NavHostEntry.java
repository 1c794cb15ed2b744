// Stand-in for AndroidX Navigation's controller: the back stack of destinations that navigating up pops.
package navhost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.callbacks.NavBackStackController;
import navigation.NavBackStackEntry;
import navigation.NavDestination;

/** The controller under the name the host hands out; its back stack is the one the navigation actions work on. */
public class NavHostEntry extends navigation.NavHostEntry {
    private final FragmentManager hostManager;

    public NavHostEntry(NavBackStackController controller, FragmentManager hostManager) {
        super(controller);
        this.hostManager = hostManager;
    }

    /** Pushes an entry for the destination and shows its screen in the host. */
    public void navigate(int destinationId, Fragment screen) {
        controller.backStack.add(new NavBackStackEntry(new NavDestination(destinationId), null));
        hostManager.add(screen);
    }

    /** Pops the top destination; false (nothing popped) when only the start destination is left. */
    public boolean navigateUp() {
        if (controller.backStack.size() <= 1) {
            return false;
        }
        controller.backStack.remove(controller.backStack.size() - 1);
        return true;
    }
}
