// Stand-in for the cast framework's application status: the receiver's status text, sent in parcels.
package com.google.android.gms.cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class zza implements Parcelable {
    public final String statusText;

    public zza(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(statusText);
    }

    public static final Creator<zza> CREATOR = new Creator<zza>() {
        @Override
        public zza createFromParcel(Parcel parcel) {
            return new zza(parcel.readString());
        }

        @Override
        public zza[] newArray(int size) {
            return new zza[size];
        }
    };
}
