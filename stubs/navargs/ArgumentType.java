// Stand-in for AndroidX Navigation's argument type: the named type an argument's value must have.
package navargs;

public class ArgumentType {
    public final String name;

    public ArgumentType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
