// Stand-in for AndroidX Navigation's host fragment: owns the navigation controller of its content.
package androidx.navigation.fragment;

import androidx.fragment.app.Fragment;

import navhost.NavHostEntry;

public class NavHostFragment extends Fragment {
    private NavHostEntry navController;

    /** The controller of this host, made on first use. */
    public final NavHostEntry F() {
        if (navController == null) {
            navController = new NavHostEntry();
        }
        return navController;
    }
}
