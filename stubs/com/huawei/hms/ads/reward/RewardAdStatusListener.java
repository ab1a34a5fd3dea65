// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
    public void onRewarded(com.huawei.hms.ads.reward.Reward reward) { }
    public void onRewardAdOpened() { }
    public void onRewardAdFailedToShow(int errorCode) { }
    public void onRewardAdClosed() { }
}
