package code.name.monkey.retromusic.fragments;

/** What a library reload refreshes. */
public enum ReloadType {
    /**
     * This is the only kind, and forceReload reloads the playlists with their songs for it.
     */
    Playlists
}
