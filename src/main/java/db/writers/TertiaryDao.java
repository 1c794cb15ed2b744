package db.writers;

import code.name.monkey.retromusic.db.RetroDatabase_Impl;

/** A DAO of the playlist database that DaoFactory builds for any other kind. */
public final class TertiaryDao {
    public final RetroDatabase_Impl database;
    /**
     * One adapter per dao, reused for every insert; it holds no state of its own.
     */
    public final SongInsertionAdapter insertAdapter = new SongInsertionAdapter();

    public TertiaryDao(RetroDatabase_Impl database) {
        this.database = database;
    }

    /** Adds one song to its playlist (playlist_creator_id). */
    public void insertSong(code.name.monkey.retromusic.db.SongEntity song) {
        // Each call takes a connection from the database for this one song.
        database.useConnection(connection -> new app.ui.callbacks.SwitchCallback(this, 1, song).invoke(connection));
    }
}
