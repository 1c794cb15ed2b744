// Stand-in for Glide's bitmap request: decodes the model's content, transforms it to the target size, hands it to the target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.concurrent.Executor;

import targets.SizedTarget;
import transforms.BitmapTransform;

public class k_2 {
    public final Context context;
    public BitmapTransform transform;
    public Object model;

    k_2(Context context) {
        this.context = context;
    }

    /** Sets the transformation applied to the decoded bitmap. */
    public k_2 y(BitmapTransform transform, boolean required) {
        this.transform = transform;
        return this;
    }

    /** Sets what to load: a content or file Uri. */
    public k_2 L(Object model) {
        this.model = model;
        return this;
    }

    /** Runs the load on executor and reports the result or the failure to target. */
    public void J(SizedTarget target, SizedTarget listener, k_2 options, Executor executor) {
        // The whole decode runs on executor, unlike Glide, which uses it only to deliver results.
        executor.execute(() -> {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new FileNotFoundException("No image at " + model);
                }
                listener.onResourceReady(transform == null ? bitmap : transform.transform(bitmap, target.width, target.height));
            } catch (Exception e) {
                listener.onLoadFailed(e);
            }
        });
    }
}
