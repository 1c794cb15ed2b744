/*
 * Runs the playlist DAO against a Room database built by RetroDatabase_Impl. Playlists are
 * inserted, filled with song rows, trimmed and deleted, and conflict handling is checked on both
 * tables. song builds a row whose first argument is its key and whose second is its playlist id.
 * songs() reads the first playlist's songs back through playlistsWithSongs.
 */
package db.writers;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteConstraintException;
import org.robolectric.RuntimeEnvironment;
import code.name.monkey.retromusic.db.PlaylistEntity;
import code.name.monkey.retromusic.db.RetroDatabase_Impl;
import code.name.monkey.retromusic.db.SongEntity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityBatchWriterTest {
    private final PlaylistSongDao dao = new RetroDatabase_Impl(RuntimeEnvironment.getApplication(), "test.db").playlistDao();

    private static SongEntity song(long key, long playlistId, long id, String title) {
        return new SongEntity(key, playlistId, id, title, 1, 2020, 1000L, "/" + id + ".mp3", 5L, 3L, "Album", 4L, "Artist", null, "AA");
    }

    private List<SongEntity> songs() {
        return dao.playlistsWithSongs().get(0).songs;
    }

    @Test
    public void playlistIsCreatedFilledTrimmedAndDeleted() {
        // An id of 0 lets the database assign one, and the returned id is positive.
        long id = dao.insertPlaylist(new PlaylistEntity(0, "Road"));
        assertTrue(id > 0);
        // The null entry is skipped, so two rows are stored.
        dao.insertSongs(Arrays.asList(song(0, id, 10, "One"), null, song(0, id, 11, "Two")));
        assertEquals(2, songs().size());
        // The row is matched by playlist id and song id 10, which leaves only "Two".
        dao.deleteSongFromPlaylist(id, 10);
        assertEquals("Two", songs().get(0).title);
        assertEquals(1, songs().size());
        dao.deletePlaylistSongs(id);
        // null is skipped here as well. With the songs and then the playlist removed, no playlists
        // remain.
        dao.deletePlaylists(Arrays.asList(null, new PlaylistEntity(id, "Road")));
        assertTrue(dao.playlistsWithSongs().isEmpty());
    }

    @Test
    public void songKeyConflictReplacesButPlaylistIdConflictAborts() {
        long id = dao.insertPlaylist(new PlaylistEntity(3, "First"));
        // Both inserts use key 5. The second replaces the first, so one row titled "New" remains.
        dao.insertSongs(List.of(song(5, id, 10, "Old")));
        dao.insertSongs(List.of(song(5, id, 10, "New")));
        assertEquals(1, songs().size());
        assertEquals("New", songs().get(0).title);
        // Reusing playlist id 3 aborts with a constraint error, and the first playlist is kept
        // unchanged.
        assertThrows(SQLiteConstraintException.class, () -> dao.insertPlaylist(new PlaylistEntity(3, "Second")));
        assertEquals("First", dao.playlistsWithSongs().get(0).playlistEntity.playlistName);
    }
}
