// Stand-in for Glide's recyclable buffered stream: gives mark and reset to a stream that lacks them.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import insets.InsetsApplier;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, InsetsApplier arrayPool) {
        // The pool is ignored and the 64 KiB buffer is allocated here, unlike Glide, which takes
        // it from the pool.
        super(in, 65536);
    }
}
