// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u1427u2c1u2bc {
    public static final FlagValue ʳˋˑ = new FlagValue();
}
