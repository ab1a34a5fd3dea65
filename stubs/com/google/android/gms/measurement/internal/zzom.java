// Stand-in for the Google Analytics for Firebase (measurement) SDK (not served by any registry): nothing is measured or sent.
package com.google.android.gms.measurement.internal;

public class zzom {
    public long ᐧʻˁ;
    public Object ᐧʿˡ;
}
