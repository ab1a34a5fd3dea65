// Stand-in for the Cloud Messaging client of Play services (not served by any registry): it is unavailable.
package com.google.android.gms.cloudmessaging;

public class zza {
    public zza(android.os.IBinder a0) { }
}
