// Stand-in for Play billing's message base: a logging message that its builder copies before changing a built one.
package com.google.android.gms.internal.play_billing;

public abstract class r1_2 implements Cloneable {
    final r1_2 copy() {
        try {
            return (r1_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
