/*
 * Computes a value once, under the instance lock, and then keeps returning it.
 */
package lazy;

import java.util.function.Supplier;

/** A value made by its initializer on first use, then kept. */
public final class LazyValue<T> implements kotlin.Lazy<T> {
    private Supplier<T> initializer;
    private T value;

    public LazyValue(Supplier<T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized T getValue() {
        // A null initializer marks the value as made, so a null result is also kept and never
        // recomputed.
        if (initializer != null) {
            value = initializer.get();
            // Clearing the supplier releases anything it captured and makes isInitialized return
            // true.
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
