// Stand-in for the navigation library's graph: a destination holding child destinations and a start one.
package navigation;

import java.util.ArrayList;
import java.util.List;

public class NavGraph extends NavDestination {
    public final List<NavDestination> nodes = new ArrayList<>();
    public int startDestinationId;

    public NavGraph(int id) {
        super(id);
    }

    public NavDestination findNode(int id) {
        for (NavDestination node : nodes) {
            if (node.impl.id == id) {
                return node;
            }
        }
        return null;
    }
}
