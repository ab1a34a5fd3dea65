// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2c6u2c0u2c1 {
    public static final FlagHolder ᵔיʾ = new FlagHolder();
}
