package text;

public final class StringHelper {
    /** Joins a prefix, a number and a suffix into one message. */
    public static String concat(String prefix, int value, String suffix) {
        // Example: ("Scanned ", 3, " files") gives "Scanned 3 files".
        return prefix + value + suffix;
    }
}
