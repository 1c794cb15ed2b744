// Stand-in for Gson's ObjectConstructor (obfuscated name): makes a new instance.
package ke;

public interface j_2 {
    Object i();
}
