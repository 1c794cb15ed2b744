package code.name.monkey.retromusic.db;

/** A row of the PlaylistEntity table; an id of 0 lets SQLite assign one. */
public final class PlaylistEntity {
    /**
     * This maps to playlist_id. A value of 0 means the row is not inserted yet.
     */
    public final long playListId;
    public final String playlistName;

    public PlaylistEntity(long playListId, String playlistName) {
        this.playListId = playListId;
        this.playlistName = playlistName;
    }
}
