// Stand-in for a library callback interface (obfuscated name); no member of it is called here.
package e4;

public interface f_2 {
}
