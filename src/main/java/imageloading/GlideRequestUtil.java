package imageloading;

import android.net.Uri;

import com.bumptech.glide.RequestBuilder;

import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.model.Artist;
import code.name.monkey.retromusic.util.ArtistUtil;

/** How the app asks Glide for artist images. */
public final class GlideRequestUtil {
    public static <T> RequestBuilder<T> applyArtistOptions(RequestBuilder<T> builder, Artist artist) {
        // A failed load shows the default album art.
        return builder.error(R.drawable.default_album_art);
    }

    /** An artist is shown with the cover of its first album. */
    public static Uri artistModel(Artist artist) {
        // An artist with no albums asks for album id -1.
        return ArtistUtil.getAlbumCoverUri(artist.getAlbums().isEmpty() ? -1 : artist.getAlbums().get(0).getId());
    }
}
