package bidding;

import androidx.appcompat.widget.u2c9u2c7u2bc;

import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import app.util.DeviceUtils;

/** Bid listener of the account page's Mintegral reward video (kind 18): a won bid loads the video, a lost one lets the Huawei reward ad stand in. */
public final class BidLoadListener implements BidListennning {
    public final u2c9u2c7u2bc helper;
    public final int kind;

    public BidLoadListener(u2c9u2c7u2bc helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onFailed(String message) {
        if (helper.ᵔיʾ) {
            helper.ᐧʻˁ = true;
        }
    }

    @Override
    public void onSuccessed(BidResponsed response) {
        if (response != null && helper.ˡˏˎ != null) {
            ((MBBidRewardVideoHandler) helper.ˡˏˎ).loadFromBid(DeviceUtils.sanitizeToken(response.getBidToken()));
        }
    }
}
