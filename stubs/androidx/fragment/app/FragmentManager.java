// Stand-in for AndroidX's FragmentManager: attaches fragments to their host and keeps the primary navigation fragment.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final i0_2 host;
    final Fragment parent;
    final List<Fragment> fragments = new ArrayList<>();
    /** The primary navigation fragment. */
    public Fragment x;

    FragmentManager(i0_2 host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public void add(Fragment fragment) {
        fragment.manager = this;
        fragments.add(fragment);
        fragment.onAttach(host);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
