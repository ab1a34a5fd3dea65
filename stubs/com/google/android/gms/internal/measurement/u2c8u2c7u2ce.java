// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2c8u2c7u2ce {
    public static final FlagValue ʳˋˑ = new FlagValue();
}
