// Stand-in for the Play services web image: an image URL.
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    public final Uri url;

    /**
     * Width and height are dropped in this stub; Play services' WebImage keeps them for getWidth
     * and getHeight.
     */
    public WebImage(Uri url, int width, int height) {
        this.url = url;
    }
}
