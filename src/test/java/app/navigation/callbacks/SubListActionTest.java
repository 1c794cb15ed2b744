/*
 * Tests SubListAction against an IntRef holding a start index into a list of entries. When the
 * invoked entry is in the list, the entries from start up to and including it are pushed onto the
 * controller's back stack together, and start moves one past it. When the entry is not in the
 * list, it is pushed alone and start is left unchanged.
 */
package app.navigation.callbacks;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Ref;
import navigation.NavBackStackEntry;
import navigation.NavDestination;
import navigation.NavGraph;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubListActionTest {
    private final NavBackStackController controller = new NavBackStackController(new NavGraph(1));
    private final ArrayList<NavBackStackEntry> entries = new ArrayList<>();
    private final Ref.IntRef start = new Ref.IntRef();

    private void restore(NavBackStackEntry entry) {
        // Builds five entries with destinations 10 to 14, so index 4 is the last one; a null
        // argument restores that last entry.
        for (int id = 10; id < 15; id++) entries.add(new NavBackStackEntry(new NavDestination(id), null));
        new SubListAction(new Ref.BooleanRef(), entries, start, controller, null).invoke(entry == null ? entries.get(4) : entry);
    }

    @Test
    public void entriesUpToTheRestoredOneAreNavigatedTogether() {
        start.element = 2;
        restore(null);
        // From start 2, restoring index 4 pushes entries 2, 3 and 4 and moves start to 5.
        assertEquals(5, start.element);
        assertEquals(entries.subList(2, 5), controller.backStack);
    }

    @Test
    public void unknownEntryNavigatesAloneAndKeepsStart() {
        NavBackStackEntry stranger = new NavBackStackEntry(new NavDestination(99), null);
        restore(stranger);
        // The stranger is not found in the list, so start keeps its default of 0.
        assertEquals(0, start.element);
        assertEquals(List.of(stranger), controller.backStack);
    }
}
