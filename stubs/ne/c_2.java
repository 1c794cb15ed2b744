// Stand-in for Gson's reflection helpers (obfuscated name): a readable description of a constructor.
package ne;

import java.lang.reflect.Constructor;

public final class c_2 {
    /** Declaring class name and parameter types, e.g. "a.B(java.lang.String)". */
    public static String b(Constructor<?> constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            text.append(i > 0 ? ", " : "").append(types[i].getName());
        }
        return text.append(')').toString();
    }
}
