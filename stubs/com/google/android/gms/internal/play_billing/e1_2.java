// Stand-in for Play billing's logging payload: a logged result and a response code.
package com.google.android.gms.internal.play_billing;

public final class e1_2 extends r1_2 {
    public j1_2 result;
    public int responseCode;

    public static m_2 o() {
        return new m_2(new e1_2());
    }

    public static void m(e1_2 message, j1_2 result) {
        message.result = result;
    }

    public static void n(e1_2 message, int responseCode) {
        message.responseCode = responseCode;
    }
}
