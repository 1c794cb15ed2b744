/*
 * Checks that PopEntryAction, invoked on an entry in a controller's back stack with its boolean
 * switch set to true, sets both boolean references and records that entry as the only item in the
 * extras' savedEntries list.
 */
package app.navigation.callbacks;

import static org.junit.Assert.*;

import backstack.NavBackStackEntryExtras;
import kotlin.jvm.internal.Ref;
import navigation.NavBackStackEntry;
import navigation.NavDestination;
import navigation.NavGraph;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopEntryActionTest {
    @Test
    public void popMarksBothFlagsAndSavesStateWhenAsked() {
        NavBackStackController controller = new NavBackStackController(new NavGraph(1));
        NavBackStackEntry detail = new NavBackStackEntry(new NavDestination(3), null);
        controller.backStack.add(detail);
        Ref.BooleanRef first = new Ref.BooleanRef();
        Ref.BooleanRef second = new Ref.BooleanRef();
        NavBackStackEntryExtras saved = new NavBackStackEntryExtras();
        new PopEntryAction(first, second, controller, true, saved).invoke(detail);
        // Both references start false, so this combined check fails unless the action sets each of
        // them.
        assertTrue(first.element && second.element);
        assertEquals(java.util.List.of(detail), saved.savedEntries);
    }
}
