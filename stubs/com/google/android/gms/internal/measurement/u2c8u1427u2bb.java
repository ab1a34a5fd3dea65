// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2c8u1427u2bb {
    /** Text flags: no value is set in-app. */
    public static final java.util.function.Supplier<Object> ʳˋˑ = () -> null;
    public static final java.util.function.Supplier<Object> ʲʴʾ = () -> null;
}
