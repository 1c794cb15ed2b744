/*
 * Wraps a remote IBinder under the cast device controller interface descriptor, passing 0 to the
 * base.
 */
package app.cast2;

import android.os.IBinder;

public final class CastDeviceControllerProxy extends com.google.android.gms.internal.cast.a_2 {
    public CastDeviceControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastDeviceController", 0);
    }
}
