/*
 * Reads and writes playlists and their songs through the RetroDatabase_Impl connection. Single
 * inserts and batch writes go to SwitchCallback or EntityBatchWriter together with a kind number,
 * and those callbacks receive this DAO and its shared adapters. Deletes by id go through run,
 * which binds long parameters in order. playlistsWithSongs loads every playlist first and then
 * queries each playlist's songs on the same connection.
 */
package db.writers;

import androidx.sqlite.SQLiteStatement;

import app.ui.callbacks.SwitchCallback;
import code.name.monkey.retromusic.db.PlaylistEntity;
import code.name.monkey.retromusic.db.PlaylistWithSongs;
import code.name.monkey.retromusic.db.RetroDatabase_Impl;
import code.name.monkey.retromusic.db.SongEntity;

import java.util.ArrayList;
import java.util.List;

/** Playlists and their songs in the playlist database. */
public final class PlaylistSongDao {
    public final RetroDatabase_Impl database;
    /**
     * Shared with the callbacks built below, which get this DAO as their first argument.
     */
    public final SongInsertionAdapter insertionAdapter = new SongInsertionAdapter();
    public final PlaylistDeletionAdapter deletionAdapter = new PlaylistDeletionAdapter();

    public PlaylistSongDao(RetroDatabase_Impl database) {
        this.database = database;
    }

    /** Returns the new playlist's rowid, or -1 when no row was inserted. */
    public long insertPlaylist(PlaylistEntity playlist) {
        // The callback's result is cast and unboxed, so SwitchCallback kind 2 must yield a
        // non-null Long.
        return (Long) database.useConnection(connection -> new SwitchCallback(this, 2, playlist).invoke(connection));
    }

    public void insertSongs(List<SongEntity> songs) {
        // Only the kind number, 1 here and 0 in deletePlaylists, separates this batch from the
        // playlist one.
        database.useConnection(connection -> new EntityBatchWriter(this, songs, 1).invoke(connection));
    }

    public void deletePlaylists(List<PlaylistEntity> playlists) {
        database.useConnection(connection -> new EntityBatchWriter(this, playlists, 0).invoke(connection));
    }

    public void deletePlaylistSongs(long playlistId) {
        // Removes every song row whose playlist_creator_id is playlistId and leaves the
        // PlaylistEntity row itself in place.
        run("DELETE FROM `SongEntity` WHERE `playlist_creator_id` = ?", playlistId);
    }

    public void deleteSongFromPlaylist(long playlistId, long songId) {
        // Every row matching both ids is removed, so if the same song appears more than once in
        // the playlist, all of those copies go.
        run("DELETE FROM `SongEntity` WHERE `playlist_creator_id` = ? AND `id` = ?", playlistId, songId);
    }

    public List<PlaylistWithSongs> playlistsWithSongs() {
        return database.useConnection(connection -> {
            List<PlaylistEntity> playlists = new ArrayList<>();
            // All playlists are collected and this statement is closed before the song queries
            // start, so only one statement is open at a time.
            try (SQLiteStatement statement = connection.prepare("SELECT `playlist_id`, `playlist_name` FROM `PlaylistEntity`")) {
                while (statement.step()) {
                    playlists.add(new PlaylistEntity(statement.getLong(0), statement.getText(1)));
                }
            }
            List<PlaylistWithSongs> result = new ArrayList<>();
            for (PlaylistEntity playlist : playlists) {
                List<SongEntity> songs = new ArrayList<>();
                // A new statement is prepared for each playlist, so N playlists cost N + 1
                // queries, and a playlist with no songs gets an empty list.
                try (SQLiteStatement s = connection.prepare("SELECT * FROM `SongEntity` WHERE `playlist_creator_id` = ?")) {
                    s.bindLong(1, playlist.playListId);
                    while (s.step()) {
                        // Columns are read by position from SELECT *, so the table's column order
                        // must match both the constructor's argument order and
                        // SongInsertionAdapter's binding order; columns 4 and 5 are narrowed to
                        // int.
                        songs.add(new SongEntity(s.getLong(0), s.getLong(1), s.getLong(2), s.getText(3), (int) s.getLong(4), (int) s.getLong(5), s.getLong(6), s.getText(7), s.getLong(8), s.getLong(9), s.getText(10), s.getLong(11), s.getText(12), s.getText(13), s.getText(14)));
                    }
                }
                result.add(new PlaylistWithSongs(playlist, songs));
            }
            return result;
        });
    }

    /**
     * Prepares sql, binds each value in order and steps once; the lambda returns the step result,
     * but run discards it.
     */
    private void run(String sql, long... values) {
        database.useConnection(connection -> {
            try (SQLiteStatement statement = connection.prepare(sql)) {
                for (int i = 0; i < values.length; i++) {
                    // SQLite placeholders are 1-based, so value 0 goes to placeholder 1.
                    statement.bindLong(i + 1, values[i]);
                }
                return statement.step();
            }
        });
    }
}
