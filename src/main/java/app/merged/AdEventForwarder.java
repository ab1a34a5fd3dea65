package app.merged;

import android.text.TextUtils;

import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBBannerView;

import app.ads2.BannerAdController;
import app.util.DeviceUtils;

/**
 * The Mintegral banner bid listener of BannerAdController, split from the R8-merged
 * ad.bridge.AdEventForwarder, whose other roles are WebView, Vungle, Firebase Analytics and OkHttp
 * copies not in the build (see README). A failed bid falls back to the Huawei banner when that
 * network is on; a won bid loads the banner from its token, unless the activity is gone.
 */
public final class AdEventForwarder implements BidListennning {
    public final Object delegate;

    public AdEventForwarder(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final void onFailed(String str) {
        TextUtils.isEmpty(str);
        BannerAdController bannerAdController = (BannerAdController) this.delegate;
        if (!bannerAdController.isActivityGone() && bannerAdController.showHuaweiAds) {
            bannerAdController.loadHuaweiAds();
        }
    }

    @Override
    public final void onSuccessed(BidResponsed bidResponsed) {
        BannerAdController bannerAdController = (BannerAdController) this.delegate;
        if (bannerAdController.isActivityGone() || bidResponsed == null) {
            return;
        }
        String bidToken = DeviceUtils.sanitizeToken(bidResponsed.getBidToken());
        MBBannerView bannerView = bannerAdController.mintegralBanner;
        if (bannerView != null) {
            bannerView.loadFromBid(bidToken);
        }
    }
}
