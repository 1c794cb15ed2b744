// Stand-in for the navigation library's fragment navigator: the entries whose transitions are in progress.
package navigation;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class FragmentNavigator {
    public final Transitions transitionsInProgress = new Transitions();

    public void markTransitionComplete(NavBackStackEntry entry) {
        Set<NavBackStackEntry> remaining = new LinkedHashSet<>(transitionsInProgress.flow.getValue());
        remaining.remove(entry);
        transitionsInProgress.flow.setValue(remaining);
    }

    public static final class Transitions {
        public final MutableStateFlow<Set<NavBackStackEntry>> flow = StateFlowKt.MutableStateFlow(new LinkedHashSet<>());
    }
}
