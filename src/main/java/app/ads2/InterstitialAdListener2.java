/*
 * Reacts to Huawei interstitial ad events for one InterstitialAdManager. A loaded ad is shown only
 * while PlayerManager.pendingReset is true and the ad is still held, and the show time is recorded
 * in AppSettings.lastCheckTime. Opening and closing post a ViewFadeRunnable with mode 1 or 0, and
 * a failed load clears the manager's ads.
 */
package app.ads2;

import com.huawei.hms.ads.AdListener;

import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.PlayerManager;

// AD Listener
public final class InterstitialAdListener2 extends AdListener {

    public final InterstitialAdManager owner;

    @Override
    public final void onAdClosed() {
        InterstitialAdManager interstitialAdManager = owner;
        if (interstitialAdManager.isActivityFinishing()) {
            return;
        }
        // Drops the closed ad so the null check in onAdLoaded will not show it again.
        interstitialAdManager.huaweiAd = null;
        // Posted through runOnUiThread so the view fade runs on the main thread, whatever thread
        // delivers the callback.
        interstitialAdManager.activity.runOnUiThread(new ViewFadeRunnable(interstitialAdManager, 0));
    }

    @Override
    public final void onAdFailed(int errorCode) {
        owner.clearAds();
    }

    @Override
    public final void onAdLoaded() {
        InterstitialAdManager ownerRef = owner;
        // All three must hold: activity alive, a reset pending, and the ad still held; otherwise
        // the loaded ad is left unshown.
        if (!ownerRef.isActivityFinishing() &&
                PlayerManager.pendingReset && ownerRef.huaweiAd != null) {
            // Stamped in seconds just before show is called.
            AppSettings.lastCheckTime = DeviceUtils.nowSeconds();
            ownerRef.huaweiAd.show(ownerRef.activity);
        }
    }

    @Override
    public final void onAdOpened() {
        InterstitialAdManager interstitialAdManager = owner;
        if (interstitialAdManager.isActivityFinishing()) {
            return;
        }
        // Mode 1 is the opening counterpart of the mode 0 used on close.
        interstitialAdManager.activity.runOnUiThread(new ViewFadeRunnable(interstitialAdManager, 1));
    }

    public InterstitialAdListener2(InterstitialAdManager interstitialAdController) {
        this.owner = interstitialAdController;
    }
}
