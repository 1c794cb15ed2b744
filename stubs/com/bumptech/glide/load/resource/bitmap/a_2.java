// Stand-in for Glide's recyclable buffered stream: gives mark and reset to a stream that lacks them.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

import insets.InsetsApplier;

public class a_2 extends BufferedInputStream {
    public a_2(InputStream in, InsetsApplier arrayPool) {
        super(in, 65536);
    }
}
