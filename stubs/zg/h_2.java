// Stand-in for a kotlinx-coroutines callback interface (obfuscated name); no member of it is called here.
package zg;

public interface h_2 {
}
