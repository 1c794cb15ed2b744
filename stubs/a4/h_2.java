// Stand-in for a library result callback (obfuscated name): handed a result.
package a4;

public interface h_2 {
    void a(Object result);
}
