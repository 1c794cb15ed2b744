/*
 * Gives the TransactionRunner a delete statement for one playlist row and binds that playlist's id
 * to its single placeholder.
 */
package db.writers;

import androidx.sqlite.SQLiteStatement;

import code.name.monkey.retromusic.db.PlaylistEntity;
import db.transaction.TransactionRunner;

/** Deletes a PlaylistEntity row by its playlist_id. */
public final class PlaylistDeletionAdapter extends TransactionRunner {
    @Override
    public String getSql() {
        return "DELETE FROM `PlaylistEntity` WHERE `playlist_id` = ?";
    }

    @Override
    public void execute(SQLiteStatement raw, Object value) {
        // value must be a PlaylistEntity, because any other type fails this cast.
        raw.bindLong(1, ((PlaylistEntity) value).playListId);
    }
}
