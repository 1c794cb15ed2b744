package app.dialog;

import java.util.Arrays;

/** Shape state compared by its data; the hash comes from a fixed-length prefix of it. */
public abstract class BaseShapeState {
    private final int hash;

    /**
     * The prefix must come from getData, or two equal states could hash differently.
     */
    protected BaseShapeState(byte[] prefix) {
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getData();

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // Comparing the hashes first rejects most mismatches before the full data comparison.
        return other instanceof BaseShapeState state && state.hash == hash && Arrays.equals(state.getData(), getData());
    }
}
