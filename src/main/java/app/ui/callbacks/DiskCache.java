package app.ui.callbacks;

import java.util.HashMap;
import java.util.Map;

/** A cache whose entries are written through one editor at a time: the open editors by key. */
public class DiskCache {
    /**
     * At most one editor per key. HashMap is not synchronized, so guard access with the cache's
     * lock.
     */
    final Map<String, CacheEditor> editors = new HashMap<>();
}
