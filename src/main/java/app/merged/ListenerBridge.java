package app.merged;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.widget.u2c9u2c7u2bc;

import com.apex.io.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

import app.util.DeviceUtils;
import app.util.NativeBridge;

/**
 * The account page's Mintegral reward-video listener (kind 18). The R8-merged
 * app.glue.bridge.ListenerBridge, whose other roles are Crashlytics, Analytics, Cast and update-check
 * copies (see README), has no branch for it; this is the role as its caller uses it: a fully watched
 * video grants the demo premium, a video that fails to load lets the Huawei reward ad stand in.
 */
public final class ListenerBridge implements RewardVideoListener {
    public final Object target;
    public final int kind;

    public ListenerBridge(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdClose(MBridgeIds ids, RewardInfo rewardInfo) {
        u2c9u2c7u2bc helper = (u2c9u2c7u2bc) target;
        helper.ˡˏˎ = null;
        if (rewardInfo != null && rewardInfo.isCompleteView()) {
            Activity activity = (Activity) helper.ˌˇˑ;
            NativeBridge.storeValue(DeviceUtils.getRewardToken());
            DeviceUtils.showMessage(activity, Toast.LENGTH_LONG, activity.getString(R.string.support_us_demo_premium_granted));
            FirebaseAnalytics.getInstance(activity).ʳˋˑ("activate_rewarded_mintegral");
        }
    }

    @Override
    public void onVideoLoadFail(MBridgeIds ids, String message) {
        u2c9u2c7u2bc helper = (u2c9u2c7u2bc) target;
        helper.ˡˏˎ = null;
        if (helper.ᵔיʾ) {
            helper.ᐧʻˁ = true;
        }
    }

    @Override
    public void onShowFail(MBridgeIds ids, String message) {
        ((u2c9u2c7u2bc) target).ˡˏˎ = null;
    }

    @Override
    public void onAdShow(MBridgeIds ids) {
    }

    @Override
    public void onLoadSuccess(MBridgeIds ids) {
    }

    @Override
    public void onVideoAdClicked(MBridgeIds ids) {
    }

    @Override
    public void onVideoComplete(MBridgeIds ids) {
    }

    @Override
    public void onEndcardShow(MBridgeIds ids) {
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds ids) {
    }
}
