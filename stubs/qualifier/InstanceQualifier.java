// Stand-in for Koin's qualifier: a name that tells apart definitions of one type.
package qualifier;

public final class InstanceQualifier {
    public final String value;

    public InstanceQualifier(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
