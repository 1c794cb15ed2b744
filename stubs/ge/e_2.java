// Stand-in for Firebase's JSON encoder configuration (obfuscated name): encoders by type, fallback and null handling.
package ge;

import java.util.Map;
import java.util.function.Function;

public final class e_2 {
    public final Map<Class<?>, f_2.ObjectEncoder> a;
    public final Map<Class<?>, Function<Object, String>> b;
    public final f_2.ObjectEncoder c;
    public final boolean d;

    public e_2(Map<Class<?>, f_2.ObjectEncoder> objectEncoders, Map<Class<?>, Function<Object, String>> valueEncoders,
            f_2.ObjectEncoder fallback, boolean ignoreNullValues) {
        this.a = objectEncoders;
        this.b = valueEncoders;
        this.c = fallback;
        this.d = ignoreNullValues;
    }
}
