/*
 * Glide target that shows a loaded PaletteBitmap's bitmap in the image view, or the error drawable
 * when the load fails.
 */
package ui.albumdetails;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;

import imaging.PaletteBitmap;

/** Puts a loaded image, or the error image, into a detail screen's image view. */
public final class GlideTargetCallback implements RequestBuilder.Target<PaletteBitmap> {
    public final ImageView imageView;

    public GlideTargetCallback(Fragment fragment, ImageView imageView, int kind) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(PaletteBitmap resource) {
        // Only the bitmap is shown; no colours are taken from the resource here.
        imageView.setImageBitmap(resource.bitmap);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A null errorDrawable leaves the view with no image.
        imageView.setImageDrawable(errorDrawable);
    }
}
