/*
 * Handles dialog button clicks for several dialogs in one class, with kind choosing the action and
 * owner and payload cast to the types that kind needs. Kind 0 saves a fade duration from a slider,
 * and 1 saves a library preference selection. Kind 2 deletes playlists through the library view
 * model, and any other kind removes songs from a playlist. The clicked button index is not
 * consulted.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;

import binding.DurationDialogViews;

import code.name.monkey.retromusic.dialogs.DeletePlaylistDialog;
import code.name.monkey.retromusic.dialogs.RemoveSongFromPlaylistDialog;
import code.name.monkey.retromusic.fragments.LibraryViewModel;
import code.name.monkey.retromusic.fragments.ReloadType;
import code.name.monkey.retromusic.preferences.LibraryPreferenceDialog;

import com.google.android.material.slider.Slider;

import java.util.List;

import lazy.LazyValue;

import library.LibraryPreferenceHolder;

import app.preferences.AppPreferences;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment owner;
    public final Object payload;

    /**
     * owner and payload must match the kind, or the click fails with ClassCastException when it
     * happens rather than here.
     */
    public DialogClickListener(DialogFragment dialogFragment, Object payload, int kind) {
        this.kind = kind;
        this.owner = dialogFragment;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // The float slider value is truncated, so 12.9 is stored as 12, and apply writes
                // the preference asynchronously.
                int progress = (int) ((Slider) ((DurationDialogViews) this.payload).slider).getValue();
                SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("audio_fade_duration", progress);
                edit.apply();
                return;
            case 1:
                LibraryPreferenceHolder libraryPreferenceHolder = (LibraryPreferenceHolder) this.payload;
                ((LibraryPreferenceDialog) this.owner).saveSelection(libraryPreferenceHolder.selection);
                return;
            case 2:
                DeletePlaylistDialog deletePlaylistDialog = (DeletePlaylistDialog) this.owner;
                List list = (List) this.payload;
                // The playlists' songs are deleted first, then the playlists, and the forced
                // playlist reload is issued only after both deletions.
                Object fragments = deletePlaylistDialog.fragments;
                ((LibraryViewModel) ((LazyValue) fragments).getValue()).deletePlaylistSongs(list);
                ((LibraryViewModel) ((LazyValue) fragments).getValue()).deletePlaylists(list);
                ((LibraryViewModel) ((LazyValue) fragments).getValue()).forceReload(ReloadType.Playlists);
                return;
            default:
                RemoveSongFromPlaylistDialog removeSongFromPlaylistDialog = (RemoveSongFromPlaylistDialog) this.owner;
                List songs = (List) this.payload;
                ((LibraryViewModel) ((LazyValue) removeSongFromPlaylistDialog.fragments).getValue()).removeSongsFromPlaylist(songs);
                return;
        }
    }
}
