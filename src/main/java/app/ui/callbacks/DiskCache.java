package app.ui.callbacks;

import java.util.HashMap;
import java.util.Map;

/** A cache whose entries are written through one editor at a time. */
public class DiskCache {
    final Map<String, CacheEditor> editors = new HashMap<>();

    /** The editor of key, or null while another editor holds it. */
    public synchronized CacheEditor edit(String key) {
        if (editors.containsKey(key)) return null;
        CacheEditor editor = new CacheEditor(this, key);
        editors.put(key, editor);
        return editor;
    }
}
