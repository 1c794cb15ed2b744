// Stand-in for the event transport's ClientMetrics (obfuscated name): window, per-source drop counts, storage, namespace.
package na;

import java.util.List;

public final class a_2 {
    public final Object window;
    public final List<Object> logSources;
    public final Object storage;
    public final String namespace;

    public a_2(Object window, List<Object> logSources, Object storage, String namespace) {
        this.window = window;
        this.logSources = logSources;
        this.storage = storage;
        this.namespace = namespace;
    }
}
