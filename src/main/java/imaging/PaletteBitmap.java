package imaging;

import android.graphics.Bitmap;

/** A loaded image, kept for the colours drawn from it. */
public final class PaletteBitmap {
    public final Bitmap bitmap;

    public PaletteBitmap(Bitmap bitmap) {
        // The bitmap is held as given. It is neither copied nor recycled here.
        this.bitmap = bitmap;
    }
}
