// Stand-in for Kotlin's no-argument function type, as the dialog colour fallback takes it.
package functions;

public interface ColorProvider {
    Object invoke();
}
