// Stand-in for the Google Analytics for Firebase (measurement) SDK (not served by any registry): nothing is measured or sent.
package com.google.android.gms.measurement.internal;

public class zzaf {
    public zzaf() { }

    public zzaf(long rowId, int status, Object data) { }
}
