package app.glue.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.u2c9u2c7u2bc;
import androidx.fragment.app.FragmentActivity;

import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.NativeBridge;

/** The account page's Mintegral reward video (kind 18): no video loads, so the Huawei reward ad stands in. */
@RunWith(RobolectricTestRunner.class)
public class ListenerBridgeRewardTest {

    @Test
    public void failedLoadLetsTheHuaweiAdStandIn() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        u2c9u2c7u2bc helper = new u2c9u2c7u2bc();
        helper.ˌˇˑ = activity;
        helper.ᵔיʾ = true;
        MBBidRewardVideoHandler handler = new MBBidRewardVideoHandler(activity, "", "");
        helper.ˡˏˎ = handler;
        handler.setRewardVideoListener(new ListenerBridge(helper, 18));

        handler.loadFromBid("");
        assertNull(helper.ˡˏˎ);
        assertTrue(helper.ᐧʻˁ);
        assertFalse(NativeBridge.isPremium());
    }
}
