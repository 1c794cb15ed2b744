// Stand-in for the closeFinally helper (obfuscated name): closes a resource, keeping a pending error as the primary one.
package com.google.android.gms.internal.cast;

public final class y0_2 {
    public static void e(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable t) {
            if (cause == null) throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
            cause.addSuppressed(t);
        }
    }
}
