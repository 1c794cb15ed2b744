// Stand-in for a library weak reference that remembers the key it is stored under.
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class KeyedReference extends WeakReference<Object> {
    public final Object key;

    public KeyedReference(Object key, Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
        this.key = key;
    }
}
