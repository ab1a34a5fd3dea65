/*
 * Pairs the activity it was built with and a mutable HMS RewardAd field that starts null.
 */
package app.ui2;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.reward.RewardAd;

public final class RewardAdHolder {
   public final Activity activity;
   public RewardAd rewardAd;

   public RewardAdHolder(FragmentActivity activity) {
      this.activity = activity;
   }
}
