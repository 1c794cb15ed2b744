// Stand-in for Koin's class name helper: the full name of a type reference.
package naming;

import reflect.TypeReference;

public final class TypeNames {
    public static String fullName(TypeReference type) {
        return type.type.getName();
    }
}
