// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u1427u2ccu2b9 {
    public u1427u2ccu2b9(com.google.android.gms.internal.measurement.u2d1u2cau2be a0, String a1, int a2) { }
}
