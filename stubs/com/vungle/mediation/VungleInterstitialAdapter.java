// Stand-in for the Vungle SDK (not served by any registry): ads never load.
package com.vungle.mediation;

public class VungleInterstitialAdapter {
    public static Object ʽˇʾ(com.vungle.mediation.VungleInterstitialAdapter a0) { return null; }
    /** The adapter's mediation listener: none is ever set, as no Vungle ad is requested. */
    public static Object ˏʽˀ(com.vungle.mediation.VungleInterstitialAdapter a0) { return null; }
}
