/*
 * Wraps a remote IBinder as a CastServiceInterface, handing the binder, descriptor and interface
 * version unchanged to its superclass.
 */
package app.cast;

import android.os.IBinder;

public final class CastServiceProxy extends com.google.android.gms.internal.cast.a_2 implements CastServiceInterface {
    public CastServiceProxy(IBinder remote, String descriptor, int stubInterfaceVersion) {
        super(remote, descriptor, stubInterfaceVersion);
    }
}
