package strings;

public final class StringSearch {
    /** Index of ch in s at or after startIndex, or -1; flags carry the caller's defaults mask and pick nothing else. */
    public static int indexOf(CharSequence s, char ch, int startIndex, int flags) {
        // A negative startIndex searches from 0; one past the end gives -1.
        return s.toString().indexOf(ch, startIndex);
    }
}
