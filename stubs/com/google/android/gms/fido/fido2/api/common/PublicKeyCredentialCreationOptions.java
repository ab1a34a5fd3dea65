// Stand-in for the FIDO2 API of Play services (not served by any registry): it is unavailable.
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialCreationOptions {
    public void writeToParcel(android.os.Parcel a0, int a1) { }
}
