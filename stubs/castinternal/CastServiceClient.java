// Stand-in for the cast framework's service client: talks to the device controller behind a binder.
package castinternal;

import android.content.Context;
import android.os.IBinder;

import app.cast2.CastDeviceControllerProxy;

public final class CastServiceClient extends com.google.android.gms.common.internal.a_2 {
    public CastServiceClient(Context context, IBinder deviceController) {
        super(context, new CastDeviceControllerProxy(deviceController));
    }
}
