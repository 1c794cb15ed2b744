package db.writers;

import code.name.monkey.retromusic.db.RetroDatabase_Impl;

/** A DAO of the playlist database that DaoFactory kind 1 builds. */
public final class SecondaryDao {
    /**
     * Holds no reference to the database and no state.
     */
    public SecondaryDao(RetroDatabase_Impl database) {
    }
}
