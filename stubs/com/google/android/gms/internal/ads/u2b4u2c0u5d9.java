// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2b4u2c0u5d9 {
    public static <T> T ˆיʾ(com.google.android.gms.internal.ads.u2c7u2ceu2d1 a0) { return null; }
}
