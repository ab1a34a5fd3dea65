/*
 * Receives the outcome of an interstitial load for an InterstitialAdManager. On success it keeps
 * the ad on the manager only while the activity is alive and PlayerManager.pendingReset is set. It
 * then configures the ad through its remote delegate, records the show time in
 * AppSettings.lastCheckTime and shows the ad on the manager's activity; in any other case the
 * reference is cleared. On failure it clears the manager's ads and asks the manager for a single
 * fallback load, Mintegral before Huawei.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.u2b9u2d1u2c1;

import java.util.Objects;

import app.adformat.FullScreenAd;
import app.adkit.AdLoadError;
import app.adload.InterstitialLoadCallback;
import app.adlog.AdLog;
import app.dispatch2.ContentCallbackWrapper;
import app.dispatch2.RemoteAdDelegate;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.PlayerManager;

public final class AdLoadCallback extends InterstitialLoadCallback {
    /**
     * Owning manager; both callbacks read and write its ad fields and flags instead of keeping any
     * state here.
     */
    public final InterstitialAdManager controller;

    public AdLoadCallback(InterstitialAdManager controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        InterstitialAdManager controller = this.controller;
        FullScreenAd ad = (FullScreenAd) interstitialAd;
        // A finishing activity or a false pendingReset means the loaded ad is not retained, so
        // nothing is shown.
        if (controller.isActivityFinishing() || !PlayerManager.pendingReset) {
            controller.googleInterstitial = null;
        } else {
            controller.googleInterstitial = (u2b9u2d1u2c1) ad;
            // Each remote call has its own try block, so a RemoteException from the immersive-mode
            // call does not stop the content callback from being installed or the ad from being
            // shown.
            try {
                RemoteAdDelegate delegate = controller.googleInterstitial.ʾˁʴ;
                if (delegate != null) {
                    delegate.setImmersiveMode(true);
                }
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
            u2b9u2d1u2c1 interstitial = controller.googleInterstitial;

            try {
                RemoteAdDelegate delegate = interstitial.ʾˁʴ;
                // A null delegate means no content callback is installed, and the ad still goes on
                // to be shown.
                if (delegate != null) {
                    delegate.setContentCallback(new ContentCallbackWrapper(new com.google.ads.mediation.u2cbu2c1u2bb(this, 2)));
                }
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
            if (controller.googleInterstitial == null) {
                return;
            } else {
                // Stored in seconds just before show is called, so the timestamp is set whatever
                // the show call then does.
                AppSettings.lastCheckTime = DeviceUtils.nowSeconds();
                controller.googleInterstitial.show(controller.activity);
            }
        }
    }

    /**
     * Handles an ad load failure by cleaning up any currently held interstitial ad resources
     * and attempting to load a fallback ad from alternative networks (Mintegral or Huawei)
     * if configured and allowed by the current activity state.
     *
     * @param error The error that occurred during the ad loading process.
     */
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        Objects.toString(error);
        InterstitialAdManager controller = this.controller;
        // Clearing first means a failed load never leaves an older ad on the manager, even when
        // the activity is finishing and no fallback follows.
        controller.clearAds();
        if (controller.isActivityFinishing()) {
            return;
        }
        // Only one fallback network is tried per failure: Mintegral wins when both flags are set,
        // and with neither set the call ends with nothing loaded.
        if (controller.showMintegralAds) {
            controller.loadMintegralAd();
            return;
        }
        if (controller.showHuaweiAds) {
            controller.loadHuaweiAd();
        }
    }
}
