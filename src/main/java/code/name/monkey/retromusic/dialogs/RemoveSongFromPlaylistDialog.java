/*
 * Builds an OK/cancel alert for a list of playlist songs. OK hands them and this dialog to
 * DialogClickListener with kind 3; cancel only closes the dialog.
 */
package code.name.monkey.retromusic.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.List;

import app.ui.listeners.DialogClickListener;
import code.name.monkey.retromusic.db.SongEntity;
import code.name.monkey.retromusic.fragments.LibraryViewModel;
import lazy.LazyValue;

/** Asks before removing songs from their playlist. */
public class RemoveSongFromPlaylistDialog extends DialogFragment {
    /**
     * Shares the activity's LibraryViewModel with its other screens; it is looked up only on first
     * use, when the dialog must be attached or requireActivity throws.
     */
    public final LazyValue<LibraryViewModel> fragments = new LazyValue<>(() -> LibraryViewModel.of(requireActivity()));
    private final List<SongEntity> songs;

    public RemoveSongFromPlaylistDialog(List<SongEntity> songs) {
        this.songs = songs;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(android.R.string.ok, new DialogClickListener(this, songs, 3))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
