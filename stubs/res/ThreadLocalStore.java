// Stand-in for AndroidX core's ResourcesCompat per-thread scratch values.
package res;

import android.util.TypedValue;

public final class ThreadLocalStore {
    private ThreadLocalStore() {
    }

    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
    public static final ThreadLocal<TypedValue> values = threadLocal;
}
