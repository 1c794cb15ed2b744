// Stand-in for Play services' handler base: a Handler on the given looper.
package com.google.android.gms.internal.cast;

import android.os.Handler;
import android.os.Looper;

public class s0_2 extends Handler {
    public s0_2(Looper looper, int kind) {
        super(looper);
    }
}
