// Stand-in for Kotlin's collection size helper: a collection's size, else the default for other iterables.
package collections;

import java.util.Collection;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
