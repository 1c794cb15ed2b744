// Stand-in for a four-slot builder (obfuscated name): m, n, o and p are filled by its users.
package d0;

public class f_2 {
    public Object m;
    public Object n;
    public Object o;
    public Object p;

    public f_2(int capacity, boolean flag) {
    }
}
