package app.merged;

import android.text.TextUtils;

import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.strategy.base.BidAdHandler;

import app.ads2.InterstitialAdManager;
import app.util.DeviceUtils;

/**
 * The Mintegral bid listener of InterstitialAdManager (kind 0), split from the R8-merged
 * app.ads2.BidResultHandler, whose other roles are Firebase consent, surface and metrics copies not
 * in the build (see README). The bodies below are its text.
 */
public final class BidResultHandler implements BidListennning {
    public final int kind;
    public final Object state;

    public BidResultHandler(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void onFailed(String message) {
        TextUtils.isEmpty(message);
        // Ads are always cleared first; the Huawei fallback loads only when its flag is set.
        InterstitialAdManager manager = (InterstitialAdManager) this.state;
        manager.clearAds();
        if (manager.showHuaweiAds) {
            manager.loadHuaweiAd();
        }
    }

    @Override
    public void onSuccessed(BidResponsed bidResponsed) {
        InterstitialAdManager manager = (InterstitialAdManager) this.state;
        if (!manager.isActivityFinishing() && bidResponsed != null) {
            String encodedToken = DeviceUtils.encodeToken(bidResponsed.getBidToken());
            // Finishing is checked again after the token is encoded, so a finishing activity gets
            // no bid load.
            if (!manager.isActivityFinishing()) {
                BidAdHandler adHandler = manager.mintegralHandler;
                if (adHandler != null) {
                    adHandler.loadFromBid(encodedToken);
                }
            }
        }
    }
}
