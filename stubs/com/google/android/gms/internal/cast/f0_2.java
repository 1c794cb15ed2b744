// Stand-in for Play services' parcel helpers: nullable parcelables and the check that a call read its whole parcel.
package com.google.android.gms.internal.cast;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class f0_2 {
    /** Flags passed to writeToParcel by c. */
    public static final int a = 0;

    public static Parcelable a(Parcel parcel, Parcelable.Creator<?> creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static void b(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, a);
    }
}
