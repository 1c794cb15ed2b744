package ui.albumdetails;

import static org.junit.Assert.*;

import android.view.View;


import adapter.AlbumAdapter;
import code.name.monkey.retromusic.fragments.albums.AlbumDetailsFragment;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.model.*;
import code.name.monkey.retromusic.network.model.LastFmAlbum;
import result.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// C3: album details show the Last.fm info and the artist's other albums.
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailsObserverTest {
    @Test
    public void showsRemoteInfoAndMoreAlbums() {
        var activity = Robolectric.buildActivity(app.ui.sheet.SlidingPanelActivity.class).setup().get();
        AlbumDetailsFragment fragment = new AlbumDetailsFragment();
        Album album = new Album(7, List.of(new Song(1, "A", 1, 1000, "/a.mp3", 7, "Al", 3, "Ar")));
        Album other = new Album(8, List.of(new Song(2, "B", 1, 1000, "/b.mp3", 8, "Bl", 3, "Ar")));
        fragment.album = album;
        activity.getSupportFragmentManager().add(fragment);
        var stats = fragment.binding.listeningStats;

        fragment.onAlbumInfo(new Success(new LastFmAlbum(
                new LastFmAlbum.Album("Al", new LastFmAlbum.Wiki("<b>Story</b>"), "", "9"))));
        assertEquals("Story", stats.biographyText.getText().toString());
        assertEquals(View.GONE, stats.totalListeners.getVisibility());

        fragment.onArtistLoaded(new Artist(3, List.of(album, other)));
        assertEquals("Ar", stats.moreTitle.getText().toString());
        assertEquals(List.of(other), ((AlbumAdapter) stats.moreAlbumsRecyclerView.getAdapter()).dataSet);

        Artist artist = new Artist(3, List.of(album));
        new AlbumDetailsObserver(fragment, 0).invoke(artist);
        assertSame(artist, ((AbsArtistDetailsFragment) activity.getSupportFragmentManager().x.getChildFragmentManager().getFragments().get(0)).artist);
    }
}
