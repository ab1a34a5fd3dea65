// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2beu2ceu2cc {
    public <T> T ʴʻʳ(long a0) { return null; }
    public static <T> T ʼˊʲ(Object a0, Class a1) { return null; }
}
