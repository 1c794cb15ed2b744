// Stand-in for the cast framework's device status: volume and mute state, sent in parcels.
package com.google.android.gms.cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzac implements Parcelable {
    public final double volume;
    public final boolean muted;

    public zzac(double volume, boolean muted) {
        this.volume = volume;
        this.muted = muted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(volume);
        parcel.writeInt(muted ? 1 : 0);
    }

    public static final Creator<zzac> CREATOR = new Creator<zzac>() {
        @Override
        public zzac createFromParcel(Parcel parcel) {
            return new zzac(parcel.readDouble(), parcel.readInt() != 0);
        }

        @Override
        public zzac[] newArray(int size) {
            return new zzac[size];
        }
    };
}
