package code.name.monkey.retromusic.fragments.folder;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import app.ui.callbacks.SwitchCallback;
import app.ui.sheet.SlidingPanelActivity;
import code.name.monkey.retromusic.model.Song;
import kotlin.jvm.internal.Ref;

/** Browses the device's folders and plays their files. */
public class FoldersFragment extends Fragment {
    public SlidingPanelActivity hostActivity() {
        // This throws ClassCastException if the host is not a SlidingPanelActivity.
        return (SlidingPanelActivity) requireActivity();
    }

    /** Opens a file the user picked, given the songs of its folder as the media store lists them. */
    public void openFile(File file, List<Song> folderSongs) {
        // The file is wrapped in a Ref so SwitchCallback kind 6 gets it along with the folder's
        // songs.
        Ref.ObjectRef<File> fileRef = new Ref.ObjectRef<>();
        fileRef.element = file;
        new SwitchCallback(fileRef, 6, this).invoke(folderSongs);
    }
}
