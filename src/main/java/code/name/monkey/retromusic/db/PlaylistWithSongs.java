package code.name.monkey.retromusic.db;

import java.util.List;

/** A playlist with the songs whose playlist_creator_id is its id. */
public final class PlaylistWithSongs {
    public final PlaylistEntity playlistEntity;
    /**
     * Each song here has a playlistCreatorId equal to playlistEntity.playListId.
     */
    public final List<SongEntity> songs;

    public PlaylistWithSongs(PlaylistEntity playlistEntity, List<SongEntity> songs) {
        this.playlistEntity = playlistEntity;
        this.songs = songs;
    }
}
