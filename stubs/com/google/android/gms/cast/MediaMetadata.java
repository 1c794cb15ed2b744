// Stand-in for the Cast SDK's media metadata: typed values in a bundle plus images.
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

public class MediaMetadata {
    public final int type;
    public final List<WebImage> l = new ArrayList<>();
    public final Bundle m = new Bundle();

    public MediaMetadata(int type) {
        this.type = type;
    }

    /** Rejects a well-known key used with another value type (1 string, 2 int). */
    public static void b(String key, int valueType) {
        if (key.startsWith("com.google.android.gms.cast.metadata.")) {
            // Only TRACK_NUMBER counts as int here; the Cast SDK also types other keys, such as
            // DISC_NUMBER, as int.
            int expected = key.endsWith(".TRACK_NUMBER") ? 2 : 1;
            if (expected != valueType) {
                throw new IllegalArgumentException("Value for " + key + " must be a " + (expected == 1 ? "String" : "int"));
            }
        }
    }
}
