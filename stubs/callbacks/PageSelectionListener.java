// Stand-in for Kotlin's one-argument function type, as the insetter setup and the batch writers take it.
package callbacks;

public interface PageSelectionListener {
    Object invoke(Object arg);
}
