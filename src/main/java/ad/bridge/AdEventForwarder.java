/*
 * Adapts one wrapped object to several callback and factory interfaces: okhttp request callbacks,
 * a WebView provider factory, banner bid and banner ad listeners, and session tracking for a
 * player command. Each interface and session method casts the single delegate field to the type it
 * needs, so an instance only works for the methods matching the object it was built with, and
 * calling the others with a different delegate type fails with ClassCastException. Ad events are
 * relayed to the interstitial adapter's listener, bid results drive the banner controller, and
 * HTTP results go to a ResponseHandler. The session methods form a chain in which
 * checkForegroundSession and updateActivity can both end in startSession.
 */
package ad.bridge;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.internal.ads.u2b4u1d54u5d9;
import com.google.android.gms.internal.ads.u2c1u2b9u2c0;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBBannerView;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import episode.Episode;

import app.analytics.AnalyticsTracker;
import app.analytics.Diagnostics;
import app.analytics.InitState;
import app.analytics.PlayerCommand;
import app.analytics.PlaylistAdapter;
import app.analytics.ServiceState;
import app.analytics.StateLookup;
import app.analytics.UserState;

import app.util.DeviceUtils;

import account.AccountManager;

import app.media.compat.Preconditions;

import network.ResponseHandler;

import boundary.ColorResolver;

import webview.ProviderFactory;

import app.ads2.BannerAdController;

import time.Clock;

public final class AdEventForwarder implements Callback, ProviderFactory, BidListennning, BannerAdListener, Episode {

    /**
     * Untyped on purpose of the casts below: it may hold a WebView provider factory, a
     * VungleInterstitialAdapter, a BannerAdController, a ResponseHandler, a PlayerCommand or an
     * InitState, and nothing checks which before a method casts it.
     */
    public final Object delegate;

    public AdEventForwarder(Object obj) {
        this.delegate = obj;
    }

    /**
     * Only a string of exactly one character is looked up; null, "" and anything longer, such as
     * "ab", all give InitState.UNINITIALIZED, while "x" gives whatever StateLookup.fromChar
     * returns for 'x'. The resulting instance holds an InitState, so none of the casting methods
     * can be used on it.
     */
    public static AdEventForwarder fromStateString(String value) {
        InitState initState = !TextUtils.isEmpty(value) && value.length() <= 1
                ? StateLookup.fromChar(value.charAt(0))
                : InitState.UNINITIALIZED;
        return new AdEventForwarder(initState);
    }

    @Override // webview.ProviderFactory
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Each factory method follows the same steps: call the delegate factory, pass the raw
        // result to ColorResolver.wrap together with the expected boundary interface class, and
        // cast the returned object back to that interface.
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        return (WebViewProviderBoundaryInterface) ColorResolver.wrap(WebViewProviderBoundaryInterface.class, webViewProviderFactoryBoundaryInterface.createWebView(webView));
    }

    @Override // webview.ProviderFactory
    public final DropDataContentProviderBoundaryInterface getDropDataProvider() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        return (DropDataContentProviderBoundaryInterface) ColorResolver.wrap(DropDataContentProviderBoundaryInterface.class, webViewProviderFactoryBoundaryInterface.getDropDataProvider());
    }

    @Override // webview.ProviderFactory
    public final ProfileStoreBoundaryInterface getProfileStore() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        return (ProfileStoreBoundaryInterface) ColorResolver.wrap(ProfileStoreBoundaryInterface.class, webViewProviderFactoryBoundaryInterface.getProfileStore());
    }

    @Override // webview.ProviderFactory
    public final StaticsBoundaryInterface getStatics() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        return (StaticsBoundaryInterface) ColorResolver.wrap(StaticsBoundaryInterface.class, webViewProviderFactoryBoundaryInterface.getStatics());
    }

    @Override // com.vungle.ads.BannerAdListener
    public final void onAdClicked(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        // The listener is read three times through ʽˇʾ; when it is null the whole event is dropped
        // without logging.
        if (VungleInterstitialAdapter.ʽˇʾ(vungleInterstitialAdapter) != null) {
            u2c1u2b9u2c0 listener = (u2c1u2b9u2c0) VungleInterstitialAdapter.ʽˇʾ(vungleInterstitialAdapter);
            listener.getClass();
            // The same checkState call, debug log and RemoteException handling guard each
            // forwarded call in this class.
            Preconditions.checkState("#008 Must be called on the main UI thread.");
            AccountManager.logDebug("Adapter called onAdClicked.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((u2b4u1d54u5d9) listener.ᵔיʾ).zze();
            } catch (RemoteException e) {
                AccountManager.logWarning("#007 Could not call remote method.", e);
            }
            // One click from the ad produces two notifications in a fixed order: first zze, then
            // zzi.
            u2c1u2b9u2c0 openedListener = (u2c1u2b9u2c0) VungleInterstitialAdapter.ʽˇʾ(vungleInterstitialAdapter);
            openedListener.getClass();
            Preconditions.checkState("#008 Must be called on the main UI thread.");
            AccountManager.logDebug("Adapter called onAdOpened.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((u2b4u1d54u5d9) openedListener.ᵔיʾ).zzi();
            } catch (RemoteException e2) {
                AccountManager.logWarning("#007 Could not call remote method.", e2);
            }
        }
    }

    /**
     * Nothing is forwarded for this event, nor for onAdImpression and onAdStart below.
     */
    @Override // com.vungle.ads.BannerAdListener
    public final void onAdEnd(BaseAd baseAd) {
    }

    @Override // com.vungle.ads.BannerAdListener
    public final void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        // The ad error is built from the VungleError here and handed to the listener's ˏʽˀ only
        // when that listener exists.
        u2c8u1d54u2c0.u2c7u2cau2b3 adError = VungleMediationAdapter.getAdError(vungleError);
        String str = VungleMediationAdapter.TAG;
        adError.toString();
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.ʽˇʾ(vungleInterstitialAdapter) != null) {
            ((u2c1u2b9u2c0) VungleInterstitialAdapter.ʽˇʾ(vungleInterstitialAdapter)).ˏʽˀ(adError);
        }
    }

    @Override // com.vungle.ads.BannerAdListener
    public final void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        // The converted error is not forwarded anywhere, so a failed play reaches no listener.
        u2c8u1d54u2c0.u2c7u2cau2b3 adError = VungleMediationAdapter.getAdError(vungleError);
        String str = VungleMediationAdapter.TAG;
        adError.toString();
    }

    @Override // com.vungle.ads.BannerAdListener
    public final void onAdImpression(BaseAd baseAd) {
    }

    @Override // com.vungle.ads.BannerAdListener
    public final void onAdLeftApplication(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.ʽˇʾ(vungleInterstitialAdapter) != null) {
            u2c1u2b9u2c0 listener = (u2c1u2b9u2c0) VungleInterstitialAdapter.ʽˇʾ(vungleInterstitialAdapter);
            listener.getClass();
            Preconditions.checkState("#008 Must be called on the main UI thread.");
            AccountManager.logDebug("Adapter called onAdLeftApplication.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((u2b4u1d54u5d9) listener.ᵔיʾ).zzh();
            } catch (RemoteException e) {
                AccountManager.logWarning("#007 Could not call remote method.", e);
            }
        }
    }

    @Override // com.vungle.ads.BannerAdListener
    public final void onAdLoaded(BaseAd baseAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.delegate;
        if (VungleInterstitialAdapter.ʽˇʾ(vungleInterstitialAdapter) != null) {
            u2c1u2b9u2c0 listener = (u2c1u2b9u2c0) VungleInterstitialAdapter.ʽˇʾ(vungleInterstitialAdapter);
            listener.getClass();
            Preconditions.checkState("#008 Must be called on the main UI thread.");
            AccountManager.logDebug("Adapter called onAdLoaded.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((u2b4u1d54u5d9) listener.ᵔיʾ).zzj();
            } catch (RemoteException e) {
                AccountManager.logWarning("#007 Could not call remote method.", e);
            }
        }
    }

    @Override // com.vungle.ads.BannerAdListener
    public final void onAdStart(BaseAd baseAd) {
    }

    /**
     * A failed bid falls back to the Huawei banner when that network is on (and the activity is not gone).
     */
    @Override // com.mbridge.msdk.mbbid.out.BidListennning
    public final void onFailed(String str) {
        TextUtils.isEmpty(str);
        BannerAdController bannerAdController = (BannerAdController) this.delegate;
        // When the flag is off, the failed bid produces no load at all and the banner stays as it
        // was.
        if (bannerAdController.showHuaweiAds) {
            bannerAdController.loadHuaweiAds();
        }
    }

    /**
     * Both okhttp callbacks pass straight through to the ResponseHandler delegate on whatever
     * thread okhttp calls them, with the Call argument discarded.
     */
    @Override // okhttp3.Callback
    public final void onFailure(Call call, IOException iOException) {
        ((ResponseHandler) this.delegate).handleFailure(iOException);
    }

    @Override // okhttp3.Callback
    public final void onResponse(Call call, Response response) {
        ((ResponseHandler) this.delegate).handleResponse(response);
    }

    @Override // com.mbridge.msdk.mbbid.out.BidListennning
    public final void onSuccessed(BidResponsed bidResponsed) {
        BannerAdController bannerAdController = (BannerAdController) this.delegate;
        // A null response and a gone activity both end the call before the token is touched.
        if (bannerAdController.isActivityGone() || bidResponsed == null) {
            return;
        }
        String bidToken = DeviceUtils.sanitizeToken(bidResponsed.getBidToken());
        // isActivityGone is asked again after the token is sanitized; the banner loads only if it
        // still reports false and mintegralBanner is not null.
        if (!bannerAdController.isActivityGone()) {
            MBBannerView bannerView = bannerAdController.mintegralBanner;
            if (bannerView != null) {
                bannerView.loadFromBid(bidToken);
            }
        }
    }

    /**
     * Reads wall-clock time from System and SystemClock directly; clock.getClass() only makes a
     * null clock throw NullPointerException before any state changes.
     */
    public final void checkForegroundSession() {
        PlayerCommand playerCommand = (PlayerCommand) this.delegate;
        playerCommand.ensureOpen();
        ServiceState serviceState = (ServiceState) playerCommand.owner;
        UserState userState = serviceState.session;
        ServiceState.checkStateInitialized(userState);
        Clock clock = serviceState.clock;
        clock.getClass();
        if (userState.isSessionExpired(System.currentTimeMillis())) {
            UserState session = serviceState.session;
            ServiceState.checkStateInitialized(session);
            // The active flag is set before the foreground test, so if the process is not in the
            // foreground the flag stays set and the next updateActivity call will start the
            // session instead.
            session.state.setActive(true);
            ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(processInfo);
            // 100 is the foreground importance level
            if (processInfo.importance == 100) {
                Diagnostics diagnostics = serviceState.diagnostics;
                ServiceState.checkDiagnosticsReady(diagnostics);
                diagnostics.logger.info("Detected application was in foreground");
                clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                long elapsedRealtime;
                // The elapsed real time passed on is 0 unless the config flag is enabled, so
                // startSession logs its events with elapsedRealtime 0 in that case.
                if (serviceState.config.isEnabled(null, PlaylistAdapter.ELAPSED_REALTIME_FLAG)) {
                    clock.getClass();
                    elapsedRealtime = SystemClock.elapsedRealtime();
                } else {
                    elapsedRealtime = 0L;
                }
                startSession(currentTimeMillis, elapsedRealtime);
            }
        }
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * Called with the time of an event: refreshes the command, marks an expired session active and
     * notifies the tracker, records the event time, and starts a new session if the active flag is
     * set.
     */
    public final void updateActivity(long timestamp, long elapsedRealtime) {
        PlayerCommand playerCommand = (PlayerCommand) this.delegate;
        playerCommand.ensureOpen();
        playerCommand.refresh();
        ServiceState serviceState = (ServiceState) playerCommand.owner;
        UserState userState = serviceState.session;
        ServiceState.checkStateInitialized(userState);
        // The expiry test uses the incoming timestamp and runs before lastEventTimestamp is
        // overwritten with it below.
        if (userState.isSessionExpired(timestamp)) {
            ServiceState.checkStateInitialized(userState);
            userState.state.setActive(true);
            serviceState.getTracker().onSessionExpired();
        }
        ServiceState.checkStateInitialized(userState);
        userState.lastEventTimestamp.set(timestamp);
        // The flag can also be set from an earlier checkForegroundSession call, so a session may
        // start here even when no expiry was detected in this call.
        if (userState.state.isActive()) {
            startSession(timestamp, elapsedRealtime);
        }
    }

    public final void startSession(long timestamp, long elapsedRealtime) {
        PlayerCommand playerCommand = (PlayerCommand) this.delegate;
        playerCommand.ensureOpen();
        ServiceState serviceState = (ServiceState) playerCommand.owner;
        // When the service is disabled nothing changes, including lastEventTimestamp and the
        // active flag.
        if (serviceState.isEnabled()) {
            UserState userState = serviceState.session;
            ServiceState.checkStateInitialized(userState);
            userState.lastEventTimestamp.set(timestamp);
            serviceState.clock.getClass();
            long startedAt = SystemClock.elapsedRealtime();
            Diagnostics diagnostics = serviceState.diagnostics;
            ServiceState.checkDiagnosticsReady(diagnostics);
            diagnostics.logger.infoAt(startedAt, "Session started, time");
            // session id is the start time in seconds
            long sessionId = timestamp / 1000L;
            Long sessionIdValue = sessionId;
            AnalyticsTracker analyticsTracker = serviceState.analyticsTracker;
            ServiceState.checkTrackerInitialized(analyticsTracker);
            // The same id is written as the "_sid" user property, stored in the session and sent
            // in the "_s" event bundle, all with origin "auto" and the caller's timestamp.
            analyticsTracker.setUserProperty(timestamp, sessionIdValue, "auto", "_sid");
            ServiceState.checkStateInitialized(userState);
            userState.sessionId.set(sessionId);
            // Clearing the active flag here keeps later updateActivity calls from starting another
            // session until an expiry or foreground check sets it again.
            userState.state.setActive(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            ServiceState.checkTrackerInitialized(analyticsTracker);
            analyticsTracker.logEvent(timestamp, elapsedRealtime, bundle, "auto", "_s");
            String referrer = userState.referrer.get();
            // The "_ssr" event is sent only for a non-empty stored referrer; a null or empty one
            // skips it.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                ServiceState.checkTrackerInitialized(analyticsTracker);
                analyticsTracker.logEvent(timestamp, elapsedRealtime, referrerBundle, "auto", "_ssr");
            }
        }
    }
}
