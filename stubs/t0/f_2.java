// Stand-in for AndroidX core's Consumer (obfuscated name): accepts a value.
package t0;

public interface f_2 {
    void accept(Object value);
}
