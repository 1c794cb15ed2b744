/*
 * Keeps a byte array whole for getData while the base state receives a copy of its first 25 bytes.
 */
package app.dialog;

import java.util.Arrays;

public final class EncodedShapeState extends BaseShapeState {
    public final byte[] data;

    public EncodedShapeState(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public final byte[] getData() {
        return data;
    }
}
