// Stand-in for Glide's entry and request manager: starts bitmap loads in a context.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public final Context context;

    b_2(Context context) {
        this.context = context;
    }

    public static b_2 d(Context context) {
        return new b_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** A request that loads a bitmap. */
    public k_2 h() {
        return new k_2(context);
    }

    /** A request that loads a bitmap and makes it the given type, which takes the bitmap in its constructor. */
    public <T> RequestBuilder<T> as(Class<T> type) {
        return new RequestBuilder<>(context, bitmap -> {
            try {
                // Needs a public Bitmap constructor, unlike Glide, which uses registered
                // transcoders.
                return type.getConstructor(android.graphics.Bitmap.class).newInstance(bitmap);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        });
    }
}
