// Stand-in for the navigation library's view lookup: the controller set on a view or one of its parents.
package navigation;

import android.view.View;
import android.view.ViewParent;

import code.name.monkey.retromusic.R;
import navhost.NavHostEntry;

public final class NavViews {
    private NavViews() {
    }

    public static NavHostEntry findNavController(View view) {
        ViewParent current = view.getParent();
        Object tag = view.getTag(R.id.nav_controller_view_tag);
        while (tag == null && current instanceof View) {
            tag = ((View) current).getTag(R.id.nav_controller_view_tag);
            current = current.getParent();
        }
        if (tag == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return (NavHostEntry) tag;
    }
}
