package app.navigation.callbacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import backstack.NavBackStackEntryExtras;
import navigation.NavBackStackEntry;
import navigation.NavDestination;
import navigation.NavGraph;

/** The back stack of the app's navigation graph: pops, restores and pushes entries. */
public class NavBackStackController {
    public final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();
    public final NavGraph graph;

    public NavBackStackController(NavGraph graph) {
        this.graph = graph;
    }

    public NavGraph graph() {
        return graph;
    }

    public NavDestination currentDestination() {
        // Null when the stack is empty; otherwise the destination of the top entry.
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).destination;
    }

    /** Removes the entry; with saveState it is kept in savedState to be restored later. */
    public void pop(NavBackStackEntry entry, boolean saveState, NavBackStackEntryExtras savedState) {
        // Removes only the first equal entry. An entry not on the stack is still saved when
        // saveState is set.
        backStack.remove(entry);
        if (saveState) {
            // savedState must not be null when saveState is true.
            savedState.savedEntries.add(entry);
        }
    }

    /** Pushes the restored entries in order, then the entry itself, each once. */
    public void navigate(NavDestination destination, Bundle args, NavBackStackEntry entry, List<NavBackStackEntry> restored) {
        // Entries already on the stack keep their place and do not move to the top.
        for (NavBackStackEntry restoredEntry : restored) {
            if (!backStack.contains(restoredEntry)) {
                backStack.add(restoredEntry);
            }
        }
        if (!backStack.contains(entry)) {
            backStack.add(entry);
        }
    }
}
