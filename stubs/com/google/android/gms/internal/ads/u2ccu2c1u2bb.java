// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2ccu2c1u2bb {
    /** The stored app settings json and its timestamp. */
    public final String ˆיʾ;
    public final long ˊʾˌ;

    public u2ccu2c1u2bb(String a0, long a1) {
        ˆיʾ = a0;
        ˊʾˌ = a1;
    }
}
