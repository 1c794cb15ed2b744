// Stand-in for Kotlin's array and index helpers: array as a list, index overflow error.
package collections;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
