// Stand-in for Material's corner-size operator (obfuscated name): turns one corner size into another.
package fd;

public interface n_2 {
    c_2 a(c_2 cornerSize);
}
