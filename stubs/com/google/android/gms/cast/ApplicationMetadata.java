// Stand-in for the cast framework's receiver application metadata: its id and name, sent in parcels.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApplicationMetadata implements Parcelable {
    public final String applicationId;
    public final String name;

    public ApplicationMetadata(String applicationId, String name) {
        this.applicationId = applicationId;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the id and name, read back in this order; the Cast SDK's class also parcels
        // images and namespaces.
        parcel.writeString(applicationId);
        parcel.writeString(name);
    }

    public static final Creator<ApplicationMetadata> CREATOR = new Creator<ApplicationMetadata>() {
        @Override
        public ApplicationMetadata createFromParcel(Parcel parcel) {
            return new ApplicationMetadata(parcel.readString(), parcel.readString());
        }

        @Override
        public ApplicationMetadata[] newArray(int size) {
            return new ApplicationMetadata[size];
        }
    };
}
