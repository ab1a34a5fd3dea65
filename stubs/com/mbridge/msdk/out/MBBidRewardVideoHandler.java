// Stand-in for the Mintegral SDK (not served by any registry): ads never load.
package com.mbridge.msdk.out;

public class MBBidRewardVideoHandler {
    public MBBidRewardVideoHandler(android.app.Activity activity, String placementId, String unitId) {
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
    }

    /** No reward video is ever ready. */
    public boolean isBidReady() {
        return false;
    }

    public void showFromBid() {
    }
}
