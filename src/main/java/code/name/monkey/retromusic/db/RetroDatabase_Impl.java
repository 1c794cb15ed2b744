/*
 * Wraps one SQLite file at version 1, whose two tables are created if absent when the helper opens
 * it. It hands out cached DAOs that DaoFactory builds from this database. getInstance keeps one
 * database per process, and useConnection runs a caller's block on a pooled connection while the
 * calling thread waits.
 */
package code.name.monkey.retromusic.db;

import android.content.Context;

import app.db.room.RoomConnection;
import callbacks.ConnectionBlock;
import db.writers.DaoFactory;
import db.writers.PlaylistSongDao;
import db.writers.TertiaryDao;
import holder.HelperHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import sqlite.OpenHelper;

/** The app's playlist database: its tables, its DAOs and the connection they write through. */
public final class RetroDatabase_Impl {
    private static RetroDatabase_Impl instance;
    public final RoomConnection connection;
    private PlaylistSongDao playlistDao;
    private TertiaryDao songDao;

    public RetroDatabase_Impl(Context context, String name) {
        // playlist_creator_id holds a PlaylistEntity's playlist_id by value, with no foreign key;
        // composer and album_artist are the only columns that may be NULL.
        this.connection = new RoomConnection(new HelperHolder(new OpenHelper(context, name, 1, new String[]{
                "CREATE TABLE IF NOT EXISTS `PlaylistEntity` (`playlist_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_name` TEXT NOT NULL)",
                "CREATE TABLE IF NOT EXISTS `SongEntity` (`song_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_creator_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `track_number` INTEGER NOT NULL, `year` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `data` TEXT NOT NULL, `date_modified` INTEGER NOT NULL, `album_id` INTEGER NOT NULL, `album_name` TEXT NOT NULL, `artist_id` INTEGER NOT NULL, `artist_name` TEXT NOT NULL, `composer` TEXT, `album_artist` TEXT)"})));
    }

    public static synchronized RetroDatabase_Impl getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the shared instance does not hold on to whichever
            // activity asked first.
            instance = new RetroDatabase_Impl(context.getApplicationContext(), "playlist.db");
        }
        return instance;
    }

    public synchronized PlaylistSongDao playlistDao() {
        if (playlistDao == null) {
            // Built on the first call and reused after that; synchronized so two threads never
            // build two DAOs.
            playlistDao = (PlaylistSongDao) new DaoFactory(this, 0).invoke();
        }
        return playlistDao;
    }

    /** The DAO that adds single songs to their playlists. */
    public synchronized TertiaryDao songDao() {
        if (songDao == null) {
            songDao = (TertiaryDao) new DaoFactory(this, 2).invoke();
        }
        return songDao;
    }

    /** Runs block on a connection lent by the pool and returns its result. */
    @SuppressWarnings("unchecked")
    public <R> R useConnection(ConnectionBlock<R> block) {
        try {
            // runBlocking holds the calling thread until the block finishes, so a call from the
            // main thread freezes the UI for that long; an interrupt while waiting comes out as
            // IllegalStateException.
            return (R) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> connection.useConnection(false, block, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
