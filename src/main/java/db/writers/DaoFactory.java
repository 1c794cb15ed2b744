/*
 * Creates a new DAO over the given database on every invoke call, choosing its class from the kind
 * code fixed at construction.
 */
package db.writers;

import callbacks.Producer;
import code.name.monkey.retromusic.db.RetroDatabase_Impl;

public final class DaoFactory implements Producer {

    // selects which DAO is created
    public final int kind;
    public final RetroDatabase_Impl database;

    public DaoFactory(RetroDatabase_Impl database, int kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override // callbacks.Producer
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> new PlaylistSongDao(this.database);
            case 1 -> new SecondaryDao(this.database);
            // Every kind other than 0 or 1, negatives included, falls through to TertiaryDao.
            default -> new TertiaryDao(this.database);
        };
    }
}
