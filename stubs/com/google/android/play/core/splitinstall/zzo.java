// Stand-in for Play Core's process-wide holder of the split file handler; empty until one is set.
package com.google.android.play.core.splitinstall;

import java.util.concurrent.atomic.AtomicReference;

import app.core.SplitFileHandler;
import app.core.SplitInstallServiceSource;

public final class zzo implements SplitInstallServiceSource {
    public static final zzo INSTANCE = new zzo();
    public final AtomicReference<SplitFileHandler> handler = new AtomicReference<>();

    @Override
    public SplitFileHandler get() {
        return handler.get();
    }
}
