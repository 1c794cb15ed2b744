// Stand-in for Koin's class reference (KClass): the Java class a definition is bound to.
package reflect;

public final class TypeReference {
    public final Class<?> type;

    public TypeReference(Class<?> type) {
        this.type = type;
    }
}
