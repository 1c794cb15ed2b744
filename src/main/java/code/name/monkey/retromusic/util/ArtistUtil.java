/*
 * Static helpers for the media store and for display. They give an album art uri by album id and
 * an "albums • songs" line for an artist with localised plurals. They also sum song durations and
 * format one as text.
 */
package code.name.monkey.retromusic.util;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Locale;

import code.name.monkey.retromusic.R;
import code.name.monkey.retromusic.model.Artist;
import code.name.monkey.retromusic.model.Song;

/** Media store uris and readable texts for songs and artists. */
public final class ArtistUtil {
    public static final ArtistUtil INSTANCE = new ArtistUtil();

    public static Uri getAlbumCoverUri(long albumId) {
        // The album id is appended as the last path segment.
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
    }

    /** E.g. "2 Albums • 12 Songs". */
    public static String artistInfoString(Context context, Artist artist) {
        int albums = artist.getAlbums().size();
        // getSongCount rebuilds the artist's whole song list.
        int songs = artist.getSongCount();
        // Each count picks the plural form and is also the format argument.
        return context.getResources().getQuantityString(R.plurals.albums, albums, albums) + " \u2022 "
                + context.getResources().getQuantityString(R.plurals.albumSongs, songs, songs);
    }

    public static long totalDuration(List<Song> songs) {
        long duration = 0;
        for (Song song : songs) duration += song.getDuration();
        return duration;
    }

    /** Milliseconds as m:ss, or h:mm:ss from an hour on. */
    public static String readableDuration(long millis) {
        // Seconds wrap at 60 but minutes do not, so 3,725,000 ms gives 62 minutes and 5 seconds.
        long seconds = millis / 1000 % 60;
        long minutes = millis / 60000;
        // 125,000 ms gives "2:05".
        if (minutes < 60) return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
        // 62 minutes splits into hours and minutes, giving "1:02:05".
        return String.format(Locale.getDefault(), "%d:%02d:%02d", minutes / 60, minutes % 60, seconds);
    }
}
