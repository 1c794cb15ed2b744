// Stand-in for Glide's Util: its hex digit table, loaded with the class before the thread check.
package imaging;

public final class CollageLayout {
    public static final char[] buffer = "0123456789abcdef".toCharArray();
}
