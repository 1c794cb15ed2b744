// Stand-in for the Play services web image: a URL with its width and height.
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    public final Uri url;
    public final int width;
    public final int height;

    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
