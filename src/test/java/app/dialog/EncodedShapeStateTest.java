/*
 * Checks EncodedShapeState equality and hashing, both derived from the bytes it wraps. ShapeTable
 * lookups rely on equals over the whole data, while the hash only reads a fixed prefix padded with
 * zeros.
 */
package app.dialog;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** H3: shared shape states are found in the shape table by their data; the hash covers the first 25 bytes. */
public class EncodedShapeStateTest {
    private static EncodedShapeState state(String text) {
        return new EncodedShapeState(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void tableFindsStatesByData() {
        List<BaseShapeState> table = Arrays.asList(ShapeTable.shapes);
        assertEquals(0, table.indexOf(state("primary")));
        assertEquals(1, table.indexOf(state("secondary")));
        // indexOf uses equals, so a state whose data matches no entry gives -1.
        assertEquals(-1, table.indexOf(state("tertiary")));
    }

    @Test
    public void hashUsesZeroPaddedPrefixOnly() {
        String prefix = "0123456789012345678901234";
        EncodedShapeState longer = state(prefix + "-a");
        assertEquals(state(prefix + "-b").hashCode(), longer.hashCode());
        assertNotEquals(state(prefix + "-b"), longer);
        // Shorter data is padded with zeros, so three zero bytes hash the same as twenty-five.
        assertEquals(new EncodedShapeState(new byte[25]).hashCode(), new EncodedShapeState(new byte[3]).hashCode());
    }
}
