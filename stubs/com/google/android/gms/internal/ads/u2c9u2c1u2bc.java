// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c9u2c1u2bc extends com.google.android.gms.internal.ads.u2cfu1d54u2c1 {
    public <T> T zzb() { return null; }
}
