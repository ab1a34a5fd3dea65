// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2b2u2b9u2c6 {
    public static <T> T ˊʾˌ(Object a0) { return null; }
}
