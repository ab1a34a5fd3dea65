/*
 * Handles reward ad events from the Huawei ads SDK for a RewardAdHolder. A granted reward stores
 * the device reward token through NativeBridge, shows a long toast and logs an analytics event. A
 * failed show or a close clears the holder's rewardAd.
 */
package app.ui2;

import android.widget.Toast;

import com.apex.io.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import app.util.DeviceUtils;
import app.util.NativeBridge;

public final class HuaweiRewardListener extends RewardAdStatusListener {
    public final RewardAdHolder owner;

    public HuaweiRewardListener(RewardAdHolder holder) {
        owner = holder;
    }

    @Override
    public void onRewarded(Reward reward) {
        NativeBridge.storeValue(DeviceUtils.getRewardToken());

        DeviceUtils.showMessage(owner.activity, Toast.LENGTH_LONG, owner.activity.getString(R.string.support_us_demo_premium_granted));
        FirebaseAnalytics.getInstance(owner.activity).ʳˋˑ("activate_rewarded_huawei");
    }

    @Override
    public void onRewardAdOpened() {
    }

    @Override
    public void onRewardAdFailedToShow(int errorCode) {
        // A failed show clears the holder's ad just as a close does, leaving it null until a new
        // one is assigned.
        owner.rewardAd = null;
    }

    @Override
    public void onRewardAdClosed() {
        owner.rewardAd = null;
    }
}
