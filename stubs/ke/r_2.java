// Stand-in for Gson's UnsafeAllocator (obfuscated name): makes an instance without running a constructor.
package ke;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class r_2 {
    public static final r_2 a = new r_2();

    public Object a(Class<?> type) throws Exception {
        // Unsafe only; Gson's UnsafeAllocator also falls back to ObjectStreamClass.
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
        return allocate.invoke(field.get(null), type);
    }
}
