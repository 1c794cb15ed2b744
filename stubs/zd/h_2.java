// Stand-in for a library event sink (obfuscated name): receives events.
package zd;

public interface h_2 {
    void a(j3.a_2 event);
}
