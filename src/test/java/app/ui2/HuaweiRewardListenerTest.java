package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.DeviceUtils;
import app.util.NativeBridge;

/** The rewarded-ad trial: no reward ad loads; a reward grants the demo, whose expiry locks premium again. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiRewardListenerTest {

    @Test
    public void rewardGrantsTheDemoUntilItExpires() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        RewardAdHolder holder = new RewardAdHolder(activity);
        holder.rewardAd = new RewardAd(activity, "");
        holder.rewardAd.loadAd(new AdParam.Builder().build(), new RewardLoadListener(holder));
        assertNull(holder.rewardAd);
        assertFalse(NativeBridge.isPremium());
        assertFalse(NativeBridge.isTryFreeUsed());

        new HuaweiRewardListener(holder).onRewarded(new Reward());
        assertTrue(NativeBridge.isPremium());
        assertTrue(NativeBridge.isTryFreeUsed());
        assertEquals("Demo Premium granted", ShadowToast.getTextOfLatestToast());
        long expiry = NativeBridge.store().getLong("PremiumTrialExpiry", 0L);
        assertEquals(DeviceUtils.nowSeconds() + 24 * 60 * 60, expiry, 5);

        // A day later the demo is over: premium features lock again, and the trial stays used.
        NativeBridge.setPremiumExpiry(DeviceUtils.nowSeconds() - 1);
        assertFalse(NativeBridge.isPremium());
        assertFalse(NativeBridge.isRestricted());
        assertTrue(NativeBridge.isTryFreeUsed());
    }
}
