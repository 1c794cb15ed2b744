// Stand-in for AndroidX core's gradient color stops: colours and their offsets.
package gradient;

import java.util.List;

public final class GradientStops {
    public final int[] colors;
    public final float[] positions;

    public GradientStops(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        this.colors = new int[size];
        this.positions = new float[size];
        for (int i = 0; i < size; i++) {
            this.colors[i] = colors.get(i);
            this.positions[i] = offsets.get(i);
        }
    }

    public GradientStops(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        positions = new float[]{0f, 1f};
    }

    public GradientStops(int startColor, int centerColor, int endColor) {
        colors = new int[]{startColor, centerColor, endColor};
        positions = new float[]{0f, 0.5f, 1f};
    }
}
