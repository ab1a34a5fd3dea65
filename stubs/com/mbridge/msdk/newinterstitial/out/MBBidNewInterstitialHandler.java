// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.newinterstitial.out;

public class MBBidNewInterstitialHandler extends com.mbridge.msdk.out.strategy.base.BidAdHandler {
    public MBBidNewInterstitialHandler(Object a0, String a1, String a2) { }
}
