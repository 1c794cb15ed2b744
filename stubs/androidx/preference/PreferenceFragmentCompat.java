// Stand-in for AndroidX's PreferenceFragmentCompat: a fragment whose preferences sit in a list view.
package androidx.preference;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class PreferenceFragmentCompat extends Fragment {
    /** The list of preferences. */
    public ViewGroup n;
}
