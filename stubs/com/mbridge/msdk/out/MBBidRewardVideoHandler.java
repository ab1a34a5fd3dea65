// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.out;

public class MBBidRewardVideoHandler {
    public MBBidRewardVideoHandler(android.app.Activity activity, String placementId, String unitId) {
    }

    private RewardVideoListener listener;

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    /** No reward video loads from a bid: the listener hears the failure. */
    public void loadFromBid(String token) {
        if (listener != null) {
            listener.onVideoLoadFail(null, "Mintegral SDK is not available");
        }
    }

    /** No reward video is ever ready. */
    public boolean isBidReady() {
        return false;
    }

    public void showFromBid() {
    }
}
