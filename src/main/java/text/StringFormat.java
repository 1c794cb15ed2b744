package text;

public final class StringFormat {
    /** The parts' string forms joined in order. */
    public static String format(Object... parts) {
        return startBuilder(parts).toString();
    }

    /** A builder holding the parts' string forms, for the caller to go on appending. */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // A null part appends the text "null".
            sb.append(part);
        }
        return sb;
    }
}
