// Stand-in for the snowfall library's flake settings: the area and the ranges flakes are drawn from.
package snow;

public class FlakeParams {
    public final int parentWidth;
    public final int parentHeight;
    public int sizeMin = 2;
    public int sizeMax = 8;
    public int alphaMin = 150;
    public int alphaMax = 250;
    public int speedMin = 2;
    public int speedMax = 8;
    public boolean fadingEnabled;

    public FlakeParams(int parentWidth, int parentHeight) {
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
    }
}
