// Stand-in for the App Set ID API of Play services (not served by any registry): it is unavailable.
package com.google.android.gms.appset;

public class zza {
    public zza(Object a0, Object a1) { }
    public void writeToParcel(android.os.Parcel a0, int a1) { }
}
