package builders;

public final class StringBuilders {
    /** A builder holding the given parts in order, for the caller to go on appending. */
    public static StringBuilder start(String... parts) {
        StringBuilder sb = new StringBuilder();
        // No parts gives an empty builder, and a null part is appended as the text "null".
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
