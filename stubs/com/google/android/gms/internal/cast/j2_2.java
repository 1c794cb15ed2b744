// Stand-in for the cast analytics event message (obfuscated protobuf): session ids and a timestamp.
package com.google.android.gms.internal.cast;

public final class j2_2 {
    public String sessionId;
    public String receiverSessionId;
    public int timestamp;

    /** A builder starting from a copy of the prototype. */
    public static c6_2 n(j2_2 prototype) {
        return new c6_2(prototype);
    }

    public static void x(j2_2 message, String value) {
        message.sessionId = value;
    }

    public static void r(j2_2 message, String value) {
        message.receiverSessionId = value;
    }

    public static void u(j2_2 message, int value) {
        message.timestamp = value;
    }

    j2_2 copy() {
        j2_2 copy = new j2_2();
        copy.sessionId = sessionId;
        copy.receiverSessionId = receiverSessionId;
        copy.timestamp = timestamp;
        return copy;
    }
}
