package app.ui.listeners;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.preferences.AppPreferences;
import code.name.monkey.retromusic.db.*;
import code.name.monkey.retromusic.dialogs.*;
import code.name.monkey.retromusic.fragments.LibraryViewModel;
import code.name.monkey.retromusic.model.CategoryInfo;
import code.name.monkey.retromusic.preferences.*;
import db.writers.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private void confirm(DialogFragment dialog, Runnable beforeClick) {
        dialog.show(activity.getSupportFragmentManager(), null);
        beforeClick.run();
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static SongEntity song(long playlistId, long id) {
        return new SongEntity(0, playlistId, id, "T", 1, 2000, 1000, "/t.mp3", 0, 7, "Al", 3, "Ar", null, null);
    }

    @Test
    public void savesFadeDurationAndCategories() {
        var duration = new DurationPreferenceDialog();
        confirm(duration, () -> duration.views.slider.setValue(300.9f));
        assertEquals(300, AppPreferences.sharedPreferences.getInt("audio_fade_duration", 0));

        var albums = new CategoryInfo(CategoryInfo.Category.Albums, true);
        var songs = new CategoryInfo(CategoryInfo.Category.Songs, false);
        confirm(new LibraryPreferenceDialog(List.of(albums, songs)), () -> { });
        confirm(new LibraryPreferenceDialog(List.of(songs)), () -> { });
        assertEquals("Albums:true,Songs:false", AppPreferences.sharedPreferences.getString("library_categories", null));
    }

    @Test
    public void removesSongsAndDeletesPlaylists() {
        var db = RetroDatabase_Impl.getInstance(activity);
        long id = db.playlistDao().insertPlaylist(new PlaylistEntity(0, "Mix"));
        var songs = (TertiaryDao) new DaoFactory(db, 2).invoke();
        songs.insertSong(song(id, 5));
        songs.insertSong(song(id, 6));

        confirm(new RemoveSongFromPlaylistDialog(List.of(song(id, 5))), () -> { });
        var playlists = db.playlistDao().playlistsWithSongs();
        assertEquals(6, playlists.get(playlists.size() - 1).songs.get(0).id);

        confirm(new DeletePlaylistDialog(List.of(new PlaylistEntity(id, "Mix"))), () -> { });
        assertTrue(LibraryViewModel.of(activity).playlists.stream().noneMatch(p -> p.playlistEntity.playListId == id));
    }
}
