// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2beu2ceu2bd {
    /** The flag factory: each flag answers its in-app default. */
    public static final u2beu2ceu2bd ʳˋˑ = new u2beu2ceu2bd();

    public java.util.function.Supplier<Object> ˊʾˌ(int id, long defaultValue, String name) {
        return () -> defaultValue;
    }

    public java.util.function.Supplier<Object> ˏˆˉ(int id, String name, String defaultValue) {
        return () -> defaultValue;
    }
}
