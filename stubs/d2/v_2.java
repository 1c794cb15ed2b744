// Stand-in for media3's codec score provider (obfuscated name): ranks a codec for a format.
package d2;

public interface v_2 {
    int g(Object codecInfo);
}
