package ui.albumdetails;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;

import imaging.PaletteBitmap;

/** Puts a loaded image, or the error image, into a detail screen's image view. */
public final class GlideTargetCallback implements RequestBuilder.Target<PaletteBitmap> {
    public final Fragment fragment;
    public final ImageView imageView;
    public final int kind;

    public GlideTargetCallback(Fragment fragment, ImageView imageView, int kind) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(PaletteBitmap resource) {
        imageView.setImageBitmap(resource.bitmap);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        imageView.setImageDrawable(errorDrawable);
    }
}
