// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2c1u2b2u2b4 {
    public static Object ᵔיʾ;
}
