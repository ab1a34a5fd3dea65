// Stand-in for Google Identity's BeginSignInRequest (play-services-auth is not served): one-tap sign-in
// is unavailable.
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;

public class BeginSignInRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
