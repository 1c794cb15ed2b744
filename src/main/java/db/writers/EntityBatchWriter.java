/*
 * Writes a list of entities through one prepared statement on the connection passed to invoke,
 * either deleting playlist rows by id or inserting or replacing song rows. For each non-null
 * element, the DAO's adapter binds its values, and the statement is stepped once and then reset,
 * so the same compiled SQL serves the next element. The statement is closed whether the loop
 * finishes or throws, and Done is returned afterwards.
 */
package db.writers;

import callbacks.PageSelectionListener;
import kotlin.jdk7.AutoCloseableKt;
import common.Done;
import sqlite.Connection;
import sqlite.Statement;

import java.util.Iterator;
import java.util.List;

public final class EntityBatchWriter implements PageSelectionListener {

    // 0 deletes playlists, anything else inserts or replaces songs
    public final int kind;
    public final PlaylistSongDao dao;
    public final List entities;

    public EntityBatchWriter(PlaylistSongDao dao, List entities, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entities = entities;
    }

    @Override // callbacks.PageSelectionListener
    public final Object invoke(Object connectionArg) {
        switch (this.kind) {
            case 0:
                Iterable<?> iterable = this.entities;
                Connection connection = (Connection) connectionArg;
                PlaylistDeletionAdapter deletionAdapter = this.dao.deletionAdapter;
                Statement statement = connection.prepare("DELETE FROM `PlaylistEntity` WHERE `playlist_id` = ?");
                try {
                    Iterator<?> iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Null list elements are skipped without binding or stepping the
                        // statement.
                        if (next != null) {
                            deletionAdapter.execute(statement, next);
                            statement.step();
                            // Resetting rewinds the statement so the next element can bind and
                            // step it again.
                            statement.reset();
                            com.bumptech.glide.d_2.U(connection);
                        }
                    }
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        // closes the statement, keeping the pending error as the primary one
                        AutoCloseableKt.closeFinally(statement, t);
                    }
                }
                // Reached only when the loop completes, so the statement is closed with no pending
                // error.
                AutoCloseableKt.closeFinally(statement, null);
                break;
            default:
                Iterable<?> songs = this.entities;
                Connection insertConnection = (Connection) connectionArg;
                SongInsertionAdapter insertionAdapter = this.dao.insertionAdapter;
                // nullif(?, 0) stores NULL when song_key is bound as 0, so 0 becomes NULL while 5
                // stays 5; OR REPLACE makes a row that breaks a uniqueness constraint replace the
                // existing row instead of failing.
                Statement insertStatement = insertConnection.prepare("INSERT OR REPLACE INTO `SongEntity` (`song_key`,`playlist_creator_id`,`id`,`title`,`track_number`,`year`,`duration`,`data`,`date_modified`,`album_id`,`album_name`,`artist_id`,`artist_name`,`composer`,`album_artist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    Iterator<?> songIterator = songs.iterator();
                    while (songIterator.hasNext()) {
                        Object song = songIterator.next();
                        if (song != null) {
                            insertionAdapter.bind(insertStatement, song);
                            insertStatement.step();
                            // As in the deletion branch, the reset lets the next song reuse this
                            // statement.
                            insertStatement.reset();
                        }
                    }
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        AutoCloseableKt.closeFinally(insertStatement, t);
                    }
                }
                // Closed with no pending error only after every song has been written.
                AutoCloseableKt.closeFinally(insertStatement, null);
                break;
        }
        // Both branches return the same Done value, so callers cannot tell a delete from an insert
        // by the result.
        return Done.INSTANCE;
    }
}
