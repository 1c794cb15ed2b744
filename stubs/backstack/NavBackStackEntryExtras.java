// Stand-in for the navigation library's saved back stack state: entries popped with their state saved.
package backstack;

import java.util.ArrayList;
import java.util.List;

import navigation.NavBackStackEntry;

public class NavBackStackEntryExtras {
    public final List<NavBackStackEntry> savedEntries = new ArrayList<>();
}
