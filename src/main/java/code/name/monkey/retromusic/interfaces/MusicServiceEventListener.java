package code.name.monkey.retromusic.interfaces;

/** A part of a screen that follows the music service's broadcasts; it takes only the ones it needs. */
public interface MusicServiceEventListener {
    /**
     * Every event has an empty default, so a listener overrides only the events it uses.
     */
    default void onQueueChanged() {
    }

    default void onMediaStoreChanged() {
    }

    default void onPlayStateChanged() {
    }

    default void onRepeatModeChanged() {
    }

    default void onShuffleModeChanged() {
    }

    default void onFavoriteStateChanged() {
    }

    default void onPlayingMetaChanged() {
    }
}
