// Stand-in for Play services' binder stub base: checks the interface token and hands each call to y0.
package com.google.android.gms.internal.cast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class u_2 extends Binder implements IInterface {
    private final String descriptor;

    protected u_2(String descriptor, int stubInterfaceVersion) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    protected u_2(int stubInterfaceVersion) {
        this(null, stubInterfaceVersion);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return y0(code, data, reply);
    }

    public abstract boolean y0(int code, Parcel data, Parcel reply);
}
