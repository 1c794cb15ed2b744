// Stand-in for AndroidX Palette: the dominant colour is the average colour of the largest box of pixels, boxes being 5 bits a channel.
package androidx.palette.graphics;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public final class Palette {
    private final Integer dominantColor;

    private Palette(Integer dominantColor) {
        this.dominantColor = dominantColor;
    }

    public static Builder from(Bitmap bitmap) {
        return new Builder(bitmap);
    }

    /** The colour covering most of the bitmap, or defaultColor for a bitmap without pixels. */
    public int getDominantColor(int defaultColor) {
        return dominantColor == null ? defaultColor : dominantColor;
    }

    public static final class Builder {
        private final Bitmap bitmap;

        Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /** Counts the pixels in each box and averages the pixels of the fullest one. */
        public Palette generate() {
            // No downscaling, median cut or default colour filter here, unlike the library, so
            // results can differ.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Map<Integer, long[]> boxes = new HashMap<>();
            long[] largest = null;
            for (int pixel : pixels) {
                long[] box = boxes.computeIfAbsent((pixel >> 9 & 0x7c00) | (pixel >> 6 & 0x3e0) | (pixel >> 3 & 0x1f), k -> new long[4]);
                box[0]++;
                box[1] += pixel >> 16 & 0xff;
                box[2] += pixel >> 8 & 0xff;
                box[3] += pixel & 0xff;
                if (largest == null || box[0] > largest[0]) largest = box;
            }
            return new Palette(largest == null ? null
                    : 0xff000000 | (int) (largest[1] / largest[0]) << 16 | (int) (largest[2] / largest[0]) << 8 | (int) (largest[3] / largest[0]));
        }
    }
}
