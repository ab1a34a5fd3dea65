// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2b2u2c1u2d1 {
    public u2b2u2c1u2d1(com.google.android.gms.internal.ads.zzclx a0, com.google.android.gms.internal.ads.u2cfu2c6u2bc a1, boolean a2, com.google.android.gms.internal.ads.u2ceu2c6u2be a3) { }
}
