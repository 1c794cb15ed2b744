/*
 * Drives AlbumDetailsFragment inside a SlidingPanelActivity's navigation host. A Last.fm album
 * result and an artist are fed to the fragment's callbacks, and the listening stats views are read
 * back. The test then clicks the artist title and checks the artist details fragment that the
 * click adds to the same host. texts reads each child of a list as a TextView and returns the
 * strings in order.
 */
package ui.albumdetails;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.TextView;

import code.name.monkey.retromusic.fragments.albums.AlbumDetailsFragment;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.model.*;
import code.name.monkey.retromusic.network.model.LastFmAlbum;
import result.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// C3: album details show the Last.fm info and the artist's other albums; the artist's name opens the artist's screen in the host.
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailsObserverTest {
    @Test
    public void showsRemoteInfoAndMoreAlbumsAndOpensArtist() {
        var activity = Robolectric.buildActivity(app.ui.sheet.SlidingPanelActivity.class).setup().get();
        AlbumDetailsFragment fragment = new AlbumDetailsFragment();
        Album album = new Album(7, List.of(new Song(1, "A", 1, 1000, "/a.mp3", 7, "Al", 3, "Ar")));
        Album other = new Album(8, List.of(new Song(2, "B", 1, 1000, "/b.mp3", 8, "Bl", 3, "Ar")));
        fragment.album = album;
        // The fragment goes into the child manager of the primary navigation fragment. The artist
        // screen is later found there as the last fragment.
        var host = activity.getSupportFragmentManager().primaryNavigationFragment.getChildFragmentManager();
        host.add(fragment);
        var stats = fragment.binding.listeningStats;

        // The wiki text "<b>Story</b>" is shown without markup as "Story". With these album
        // values, the total listeners view is hidden.
        fragment.onAlbumInfo(new Success(new LastFmAlbum(
                new LastFmAlbum.Album("Al", new LastFmAlbum.Wiki("<b>Story</b>"), "", "9"))));
        assertEquals("Story", stats.biographyText.getText().toString());
        assertEquals(View.GONE, stats.totalListeners.getVisibility());

        fragment.onArtistLoaded(new Artist(3, List.of(album, other)));
        assertEquals("Ar", stats.moreTitle.getText().toString());
        // The current album 7 is left out of the artist's other albums, which leaves only "Bl".
        assertEquals(List.of("Bl"), texts(stats.moreAlbumsRecyclerView));

        stats.moreTitle.performClick();
        var artist = (AbsArtistDetailsFragment) host.getFragments().get(host.getFragments().size() - 1);
        assertEquals("Ar", artist.binding.title.getText().toString());
        // Two albums hold two songs of 1000 ms each, and their total shows as 0:02.
        assertEquals("2 Albums \u2022 2 Songs \u2022 0:02", artist.binding.subtitle.getText().toString());
        assertEquals(List.of("A", "B"), texts(artist.binding.content.recyclerView));
        assertEquals(List.of("Al", "Bl"), texts(artist.binding.content.albumRecyclerView));
    }

    /**
     * Each child is cast to TextView, so the list must hold only text views.
     */
    private static List<String> texts(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }
}
