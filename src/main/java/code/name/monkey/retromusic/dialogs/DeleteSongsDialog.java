package code.name.monkey.retromusic.dialogs;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;

/** Asks before deleting songs; where storage access is needed it first opens the document tree picker. */
public class DeleteSongsDialog extends DialogFragment {
    /**
     * The picker's result comes back under this request code.
     */
    public static final int REQUEST_DOCUMENT_TREE = 43;

    public ActivityResultLauncher getDocumentTreeLauncher() {
        // Each call makes a new launcher, tied to the host activity.
        return new ActivityResultLauncher(requireActivity(), REQUEST_DOCUMENT_TREE);
    }
}
