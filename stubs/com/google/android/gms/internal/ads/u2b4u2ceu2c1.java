// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public interface u2b4u2ceu2c1 {
    Object zzb();
}
