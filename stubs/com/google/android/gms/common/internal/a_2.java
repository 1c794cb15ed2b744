// Stand-in for Play services' client base: keeps the context and the interface of the bound service.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IInterface;

public abstract class a_2 {
    public final Context c;
    private final IInterface service;

    protected a_2(Context context, IInterface service) {
        this.c = context;
        this.service = service;
    }

    public final IInterface r() {
        return service;
    }
}
