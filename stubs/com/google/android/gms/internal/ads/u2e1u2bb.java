// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public final class u2e1u2bb {
    /** A future already failed with the error. */
    public static com.google.common.util.concurrent.ListenableFuture<Object> ˋˏʲ(Throwable error) {
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(error);
    }
}
