// Stand-in for the Google Mobile Ads mediation adapters (not served by any registry): ads never load.
package com.google.ads.mediation.vungle;

public class VungleMediationAdapter {
    public static u2c8u1d54u2c0.u2c7u2cau2b3 getAdError(com.vungle.ads.VungleError a0) { return null; }
    public static String TAG;
}
