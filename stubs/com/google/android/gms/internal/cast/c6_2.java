// Stand-in for a protobuf message builder (obfuscated name): edits its own copy of a cast analytics event.
package com.google.android.gms.internal.cast;

public final class c6_2 {
    public j2_2 m;
    private boolean built;

    c6_2(j2_2 prototype) {
        m = prototype.copy();
    }

    /** Copies the message before an edit once it has been built. */
    public void c() {
        if (built) {
            m = m.copy();
            built = false;
        }
    }

    public Object a() {
        built = true;
        return m;
    }
}
