// Stand-in for the Cast framework's resource lookup: resource ids registered under their names.
package com.google.android.gms.cast.framework.media.internal;

import java.util.HashMap;
import java.util.Map;

public final class ResourceProvider {
    public static final Map<String, Integer> a = new HashMap<>();

    public static Integer findResourceByName(String name) {
        return a.get(name);
    }
}
