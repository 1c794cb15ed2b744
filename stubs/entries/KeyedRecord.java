// Stand-in for a library record ordered by its key.
package entries;

public class KeyedRecord {
    public final String key;

    public KeyedRecord(String key) {
        this.key = key;
    }
}
