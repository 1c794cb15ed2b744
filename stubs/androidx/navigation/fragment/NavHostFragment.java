// Stand-in for AndroidX Navigation's host fragment: owns the navigation controller of its content.
package androidx.navigation.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.navigation.callbacks.NavBackStackController;
import navhost.NavHostEntry;
import navigation.NavBackStackEntry;
import navigation.NavGraph;

public class NavHostFragment extends Fragment {
    private NavHostEntry navController;

    /** Its view is the container that the screens open in. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FrameLayout container = new FrameLayout(context);
        container.setId(View.generateViewId());
        setView(container);
    }

    /** The controller of this host, made on first use with its graph as the start entry; screens open in its child manager, in its view. */
    public final NavHostEntry getNavController() {
        if (navController == null) {
            NavBackStackController controller = new NavBackStackController(new NavGraph(0));
            controller.backStack.add(new NavBackStackEntry(controller.graph, null));
            navController = new NavHostEntry(controller, getChildFragmentManager(), getView().getId());
        }
        return navController;
    }
}
