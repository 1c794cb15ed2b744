// Stand-in for OkHttp's HTTP/2 settings: ids 1..9 with set bits, merged from a peer.
package http2;

public class Settings {
    private int set;
    private final int[] values = new int[10];

    public Settings set(int id, int value) {
        // Ids above 9 throw here; OkHttp ignores them.
        set |= 1 << id;
        values[id] = value;
        return this;
    }

    public boolean isSet(int id) {
        return (set & (1 << id)) != 0;
    }

    public int get(int id) {
        return values[id];
    }

    public int getInitialWindowSize() {
        return isSet(7) ? values[7] : 65535;
    }

    /** Copies every value set in other over this one. */
    public void merge(Settings other) {
        for (int id = 0; id < values.length; id++) {
            if (other.isSet(id)) {
                set(id, other.get(id));
            }
        }
    }
}
