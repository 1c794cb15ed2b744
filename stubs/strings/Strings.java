// Stand-in for Play services' string helper: joins its parts.
package strings;

public final class Strings {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
