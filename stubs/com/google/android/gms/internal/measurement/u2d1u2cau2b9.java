// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2d1u2cau2b9 {
    /** A switch flag: off in-app. */
    public static final java.util.function.Supplier<Object> ʳˋˑ = () -> Boolean.FALSE;
}
