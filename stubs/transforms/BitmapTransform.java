// Stand-in for Glide's centre-crop transformation: scales to cover the size and cuts the middle out.
package transforms;

import android.graphics.Bitmap;

public final class BitmapTransform {
    public Bitmap transform(Bitmap source, int width, int height) {
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int w = Math.max(Math.round(source.getWidth() * scale), width);
        int h = Math.max(Math.round(source.getHeight() * scale), height);
        Bitmap scaled = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createBitmap(scaled, (w - width) / 2, (h - height) / 2, width, height);
    }
}
