// Stand-in for a Play services client request (its SDK copy is not served): an empty parcelable request.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zab implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
