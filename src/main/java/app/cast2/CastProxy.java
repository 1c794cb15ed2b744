/*
 * Wraps a remote IBinder with a caller-supplied interface descriptor and code.
 */
package app.cast2;

import android.os.IBinder;

public final class CastProxy extends com.google.android.gms.internal.cast.a_2 {
    public CastProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
