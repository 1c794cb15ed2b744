// Stand-in for AndroidX SavedState's lookup error (obfuscated name): a key with no usable value.
package android.support.v4.media;

public final class b_2 {
    public static void q(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
