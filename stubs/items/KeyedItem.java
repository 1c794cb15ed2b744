// Stand-in for a library item ordered by its key.
package items;

public class KeyedItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }
}
