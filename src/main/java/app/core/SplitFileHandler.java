package app.core;

/** What takes over the split files of a downloaded install session. */
public interface SplitFileHandler {
}
