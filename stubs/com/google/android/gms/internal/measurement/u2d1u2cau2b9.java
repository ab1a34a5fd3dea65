// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2d1u2cau2b9 {
    public static Boolean ʳˋˑ;
}
