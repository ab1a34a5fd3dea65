// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2bbu2ccu2c6 {
    public static final FlagValue ʳˋˑ = new FlagValue();
}
