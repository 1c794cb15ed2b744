package app.pager;

import android.view.animation.Interpolator;

/**
 * Interpolator offering several easing curves, selected by {@code kind}.
 */
public final class EasingInterpolator implements Interpolator {

  public final int kind;

  public EasingInterpolator(int kind) {
    this.kind = kind;
  }

  @Override
  public final float getInterpolation(float t) {
    switch (kind) {
      // Every unlisted kind, including 0 and 3 to 5, uses this curve. For example, t=0.5 gives
      // (-0.5)^5+1 = 0.96875.
      default:
        // Quintic ease-out
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
      case 1:
        return Math.abs(1.0f - t);
      case 2:
        return t * t * t * t * t;
      case 6:
        // Steep ramp around the midpoint, flat at 0 or 1 elsewhere
        if (Math.abs(t - 0.5f) < 0.19999999f) {
          return (t - 0.3f) * 2.5000002f;
        }
        return t < 0.5f ? 0.0f : 1.0f;
      case 7:
        // Quadratic ease-out scaled down to 15%
        t = 1f - t;
        // t=1 gives 0.15.
        return (1f - t * t) * 0.15f;
    }
  }

}
