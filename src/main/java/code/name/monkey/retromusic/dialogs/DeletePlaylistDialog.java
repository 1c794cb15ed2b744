/*
 * Builds an OK/cancel alert for a list of playlists. OK hands the list and this dialog to
 * DialogClickListener with kind 2; cancel only closes the dialog.
 */
package code.name.monkey.retromusic.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import app.ui.listeners.DialogClickListener;
import code.name.monkey.retromusic.db.PlaylistEntity;
import code.name.monkey.retromusic.fragments.LibraryViewModel;
import lazy.LazyValue;

/** Asks before deleting playlists. */
public class DeletePlaylistDialog extends DialogFragment {
    /**
     * Resolved on first use through LibraryViewModel.of, so the dialog must be attached to an
     * activity by then, or requireActivity throws.
     */
    public final LazyValue<LibraryViewModel> fragments = new LazyValue<>(() -> LibraryViewModel.of(requireActivity()));
    private final List<PlaylistEntity> playlists;

    public DeletePlaylistDialog(List<PlaylistEntity> playlists) {
        this.playlists = playlists;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, playlists, 2))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
