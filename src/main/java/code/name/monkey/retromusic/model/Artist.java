/*
 * An artist as its id and albums, with the name, songs and counts all derived from the albums on
 * each call. The name comes from the first album's first song. getSongs builds a new list on every
 * call, so getSortedSongs can sort it without changing any album.
 */
package code.name.monkey.retromusic.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** An artist and its albums. */
public class Artist {
    private final long id;
    private final List<Album> albums;

    public Artist(long id, List<Album> albums) {
        this.id = id;
        this.albums = albums;
    }

    public long getId() { return id; }
    public List<Album> getAlbums() { return albums; }

    public String getName() {
        return albums.isEmpty() ? "" : albums.get(0).getArtistName();
    }

    public List<Song> getSongs() {
        List<Song> songs = new ArrayList<>();
        for (Album album : albums) songs.addAll(album.getSongs());
        return songs;
    }

    /**
     * Builds the full song list just to count it.
     */
    public int getSongCount() { return getSongs().size(); }

    /** Songs by album title, then track number. */
    public List<Song> getSortedSongs() {
        List<Song> songs = getSongs();
        // With albums "B" and "A", A's songs come first, each album in track order. List.sort is
        // stable, so songs with equal keys keep their gathered order.
        songs.sort(Comparator.comparing(Song::getAlbumName).thenComparingInt(Song::getTrackNumber));
        return songs;
    }
}
