// Stand-in for Play services' OnCompleteListener (obfuscated name): told when a task finishes.
package zb;

public interface c_2 {
    void p(g_2 task);
}
