package callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.apex.io.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui2.BooleanPreference;
import app.util.DeviceUtils;
import app.util.NativeBridge;

/** A shown Google reward video was watched (kind 14): the demo premium is granted, as the other reward paths do. */
public final class RewardEarnedListener {
    public final BooleanPreference helper;
    public final int kind;

    public RewardEarnedListener(BooleanPreference helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    public void onUserEarnedReward(Object reward) {
        Activity activity = (Activity) helper.target;
        NativeBridge.storeValue(DeviceUtils.getRewardToken());
        DeviceUtils.showMessage(activity, Toast.LENGTH_LONG, activity.getString(R.string.support_us_demo_premium_granted));
        FirebaseAnalytics.getInstance(activity).ʳˋˑ("activate_rewarded_google");
    }
}
