// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2bdu2c0u2b2 {
    public static <T> T ʽˇʾ(int a0, int a1, int[] a2) { return null; }
}
