/*
 * Binds PlaylistEntity or SongEntity fields to a prepared statement's placeholders by position,
 * and inserts one SongEntity row with its own statement. A playlist takes two placeholders (id and
 * name), and a song takes fifteen in the column order of insert's SQL, with composer and
 * albumArtist bound as NULL when they are absent.
 */
package db.writers;

import androidx.sqlite.SQLiteStatement;

import code.name.monkey.retromusic.db.PlaylistEntity;
import code.name.monkey.retromusic.db.SongEntity;

/** Binds a playlist or a playlist song to its table's insert statement, in column order. */
public final class SongInsertionAdapter {
    /**
     * Any entity that is not a PlaylistEntity is cast to SongEntity, so any other type fails the
     * cast.
     */
    public void bind(SQLiteStatement statement, Object entity) {
        if (entity instanceof PlaylistEntity) {
            PlaylistEntity playlist = (PlaylistEntity) entity;
            statement.bindLong(1, playlist.playListId);
            statement.bindText(2, playlist.playlistName);
            return;
        }
        SongEntity song = (SongEntity) entity;
        // songPrimaryKey goes to song_key, and insert's nullif(?, 0) stores a key of 0 as NULL.
        statement.bindLong(1, song.songPrimaryKey);
        statement.bindLong(2, song.playlistCreatorId);
        statement.bindLong(3, song.id);
        statement.bindText(4, song.title);
        statement.bindLong(5, song.trackNumber);
        statement.bindLong(6, song.year);
        statement.bindLong(7, song.duration);
        statement.bindText(8, song.data);
        statement.bindLong(9, song.dateModified);
        statement.bindLong(10, song.albumId);
        statement.bindText(11, song.albumName);
        statement.bindLong(12, song.artistId);
        statement.bindText(13, song.artistName);
        // These are the only two text columns that can take null; the other text fields go
        // straight to bindText.
        bindNullable(statement, 14, song.composer);
        bindNullable(statement, 15, song.albumArtist);
    }

    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /** Inserts one song row; a conflicting song_key aborts the insert. */
    public void insert(androidx.sqlite.SQLiteConnection connection, Object entity) {
        // INSERT OR ABORT makes a constraint conflict fail this statement and undo only its own
        // change, so rows written earlier in the same transaction stay.
        try (SQLiteStatement statement = connection.prepare("INSERT OR ABORT INTO `SongEntity` (`song_key`,`playlist_creator_id`,`id`,`title`,`track_number`,`year`,`duration`,`data`,`date_modified`,`album_id`,`album_name`,`artist_id`,`artist_name`,`composer`,`album_artist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
            bind(statement, entity);
            // A single step runs the insert, and try-with-resources closes the statement even when
            // the step throws.
            statement.step();
        }
    }
}
