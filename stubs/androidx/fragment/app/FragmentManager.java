// Stand-in for AndroidX's FragmentManager: attaches fragments to their host, removes them, and keeps the primary navigation fragment.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    final Fragment parent;
    final List<Fragment> fragments = new ArrayList<>();
    /** The primary navigation fragment. */
    public Fragment primaryNavigationFragment;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    /**
     * Attaches at once, unlike the library, where adding goes through a committed transaction.
     */
    public void add(Fragment fragment) {
        fragment.manager = this;
        fragments.add(fragment);
        fragment.onAttach(host);
    }

    /** Adds the fragment and puts its view in the container with that id (in the parent fragment's view, else the activity's). */
    public void add(int containerViewId, Fragment fragment) {
        add(fragment);
        if (fragment.manager != this) return; // removed while it was being added
        View root = parent != null ? parent.getView() : host.getWindow().getDecorView();
        ((ViewGroup) root.findViewById(containerViewId)).addView(fragment.getView());
    }

    /** Removes the fragment and takes its view out of its container. */
    public void remove(Fragment fragment) {
        fragments.remove(fragment);
        fragment.manager = null;
        if (fragment.view != null && fragment.view.getParent() != null) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
    }

    /** Returns the fragment set on the view or the nearest of its parents, or null. */
    public static Fragment findViewFragment(View view) {
        while (view != null) {
            Object tag = view.getTag(code.name.monkey.retromusic.R.id.fragment_container_view_tag);
            if (tag instanceof Fragment) {
                return (Fragment) tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
