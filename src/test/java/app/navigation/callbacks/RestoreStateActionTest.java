package app.navigation.callbacks;

import static org.junit.Assert.*;

import kotlin.jvm.internal.Ref;
import navigation.NavBackStackEntry;
import navigation.NavDestination;
import navigation.NavGraph;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestoreStateActionTest {
    @Test
    public void restoredEntryIsNavigatedToAlone() {
        NavBackStackController controller = new NavBackStackController(new NavGraph(1));
        NavDestination destination = new NavDestination(5);
        NavBackStackEntry entry = new NavBackStackEntry(destination, null);
        Ref.BooleanRef handled = new Ref.BooleanRef();
        new RestoreStateAction(handled, controller, destination, null).invoke(entry);
        assertTrue(handled.element);
        assertEquals(java.util.List.of(entry), controller.backStack);
    }
}
