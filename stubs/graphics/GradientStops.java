// Stand-in for a library object that holds its owner.
package graphics;

public final class GradientStops {
    public final Object owner;

    public GradientStops(Object owner) {
        this.owner = owner;
    }
}
