// Stand-in for the snowfall library's flake: a falling circle with a size, speed and alpha.
package snow;

import android.graphics.Paint;

import java.util.Random;

public class Flake {
    private static final Random RANDOM = new Random();
    public final FlakeParams params;
    public double positionX;
    public double positionY;
    public double speedX;
    public double speedY;
    public int size;
    public int alpha;
    public boolean recycling = true;
    public boolean outOfView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Flake(FlakeParams params) {
        this.params = params;
        reset(null);
    }

    /** A flake lives while it recycles or is still in view. */
    public boolean isAlive() {
        return recycling || !outOfView;
    }

    /** Restarts the flake at the given height, or a random one, with new random size, speed and alpha. */
    public void reset(Double positionY) {
        size = between(params.sizeMin, params.sizeMax);
        alpha = between(params.alphaMin, params.alphaMax);
        speedX = 0;
        speedY = between(params.speedMin, params.speedMax);
        positionX = RANDOM.nextDouble() * params.parentWidth;
        this.positionY = positionY != null ? positionY : RANDOM.nextDouble() * params.parentHeight;
        paint.setAlpha(alpha);
    }

    public Paint getPaint() {
        return paint;
    }

    private static int between(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }
}
