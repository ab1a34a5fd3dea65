// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2bbu2b9 {
    public static void ʾˁʴ(android.os.Parcel a0, com.google.android.gms.internal.measurement.u2c1u2ccu2cf a1) { }
}
