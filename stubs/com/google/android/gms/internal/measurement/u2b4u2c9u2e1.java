// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2b4u2c9u2e1 {
    public u2b4u2c9u2e1(com.google.android.gms.internal.measurement.u2d1u2cau2be a0, com.google.android.gms.internal.measurement.u2beu2ceu2cc a1, int a2) { }
    public u2b4u2c9u2e1(com.google.android.gms.internal.measurement.u2d1u2cau2be a0, com.google.android.gms.internal.measurement.u2beu2ceu2cc a1, int a2, boolean a3) { }
}
