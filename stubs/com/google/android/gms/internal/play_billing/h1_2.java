// Stand-in for Play billing's short logging payload: a response code alone.
package com.google.android.gms.internal.play_billing;

public final class h1_2 extends r1_2 {
    public int responseCode;

    public static m_2 m() {
        return new m_2(new h1_2());
    }

    public static void l(h1_2 message, int responseCode) {
        message.responseCode = responseCode;
    }
}
