/*
 * Holds an album's id and its song list. The artist name is taken from the first song, so an empty
 * album gives an empty name.
 */
package code.name.monkey.retromusic.model;

import java.util.List;

/** An album: its songs, which carry its title and artist. */
public class Album {
    private final long id;
    private final List<Song> songs;

    public Album(long id, List<Song> songs) {
        this.id = id;
        // The list is kept as passed, so the caller's later changes show in getSongs and
        // getSongCount.
        this.songs = songs;
    }

    public long getId() { return id; }
    public List<Song> getSongs() { return songs; }
    public int getSongCount() { return songs.size(); }
    public String getArtistName() { return songs.isEmpty() ? "" : songs.get(0).getArtistName(); }
}
