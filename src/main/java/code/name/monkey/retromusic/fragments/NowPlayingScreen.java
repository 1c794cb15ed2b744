package code.name.monkey.retromusic.fragments;

/** The now-playing screen styles. */
public enum NowPlayingScreen {
    Normal, Peek
}
