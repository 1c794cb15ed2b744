// Stand-in for Kotlin's class reference factory: the KClass of a Java class.
package checks;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    public static KClass of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
