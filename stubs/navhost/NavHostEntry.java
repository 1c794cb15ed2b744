// Stand-in for AndroidX Navigation's controller: the back stack of destinations that navigating up pops.
package navhost;

import java.util.ArrayList;

public class NavHostEntry {
    public final ArrayList<Object> backStack = new ArrayList<>();

    /** Pops the top destination; false (nothing popped) when only the start destination is left. */
    public boolean navigateUp() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        return true;
    }
}
