// Stand-in for AndroidX Navigation's controller: the back stack of destinations that navigating up pops.
package navhost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.callbacks.NavBackStackController;
import app.navigation.callbacks.PopEntryAction;
import app.navigation.callbacks.RestoreStateAction;
import backstack.NavBackStackEntryExtras;
import kotlin.jvm.internal.Ref;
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
        NavDestination destination = new NavDestination(destinationId);
        new RestoreStateAction(new Ref.BooleanRef(), controller, destination, null).invoke(new NavBackStackEntry(destination, null));
        hostManager.add(screen);
    }

    /** Pops the top destination without saving its state; false (nothing popped) when only the start destination is left. */
    public boolean navigateUp() {
        if (controller.backStack.size() <= 1) {
            return false;
        }
        NavBackStackEntry top = controller.backStack.get(controller.backStack.size() - 1);
        new PopEntryAction(new Ref.BooleanRef(), new Ref.BooleanRef(), controller, false, new NavBackStackEntryExtras()).invoke(top);
        return true;
    }
}
