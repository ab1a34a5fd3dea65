// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2b2u2e1 {
    /** The flag holder's supplier (touched before a flag is read). */
    public static final java.util.function.Supplier<Object> ᵔיʾ = () -> null;
}
