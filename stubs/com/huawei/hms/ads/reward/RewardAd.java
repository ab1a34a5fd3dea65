// Stand-in for the Huawei Ads SDK (not served by any registry): ads never load.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    public RewardAd(Context context, String adId) {
    }

    /** Never loads: the listener hears "no ad". */
    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        if (listener != null) {
            listener.onRewardAdFailedToLoad(AdParam.ERROR_CODE_NO_AD);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void setImmersive(boolean immersive) {
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
    }
}
