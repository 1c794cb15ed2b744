// Stand-in for Play services' OnFailureListener (obfuscated name): told when a task fails.
package zb;

public interface b_2 {
    void q(Exception e);
}
