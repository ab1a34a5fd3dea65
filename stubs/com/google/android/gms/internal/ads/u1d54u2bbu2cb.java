// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u1d54u2bbu2cb {
    public u1d54u2bbu2cb(int kind, android.content.Context context, Object request) { }

    /** Loads the ad: ads never load. */
    public void ˏˆˉ(Object callback) { }
}
