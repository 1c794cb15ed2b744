/*
 * Models a Last.fm album.getInfo answer, in which the album, and its wiki, may be absent.
 */
package code.name.monkey.retromusic.network.model

/** Last.fm's album.getInfo answer. */
class LastFmAlbum(val album: Album?) {
    /**
     * listeners and playcount are kept as strings.
     */
    class Album(val name: String, val wiki: Wiki?, val listeners: String, val playcount: String)

    class Wiki(val content: String)
}
