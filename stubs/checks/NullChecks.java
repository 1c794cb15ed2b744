// Stand-in for Kotlin's null-check intrinsics as the decompiled code names them.
package checks;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            // Kotlin's message also names the class and method, but this message names only the
            // parameter.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkValue(String expression, Object value) {
        checkExpression(expression, value);
    }

    public static void checkReceiver(String name, Object value) {
        checkParameter(name, value);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(String name, Object value) {
        checkParameter(name, value);
    }
}
