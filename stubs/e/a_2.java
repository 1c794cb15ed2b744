// Stand-in for AndroidX's ActivityResultCallback (obfuscated name): receives an activity's result.
package e;

public interface a_2 {
    void c(Object result);
}
