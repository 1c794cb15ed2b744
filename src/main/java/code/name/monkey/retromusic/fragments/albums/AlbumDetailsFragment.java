package code.name.monkey.retromusic.fragments.albums;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.model.Album;
import code.name.monkey.retromusic.model.Artist;
import databinding.FragmentAlbumDetailsBinding;
import result.LoadState;
import ui.albumdetails.AlbumDetailsObserver;

/** An album's screen: its Last.fm info and the artist's other albums. */
public class AlbumDetailsFragment extends Fragment {
    public Album album;
    public FragmentAlbumDetailsBinding binding;
    private AlbumDetailsObserver moreAlbums;
    private AlbumDetailsObserver albumInfo;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        binding = new FragmentAlbumDetailsBinding(context);
        setView(binding.root);
        // Observer kind 3 fills the other-albums list and kind 2 the Last.fm info. New observers
        // are made on each attach.
        moreAlbums = new AlbumDetailsObserver(this, 3);
        albumInfo = new AlbumDetailsObserver(this, 2);
    }

    /** Takes the artist that the album names, as the media store loads it, and shows its other albums under its name, which opens the artist on a tap. */
    public void onArtistLoaded(Artist artist) {
        List<Album> others = new ArrayList<>();
        for (Album other : artist.getAlbums()) {
            // Albums are compared by id, so the album shown leaves itself out of its artist's
            // list. `album` must be set before this is called.
            if (other.getId() != album.getId()) others.add(other);
        }
        moreAlbums.invoke(others);
        // On each tap, a new observer of kind 0 is handed this artist.
        binding.listeningStats.moreTitle.setOnClickListener(view -> new AlbumDetailsObserver(this, 0).invoke(artist));
    }

    /** Takes each state of the Last.fm album info load. */
    public void onAlbumInfo(LoadState state) {
        albumInfo.invoke(state);
    }

    /** Opens the artist's screen in the navigation host. */
    public void openArtist(Artist artist) {
        // A fresh fragment is made each time, with its artist set before it is attached.
        AbsArtistDetailsFragment details = new AbsArtistDetailsFragment();
        details.artist = artist;
        AppUtils.findNavController(this).navigate(R.id.artist_details_destination, details);
    }
}
