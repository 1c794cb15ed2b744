// Stand-in for Room's holder of the lazily built open helper.
package holder;

public final class HelperHolder {
    public final Object value;

    public HelperHolder(Object value) {
        this.value = value;
    }
}
