// Stand-in for Kotlin's no-argument function type, as the DAO factories implement it.
package callbacks;

public interface Producer {
    Object invoke();
}
