// Stand-in for AndroidX core's Insets: left, top, right and bottom in pixels.
package graphics;

public final class EdgeInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
