// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

/** A scheduled task's cancelled flag. */
public class u2c1u2c0u2ca {
    public volatile boolean ᵔיʾ;
}
