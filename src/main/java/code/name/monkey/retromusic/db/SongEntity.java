/*
 * Holds one SongEntity row as immutable fields, each matching the column of the same meaning in
 * the table schema; the constructor stores its arguments without checks.
 */
package code.name.monkey.retromusic.db;

/** A song held in a playlist: a row of the SongEntity table, keyed by songPrimaryKey. */
public final class SongEntity {
    /**
     * The row's own key; id below is the song's id, so the same song can sit in several playlists
     * as separate rows.
     */
    public final long songPrimaryKey;
    /**
     * The playlist_id of the owning PlaylistEntity; LibraryViewModel removes songs by this and id
     * rather than by the row key.
     */
    public final long playlistCreatorId;
    public final long id;
    public final String title;
    public final int trackNumber;
    public final int year;
    public final long duration;
    public final String data;
    public final long dateModified;
    public final long albumId;
    public final String albumName;
    public final long artistId;
    public final String artistName;
    /**
     * composer and albumArtist map to the only nullable columns and may be null.
     */
    public final String composer;
    public final String albumArtist;

    public SongEntity(long songPrimaryKey, long playlistCreatorId, long id, String title, int trackNumber, int year, long duration, String data, long dateModified, long albumId, String albumName, long artistId, String artistName, String composer, String albumArtist) {
        this.songPrimaryKey = songPrimaryKey;
        this.playlistCreatorId = playlistCreatorId;
        this.id = id;
        this.title = title;
        this.trackNumber = trackNumber;
        this.year = year;
        this.duration = duration;
        this.data = data;
        this.dateModified = dateModified;
        this.albumId = albumId;
        this.albumName = albumName;
        this.artistId = artistId;
        this.artistName = artistName;
        this.composer = composer;
        this.albumArtist = albumArtist;
    }
}
