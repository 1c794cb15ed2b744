package code.name.monkey.retromusic.interfaces;

/** A part of a screen that follows the music service's broadcasts. */
public interface MusicServiceEventListener {
    void onQueueChanged();

    void onMediaStoreChanged();

    void onPlayStateChanged();

    void onRepeatModeChanged();

    void onShuffleModeChanged();

    void onFavoriteStateChanged();

    void onPlayingMetaChanged();
}
