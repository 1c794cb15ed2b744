// Stand-in for Play services' compliance options: four values sent along with an API call.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes four plain ints, without the field headers of Play services' safe-parcel format.
 */
public final class ComplianceOptions implements Parcelable {
    public final int callerProductId;
    public final boolean isUserData;
    public final int dataOwnerProductId;
    public final int processingReason;

    public ComplianceOptions(int callerProductId, boolean isUserData, int dataOwnerProductId, int processingReason) {
        this.callerProductId = callerProductId;
        this.isUserData = isUserData;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(callerProductId);
        parcel.writeInt(isUserData ? 1 : 0);
        parcel.writeInt(dataOwnerProductId);
        parcel.writeInt(processingReason);
    }

    public static final Creator<ComplianceOptions> CREATOR = new Creator<ComplianceOptions>() {
        @Override
        public ComplianceOptions createFromParcel(Parcel parcel) {
            return new ComplianceOptions(parcel.readInt(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt());
        }

        @Override
        public ComplianceOptions[] newArray(int size) {
            return new ComplianceOptions[size];
        }
    };
}
