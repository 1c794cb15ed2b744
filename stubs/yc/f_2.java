// Stand-in for a library callback interface (obfuscated name) whose callers use only the members of its other types.
package yc;

public interface f_2 {
}
