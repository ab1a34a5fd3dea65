// Stand-in for the Google Mobile Ads mediation adapters (not served by any registry): ads never load.
package com.google.ads.mediation.vungle;

public class VungleMediationAdapter {
    public static <T> T getAdError(com.vungle.ads.VungleError a0) { return null; }
    public static String TAG;
}
