// Stand-in for the media engine's extractor input: a byte array read from a position.
package m2;

public class n_2 {
    public final byte[] data;
    public long position;

    public n_2(byte[] data) {
        this.data = data;
    }

    public long getPosition() {
        return position;
    }

    public long getLength() {
        return data.length;
    }

    /** Copies length bytes from the position into target at offset, without moving the position. */
    public void a(int offset, int length, byte[] target) {
        System.arraycopy(data, (int) position, target, offset, length);
    }
}
