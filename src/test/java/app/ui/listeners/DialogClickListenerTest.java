/*
 * Robolectric tests check that confirming settings dialogs and playlist dialogs stores their
 * results. Dialogs are opened from preference rows or shown directly on a plain AppCompatActivity.
 * The positive button is then clicked and the main looper idled. Results are read back from the
 * shared preferences, the Room database and LibraryViewModel.
 */
package app.ui.listeners;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.preferences.AppPreferences;
import code.name.monkey.retromusic.db.*;
import code.name.monkey.retromusic.dialogs.*;
import code.name.monkey.retromusic.fragments.LibraryViewModel;
import code.name.monkey.retromusic.fragments.settings.*;
import code.name.monkey.retromusic.preferences.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    /**
     * Hosts every settings fragment and dialog in this class; a new one is built for each test
     * instance.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Shows the dialog only if it is not already open, runs the setup, then clicks the positive
     * button. The final idle runs work posted by the click. The dialog must build an AlertDialog,
     * or the cast fails.
     */
    private void confirm(DialogFragment dialog, Runnable beforeClick) {
        if (dialog.getDialog() == null) dialog.show(activity.getSupportFragmentManager(), null);
        beforeClick.run();
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Clicking the row adds a dialog fragment, so the last fragment in the manager is taken as
     * that dialog.
     */
    private DialogFragment open(androidx.preference.PreferenceFragmentCompat screen, String row) {
        screen.findPreference(row).performClick();
        var fragments = activity.getSupportFragmentManager().getFragments();
        return (DialogFragment) fragments.get(fragments.size() - 1);
    }

    /**
     * Songs for the same playlist differ only by the id argument; the other fields are fixed.
     */
    private static SongEntity song(long playlistId, long id) {
        return new SongEntity(0, playlistId, id, "T", 1, 2000, 1000, "/t.mp3", 0, 7, "Al", 3, "Ar", null, null);
    }

    @Test
    public void settingsRowsOpenFadeAndCategoriesDialogs() {
        var nowPlaying = new NowPlayingSettingsFragment();
        var personalize = new PersonalizeSettingsFragment();
        activity.getSupportFragmentManager().add(nowPlaying);
        activity.getSupportFragmentManager().add(personalize);
        var duration = (DurationPreferenceDialog) open(nowPlaying, "audio_fade_duration");
        // 300.9 on the slider is saved as 300, so the fraction is dropped.
        confirm(duration, () -> duration.views.slider.setValue(300.9f));
        assertEquals(300, AppPreferences.sharedPreferences.getInt("audio_fade_duration", 0));

        var categories = open(personalize, "library_categories");
        var rows = (ViewGroup) Shadows.shadowOf((AlertDialog) categories.getDialog()).getView();
        // Clicking the first row unticks Songs; the rest stay ticked, and the order is kept in the
        // saved name:flag list.
        confirm(categories, () -> rows.getChildAt(0).performClick());
        assertEquals("Songs:false,Albums:true,Artists:true,Playlists:true,Genres:true",
                AppPreferences.sharedPreferences.getString("library_categories", null));
        // Reopening the dialog shows the saved state, with the first box unticked.
        var again = open(personalize, "library_categories");
        assertFalse(((CheckBox) ((ViewGroup) Shadows.shadowOf((AlertDialog) again.getDialog()).getView()).getChildAt(0)).isChecked());
    }

    @Test
    public void removesSongsAndDeletesPlaylists() {
        var db = RetroDatabase_Impl.getInstance(activity);
        // The id returned here links both songs to the playlist.
        long id = db.playlistDao().insertPlaylist(new PlaylistEntity(0, "Mix"));
        var songs = db.songDao();
        songs.insertSong(song(id, 5));
        songs.insertSong(song(id, 6));

        // After song 5 is removed, song 6 is first in the newest playlist.
        confirm(new RemoveSongFromPlaylistDialog(List.of(song(id, 5))), () -> { });
        var playlists = db.playlistDao().playlistsWithSongs();
        assertEquals(6, playlists.get(playlists.size() - 1).songs.get(0).id);

        confirm(new DeletePlaylistDialog(List.of(new PlaylistEntity(id, "Mix"))), () -> { });
        // The deleted playlist id must no longer appear among the view model's playlists.
        assertTrue(LibraryViewModel.of(activity).playlists.stream().noneMatch(p -> p.playlistEntity.playListId == id));
    }
}
