package callbacks;

import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;

import app.ads2.InterstitialAdManager;

/** Mintegral interstitial listener of InterstitialAdManager (kind 29): a failed load falls back to Huawei when allowed. */
public final class IndexedCallback implements NewInterstitialListener {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResourceLoadFail(Object ids, String error) {
        InterstitialAdManager manager = (InterstitialAdManager) target;
        manager.clearAds();
        if (manager.showHuaweiAds && !manager.isActivityFinishing()) {
            manager.loadHuaweiAd();
        }
    }
}
