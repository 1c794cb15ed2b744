// Stand-in for Play services' OnSuccessListener (obfuscated name): handed a task's result.
package zb;

public interface a_2 {
    void f(Object result);
}
