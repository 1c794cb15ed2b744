package app.cast2;

import java.util.regex.Pattern;

/** Shared pattern of cast message namespaces. */
public final class CastPatterns {
    /**
     * Needs at least one character after the prefix; use matches() to test a whole namespace.
     */
    public static final Pattern pattern = Pattern.compile("urn:x-cast:.+");
}
