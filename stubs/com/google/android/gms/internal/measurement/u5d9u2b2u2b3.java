// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u5d9u2b2u2b3 {
    /** A switch flag: off in-app. */
    public static final java.util.function.Supplier<Object> ʳˋˑ = () -> Boolean.FALSE;
}
