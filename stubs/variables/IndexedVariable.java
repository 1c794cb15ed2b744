// Stand-in for a library variable with its slot index.
package variables;

public class IndexedVariable {
    public final int index;

    public IndexedVariable(int index) {
        this.index = index;
    }
}
