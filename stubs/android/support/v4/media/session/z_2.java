// Stand-in for an obfuscated support-library holder: three slots whose meaning depends on its user.
package android.support.v4.media.session;

public class z_2 {
    public Object l;
    public Object m;
    public Object n;

    /** Forgets the client held in m once it is disconnected. */
    public void f() {
        m = null;
    }

    /** Reference tracker: drops a collected reference from the map in l, if it is still the one stored under its key. */
    public void e(cache.KeyedReference reference) {
        ((java.util.Map<?, ?>) l).remove(reference.key, reference);
    }
}
