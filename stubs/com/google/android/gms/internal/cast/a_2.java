// Stand-in for Play services' binder proxy base: keeps the remote binder and its descriptor and sends parcels to it.
package com.google.android.gms.internal.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public a_2(IBinder remote, String descriptor, int stubInterfaceVersion) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel that starts with this interface's token. */
    public final Parcel G() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the parcel one-way as transaction {@code code}, then recycles it. */
    public final void z0(Parcel parcel, int code) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            parcel.recycle();
        }
    }
}
