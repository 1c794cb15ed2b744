// Stand-in for Play services' API metadata: wraps the compliance options sent with a call.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.cast.f0_2;

public final class ApiMetadata implements Parcelable {
    public final ComplianceOptions complianceOptions;

    public ApiMetadata(ComplianceOptions complianceOptions) {
        this.complianceOptions = complianceOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        f0_2.c(parcel, complianceOptions);
    }
}
