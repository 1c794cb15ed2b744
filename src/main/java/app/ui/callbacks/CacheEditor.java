package app.ui.callbacks;

/** Edits one entry of a DiskCache. Callers hold the cache's lock while detaching. */
public class CacheEditor {
    private final DiskCache cache;
    private final String key;

    CacheEditor(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    /** Lets go of the entry without finishing the edit, so a new editor may take it. */
    public void detach() {
        // Removes the key only while this editor still holds it, so a stale editor cannot evict a
        // newer one.
        if (cache.editors.get(key) == this) cache.editors.remove(key);
    }
}
