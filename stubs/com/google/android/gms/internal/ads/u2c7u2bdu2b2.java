// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

/** An ad signal source: its future. */
public interface u2c7u2bdu2b2 {
    com.google.common.util.concurrent.ListenableFuture<?> zza_4();
}
