// Stand-in for Kotlin's Intrinsics (obfuscated name): null checks of parameters and values.
package dg;

public final class f_2 {
    private f_2() {
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void e(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void f(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
