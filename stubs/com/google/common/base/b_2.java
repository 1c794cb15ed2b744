// Stand-in for Guava's splitting iterator (obfuscated name): hands on to Guava's Splitter.
package com.google.common.base;

import app.media.MultiTypeHolder;

import splitter.SplitterConfig;

import java.util.Iterator;

public final class b_2 implements Iterator<String> {
    private final Iterator<String> tokens;

    /** Splits at the config's separator into at most splitter.flags tokens. */
    public b_2(SplitterConfig config, MultiTypeHolder splitter, CharSequence sequence) {
        tokens = Splitter.on(config.separator).limit(splitter.flags).split(sequence).iterator();
    }

    @Override
    public boolean hasNext() {
        return tokens.hasNext();
    }

    @Override
    public String next() {
        return tokens.next();
    }
}
