// Stand-in for Play billing's registry of the broadcast actions the library listens for.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class zzal {
    public static final Set<String> actions = new CopyOnWriteArraySet<>();

    public static void a(String... names) {
        Collections.addAll(actions, names);
    }
}
