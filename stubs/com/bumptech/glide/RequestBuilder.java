// Stand-in for Glide's RequestBuilder: loads a content or file Uri upright as the requested type and hands it to a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.glide.transitions.ViewTransitionFactory;
import app.util.AppUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;
import java.util.List;
import java.util.function.Function;

import imageheader.DefaultHeaderParser;
import target.ImageTarget;

public class RequestBuilder<T> {
    public interface Target<T> {
        void onResourceReady(T resource);

        void onLoadFailed(Drawable errorDrawable);
    }

    private final Context context;
    private final Function<Bitmap, T> transcoder;
    private Object model;
    private int errorId;
    private ViewTransitionFactory transitionFactory;

    RequestBuilder(Context context, Function<Bitmap, T> transcoder) {
        this.context = context;
        this.transcoder = transcoder;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> error(int drawableId) {
        errorId = drawableId;
        return this;
    }

    /**
     * This stub ignores the option and value and returns the builder unchanged, whereas Glide
     * stores the option for the load.
     */
    public RequestBuilder<T> set(String option, Object value) {
        return this;
    }

    public RequestBuilder<T> transition(ViewTransitionFactory factory) {
        transitionFactory = factory;
        return this;
    }

    /** Loads into the view: the request's transition runs first and the drawable is set unless it set it itself. */
    public ImageTarget into(ImageView view) {
        ImageTarget imageTarget = new ImageTarget(view);
        into(new Target<T>() {
            public void onResourceReady(T resource) {
                // The transition is always built as a local, first resource, whatever the load;
                // Glide passes the actual data source.
                if (transitionFactory == null || !transitionFactory.build(DataSource.LOCAL, true).transition(resource, imageTarget)) {
                    view.setImageDrawable((Drawable) resource);
                }
            }

            public void onLoadFailed(Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }
        });
        return imageTarget;
    }

    /** Decodes the model and turns the bitmap upright by the orientation its header gives, as the library's decoder does. */
    public <Y extends Target<T>> Y into(Y target) {
        Bitmap bitmap = null;
        // Only a Uri model works here: any other model fails this cast and is reported as a failed
        // load, while Glide accepts many model types.
        try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
            InputStream marked = in == null ? null : new RecyclableBufferedInputStream(in, null);
            int orientation = AppUtils.getOrientationFromStream(List.of(new DefaultHeaderParser()), marked, null);
            bitmap = marked == null ? null : BitmapFactory.decodeStream(marked);
            if (bitmap != null && orientation > 1) {
                Matrix matrix = new Matrix();
                matrix.setRotate(orientation == 3 || orientation == 4 ? 180 : orientation == 5 || orientation == 6 ? 90 : orientation > 6 ? 270 : 0);
                if (orientation == 2 || orientation == 4 || orientation == 5 || orientation == 7) {
                    matrix.postScale(-1, 1);
                }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (Exception ignored) {
            // reported as a failed load below
        }
        if (bitmap != null) target.onResourceReady(transcoder.apply(bitmap));
        else target.onLoadFailed(errorId == 0 ? null : context.getDrawable(errorId));
        return target;
    }
}
