// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.newinterstitial.out;

public class MBBidNewInterstitialHandler extends com.mbridge.msdk.out.strategy.base.BidAdHandler {
    private NewInterstitialListener listener;

    public MBBidNewInterstitialHandler(Object a0, String a1, String a2) { }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    /** No ad loads from a bid: the listener hears the failure. */
    @Override
    public void loadFromBid(String token) {
        if (listener != null) {
            listener.onResourceLoadFail(null, "Mintegral SDK is not available");
        }
    }
}
