// Stand-in for Play billing's message builder: c() copies the message once it was built, a() builds it.
package com.google.android.gms.internal.play_billing;

public final class m_2 {
    public r1_2 m;
    private boolean built;

    m_2(r1_2 message) {
        this.m = message;
    }

    public final void c() {
        if (built) {
            m = m.copy();
            built = false;
        }
    }

    public final r1_2 a() {
        built = true;
        return m;
    }
}
