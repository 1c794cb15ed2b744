/*
 * An immutable record of one library track. It holds ids, title, track number, duration, a data
 * string, and its album and artist by both id and name. Album and Artist take their names and sort
 * keys from these getters. MusicService builds media metadata from the title, artist, album and
 * duration.
 */
package code.name.monkey.retromusic.model;

/** A track of the media library. */
public class Song {
    private final long id;
    private final String title;
    private final int trackNumber;
    private final long duration;
    private final String data;
    private final long albumId;
    private final String albumName;
    private final long artistId;
    private final String artistName;

    public Song(long id, String title, int trackNumber, long duration, String data, long albumId, String albumName,
                long artistId, String artistName) {
        this.id = id;
        this.title = title;
        this.trackNumber = trackNumber;
        // MusicService stores this as METADATA_KEY_DURATION, which is in milliseconds, and
        // ArtistUtil formats it as milliseconds.
        this.duration = duration;
        this.data = data;
        this.albumId = albumId;
        this.albumName = albumName;
        this.artistId = artistId;
        this.artistName = artistName;
    }

    public long getId() { return id; }
    public String getTitle() { return title; }
    public int getTrackNumber() { return trackNumber; }
    public long getDuration() { return duration; }
    public String getData() { return data; }
    public long getAlbumId() { return albumId; }
    public String getAlbumName() { return albumName; }
    public long getArtistId() { return artistId; }
    public String getArtistName() { return artistName; }
}
