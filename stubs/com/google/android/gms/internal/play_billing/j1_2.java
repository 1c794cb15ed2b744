// Stand-in for Play billing's logged result: response code, debug message and the client action.
package com.google.android.gms.internal.play_billing;

public final class j1_2 extends r1_2 {
    public int responseCode;
    public String debugMessage;
    public int clientAction;

    public static m_2 p() {
        return new m_2(new j1_2());
    }

    public static void l(j1_2 message, int responseCode) {
        message.responseCode = responseCode;
    }

    public static void m(j1_2 message, String debugMessage) {
        message.debugMessage = debugMessage;
    }

    public static void o(j1_2 message, int clientAction) {
        message.clientAction = clientAction;
    }
}
