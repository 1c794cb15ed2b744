package hex;

/** The lowercase hex digits, indexed by nibble value. */
public final class HexDigits {
    /**
     * Index by nibble value: 0 gives '0', 10 gives 'a', 15 gives 'f'.
     */
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
