package code.name.monkey.retromusic.fragments.albums;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.fragments.artists.AbsArtistDetailsFragment;
import code.name.monkey.retromusic.model.Album;
import code.name.monkey.retromusic.model.Artist;
import databinding.FragmentAlbumDetailsBinding;

/** An album's screen: its Last.fm info and the artist's other albums. */
public class AlbumDetailsFragment extends Fragment {
    public Album album;
    public FragmentAlbumDetailsBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        binding = new FragmentAlbumDetailsBinding(context);
        setView(binding.root);
    }

    /** Opens the artist's screen in the navigation host. */
    public void openArtist(Artist artist) {
        AbsArtistDetailsFragment details = new AbsArtistDetailsFragment();
        details.artist = artist;
        AppUtils.findNavController(this).navigate(R.id.artist_details_destination, details);
    }
}
