// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2c8u2c6u2d1 {
    public u2c8u2c6u2d1(com.google.android.gms.internal.measurement.u2d1u2cau2be a0, String a1, String a2, android.os.Bundle a3, boolean a4) { }
}
