/*
 * Load listener for a rewarded ad that updates the RewardAdHolder given at construction. It clears
 * the holder's ad on failure and makes a loaded ad immersive.
 */
package app.ui2;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

public final class RewardLoadListener extends RewardAdLoadListener {
    public final RewardAdHolder owner;

    public RewardLoadListener(RewardAdHolder adHolder) {
        owner = adHolder;
    }

    @Override
    public final void onRewardAdFailedToLoad(int errorCode) {
        // The error code is ignored, and any failure drops the held ad.
        owner.rewardAd = null;
    }

    @Override
    public final void onRewardedLoaded() {
        // Only the ad already stored in the holder is changed. If the holder is empty, the load
        // has no effect.
        RewardAd rewardAd = owner.rewardAd;
        if (rewardAd != null) {
            rewardAd.setImmersive(true);
        }
    }
}
