// Stand-in for Glide's image header parser type: the image kinds a header can show.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        /**
         * Fewer kinds than Glide's ImageType, which also lists RAW and ANIMATED_WEBP.
         */
        GIF, JPEG, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
    }
}
