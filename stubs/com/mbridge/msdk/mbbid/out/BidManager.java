// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.mbbid.out;

public class BidManager {
    private BidListennning listener;

    public BidManager(String placementId, String unitId) {
    }

    public BidManager(BannerBidRequestParams params) {
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    /** No bid is ever won: the listener hears the failure. */
    public void bid() {
        if (listener != null) {
            listener.onFailed("Mintegral SDK is not available");
        }
    }
}
