// Stand-in for Glide's RequestBuilder: loads a content or file Uri as the requested type and hands it to a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import app.glide.transitions.ViewTransitionFactory;

import com.bumptech.glide.load.DataSource;

import java.io.InputStream;
import java.util.function.Function;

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

    public <Y extends Target<T>> Y into(Y target) {
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception ignored) {
            // reported as a failed load below
        }
        if (bitmap != null) target.onResourceReady(transcoder.apply(bitmap));
        else target.onLoadFailed(errorId == 0 ? null : context.getDrawable(errorId));
        return target;
    }
}
