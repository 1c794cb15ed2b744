/*
 * Checks that GeneratorIterator yields a GeneratorSequence's seed, then each value its step
 * returns, until a null.
 */
package util.sequence;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneratorIteratorTest {
    @Test
    public void yieldsInitialThenNextValuesUntilNull() {
        // Seed 1, step v+1 below 3: yields 1, 2, 3, then null ends it.
        GeneratorIterator<Integer> it = new GeneratorIterator<>(new GeneratorSequence<Integer>(() -> 1, v -> v < 3 ? v + 1 : null));
        assertTrue(it.hasNext());
        // Repeated hasNext must not consume a value.
        assertTrue(it.hasNext());
        assertEquals(1, (int) it.next());
        assertEquals(2, (int) it.next());
        assertEquals(3, (int) it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        // A null seed gives an empty iterator.
        assertFalse(new GeneratorIterator<>(new GeneratorSequence<String>(() -> null, v -> v)).hasNext());
    }
}
