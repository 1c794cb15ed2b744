/*
 * Builds the artist screen's views and its song and album adapters when attached, then runs
 * SwitchCallback kind 5 on the artist to fill them. loadBiography only records the Last.fm
 * request; nothing is sent here.
 */
package code.name.monkey.retromusic.fragments.artists;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import adapter.AlbumAdapter;
import app.ui.callbacks.SwitchCallback;
import adapter.SongAdapter;
import code.name.monkey.retromusic.model.Artist;
import databinding.FragmentArtistDetailsBinding;

/** An artist's screen: picture, name, songs and albums. */
public class AbsArtistDetailsFragment extends Fragment {
    public Artist artist;
    public FragmentArtistDetailsBinding binding;
    public SongAdapter songAdapter;
    public AlbumAdapter albumAdapter;
    /** The Last.fm request for the biography last asked for. */
    public Uri biographyRequest;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        binding = new FragmentArtistDetailsBinding(context);
        setView(binding.root);
        songAdapter = new SongAdapter();
        albumAdapter = new AlbumAdapter((AppCompatActivity) context, new ArrayList<>(), this);
        binding.content.recyclerView.setAdapter(songAdapter);
        binding.content.albumRecyclerView.setAdapter(albumAdapter);
        // artist must be set before the fragment is attached, as AlbumDetailsFragment.openArtist
        // does, since it is passed here at once.
        new SwitchCallback(binding.root, 5, this).invoke(artist);
    }

    public void loadBiography(String name, String lang) {
        // Uri.Builder encodes each value: name A B and lang en give the base followed by
        // ?method=artist.getinfo&artist=A%20B&lang=en.
        biographyRequest = Uri.parse("https://ws.audioscrobbler.com/2.0/").buildUpon()
                .appendQueryParameter("method", "artist.getinfo")
                .appendQueryParameter("artist", name)
                .appendQueryParameter("lang", lang)
                .build();
    }
}
