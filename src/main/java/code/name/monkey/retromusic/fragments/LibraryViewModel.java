/*
 * Keeps one model per activity and sends playlist deletions and song removals to the playlist DAO
 * of the shared database. playlists stays null until forceReload is called with Playlists.
 */
package code.name.monkey.retromusic.fragments;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import code.name.monkey.retromusic.db.PlaylistEntity;
import code.name.monkey.retromusic.db.PlaylistWithSongs;
import code.name.monkey.retromusic.db.RetroDatabase_Impl;
import code.name.monkey.retromusic.db.SongEntity;
import db.writers.PlaylistSongDao;

/** The library's data, shared by the screens of one activity; playlists live in the playlist database. */
public class LibraryViewModel extends ViewModel {
    /**
     * Weak keys let an entry go once its activity is collected; a recreated activity is a new key
     * and gets a new model.
     */
    private static final Map<Activity, LibraryViewModel> MODELS = new WeakHashMap<>();
    private final PlaylistSongDao dao;
    public List<PlaylistWithSongs> playlists;

    public LibraryViewModel(Context context) {
        dao = RetroDatabase_Impl.getInstance(context).playlistDao();
    }

    public static synchronized LibraryViewModel of(Activity activity) {
        LibraryViewModel model = MODELS.get(activity);
        if (model == null) {
            model = new LibraryViewModel(activity);
            MODELS.put(activity, model);
        }
        return model;
    }

    public void deletePlaylistSongs(List<PlaylistEntity> playlists) {
        // Makes one DAO call per playlist, removing that playlist's songs by its id; an empty list
        // makes no calls.
        for (PlaylistEntity playlist : playlists) dao.deletePlaylistSongs(playlist.playListId);
    }

    public void deletePlaylists(List<PlaylistEntity> playlists) {
        dao.deletePlaylists(playlists);
    }

    public void removeSongsFromPlaylist(List<SongEntity> songs) {
        // Songs are matched by owning playlist and song id, not by songPrimaryKey.
        for (SongEntity song : songs) dao.deleteSongFromPlaylist(song.playlistCreatorId, song.id);
    }

    public void forceReload(ReloadType reloadType) {
        // The list is replaced, not merged, with what the DAO returns.
        if (reloadType == ReloadType.Playlists) playlists = dao.playlistsWithSongs();
    }
}
