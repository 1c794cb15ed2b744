package code.name.monkey.retromusic.fragments.base;

import androidx.fragment.app.Fragment;

/** A library screen showing one list. */
public class AbsRecyclerViewFragment extends Fragment {
}
