// Stand-in for the navigation library's destination: an id, its parent graph and default arguments.
package navigation;

import android.os.Bundle;

public class NavDestination {
    public final Impl impl = new Impl();
    public NavGraph parent;
    public final Bundle defaultArguments = new Bundle();

    public NavDestination(int id) {
        impl.id = id;
    }

    /** The defaults overlaid with args; null when both are empty. */
    public Bundle withDefaultArguments(Bundle args) {
        if ((args == null || args.isEmpty()) && defaultArguments.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    public static final class Impl {
        public int id;
    }
}
