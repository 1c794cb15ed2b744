// Stand-in for AndroidX Navigation's controller: the back stack of destinations that navigating up pops.
package navhost;

import java.util.HashMap;
import java.util.Map;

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
    private final int containerId;
    /** The screen shown for each entry. */
    private final Map<NavBackStackEntry, Fragment> screens = new HashMap<>();

    public NavHostEntry(NavBackStackController controller, FragmentManager hostManager, int containerId) {
        super(controller);
        this.hostManager = hostManager;
        this.containerId = containerId;
    }

    /** Pushes an entry for the destination and shows its screen in the host's container. */
    public void navigate(int destinationId, Fragment screen) {
        NavDestination destination = new NavDestination(destinationId);
        NavBackStackEntry entry = new NavBackStackEntry(destination, null);
        new RestoreStateAction(new Ref.BooleanRef(), controller, destination, null).invoke(entry);
        screens.put(entry, screen);
        hostManager.add(containerId, screen);
    }

    /** Pops the top destination without saving its state and removes its screen; false (nothing popped) when only the start destination is left. */
    public boolean navigateUp() {
        if (controller.backStack.size() <= 1) {
            return false;
        }
        NavBackStackEntry top = controller.backStack.get(controller.backStack.size() - 1);
        new PopEntryAction(new Ref.BooleanRef(), new Ref.BooleanRef(), controller, false, new NavBackStackEntryExtras()).invoke(top);
        Fragment screen = screens.remove(top);
        if (screen != null) hostManager.remove(screen);
        return true;
    }
}
