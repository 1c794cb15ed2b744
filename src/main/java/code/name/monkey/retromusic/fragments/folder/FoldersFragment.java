package code.name.monkey.retromusic.fragments.folder;

import androidx.fragment.app.Fragment;

import app.ui.sheet.SlidingPanelActivity;

/** Browses the device's folders and plays their files. */
public class FoldersFragment extends Fragment {
    public SlidingPanelActivity hostActivity() {
        return (SlidingPanelActivity) requireActivity();
    }
}
