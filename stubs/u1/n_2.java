// Stand-in for the media engine's parsable byte array: data, read position and limit.
package u1;

public final class n_2 {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    /** Bytes left between the position and the limit. */
    public int a() {
        return c - b;
    }

    /** Resets to a buffer of at least limit bytes, position 0. */
    public void C(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        D(limit, a);
    }

    /** Resets to the given data and limit, position 0. */
    public void D(int limit, byte[] data) {
        a = data;
        c = limit;
        b = 0;
    }

    public void F(int position) {
        // Unlike the library's setPosition, nothing here asserts that the position is between 0
        // and the limit.
        b = position;
    }
}
