// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2bfu2cbu2cc {
    public u2bfu2cbu2cc(com.google.android.gms.internal.measurement.u2d1u2cau2be a0, Boolean a1) { }
    public u2bfu2cbu2cc(com.google.android.gms.internal.measurement.u2d1u2cau2be a0, android.os.Bundle a1) { }
}
