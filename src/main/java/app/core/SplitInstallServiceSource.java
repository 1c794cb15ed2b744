package app.core;

/** Where the split-install registry finds the handler for downloaded split files, if any. */
public interface SplitInstallServiceSource {
    /**
     * May return null when no handler is available.
     */
    SplitFileHandler get();
}
