// Stand-in for a library entry ordered by its key.
package entries;

public class KeyedEntry {
    public final String key;

    public KeyedEntry(String key) {
        this.key = key;
    }
}
