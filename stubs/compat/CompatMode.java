// Stand-in for Play Core's SplitCompat mode: holds the installed SplitCompat instance, empty until it is installed.
package compat;

import java.util.concurrent.atomic.AtomicReference;

public final class CompatMode {
    public static final AtomicReference<Object> instance = new AtomicReference<>();
}
