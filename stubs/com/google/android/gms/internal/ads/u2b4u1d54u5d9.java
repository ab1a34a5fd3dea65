// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2b4u1d54u5d9 {
    public void zze() { }
    public static <T> T zzi() { return null; }
    public void zzh() { }
    public static <T> T zzj() { return null; }
}
