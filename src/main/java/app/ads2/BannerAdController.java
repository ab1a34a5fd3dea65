/*
 * Manages one bottom banner slot in an activity, filling bannerContainer from Google, Mintegral or
 * Huawei. Remote config decides in the constructor which networks are enabled and how often a
 * collapsible Google banner may be requested. loadGoogleAds is the entry point: it gates on a
 * persisted hidden-ads counter, the activity and the settings state, then loads Google or falls
 * through to Mintegral and then Huawei. Each load empties and hides the container, zeroes
 * tagView's bottom margin, replaces that network's previous view, picks the size and unit ids from
 * tagView's tag, and hands adHeight to the network's listener. The pause, resume and release
 * methods act on whichever views exist.
 */
package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.session.u2bfu2b4u2d1;

import com.apex.io.R;
import com.google.android.gms.ads.AdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.mbridge.msdk.mbbid.out.BannerBidRequestParams;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.tencent.mmkv.MMKV;

import ad.bridge.AdEventForwarder;
import android.support.v4.media.u2cbu2b9u2bb;
import app.adkit.AdLoadRequest;
import app.adkit.AdLoadRequestBuilder;
import app.adkit.AdSizeInfo;
import app.config.RemoteConfig;
import app.ui2.MmkvStore;
import app.support.text.CoreHelpers;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.NativeBridge;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class BannerAdController {
    /**
     * Used by the constructor and checkBannerLimit to log remote config failures at WARNING level.
     */
    public static final Logger LOG = Logger.getLogger(BannerAdController.class.getName());
    public final AppCompatActivity activity;
    public final ViewGroup bannerContainer;
    public final View tagView;
    /**
     * Set to true once loadGoogleAds passes its gates, even if Google is disabled and a fallback
     * runs; each early gate return resets it to false.
     */
    public boolean adRequested = false;
    /**
     * If remote config throws, flags read before the exception keep their remote values and the
     * remaining ones keep these defaults.
     */
    public boolean showGoogleAds = true;
    public boolean showHuaweiAds = true;
    public boolean showMintegralAds = true;
    /**
     * Seconds between collapsible Google requests; 0, the default when config fails, disables the
     * elapsed-time test in loadGoogleAds.
     */
    public long collapsibleFrequency = 0;
    /**
     * At most one view per network is held; each load method destroys or releases the previous one
     * before creating a new view.
     */
    public AdView googleAdView;
    public BannerView huaweiBanner;
    public MBBannerView mintegralBanner;

    public BannerAdController(AppCompatActivity activity, ViewGroup bannerContainer, View tagView) {
        this.activity = activity;
        this.bannerContainer = bannerContainer;
        this.tagView = tagView;
        try {
            showGoogleAds = RemoteConfig.getInstance().getBoolean("show_google_ads");
            showHuaweiAds = RemoteConfig.getInstance().getBoolean("show_huawei_ads");
            showMintegralAds = RemoteConfig.getInstance().getBoolean("show_mintegral_ads");
            collapsibleFrequency = RemoteConfig.getInstance().getLong("collapsible_banner_ads_frequency_in_seconds");
        } catch (Exception e) {
            CoreHelpers.logException(e, LOG, Level.WARNING, e);
        }
    }

    /**
     * Unlike releaseAds, this also nulls each reference, so a later load or lifecycle call does
     * not touch a destroyed view.
     */
    public static void destroyAds(BannerAdController controller) {
        if (controller.googleAdView != null) {
            controller.googleAdView.destroy();
            controller.googleAdView = null;
        }
        if (controller.huaweiBanner != null) {
            controller.huaweiBanner.destroy();
            controller.huaweiBanner = null;
        }
        if (controller.mintegralBanner != null) {
            controller.mintegralBanner.release();
            controller.mintegralBanner = null;
        }
    }

    /**
     * Reads banner_hidden_ads_limit (0 if config fails) and the BannerAdsLimit counter kept in
     * MMKV across launches. With remote set, the call is counted: while the counter is at or below
     * the limit it is incremented and stored, and true means the new value still fits. With limit
     * 2 the stored counter goes 0→1 (true), 1→2 (true), 2→3 (false), then stays at 3 (false).
     * Without remote, it only predicts the next result and writes nothing.
     */
    public static boolean checkBannerLimit(boolean remote) {
        long bannerHiddenAdsLimit = 0;
        try {
            bannerHiddenAdsLimit = RemoteConfig.getInstance().getLong("banner_hidden_ads_limit");
        } catch (Exception e) {
            CoreHelpers.logException(e, LOG, Level.WARNING, e);
        }
        MMKV mmkv = MmkvStore.defaultStore;
        int bannerAdsLimit = mmkv.decodeInt("BannerAdsLimit", 0);
        if (remote) {
            // Increment by 1 if <= limit
            if (bannerAdsLimit <= bannerHiddenAdsLimit) {
                bannerAdsLimit++;
                mmkv.encode("BannerAdsLimit", bannerAdsLimit);
            }
            return bannerAdsLimit <= bannerHiddenAdsLimit; // Return true if the current (incremented) count is within the limit
        } else {
            // Return true if incrementing would NOT exceed the limit
            return (bannerAdsLimit + 1) <= bannerHiddenAdsLimit;
        }
    }

    /**
     * Destroys or releases each view but keeps the references and the container's children; the
     * load methods call it when NativeBridge.isRestricted() is true, after the container has
     * already been emptied.
     */
    public final void releaseAds() {
        if (googleAdView != null) {
            googleAdView.destroy();
        }
        if (huaweiBanner != null) {
            huaweiBanner.destroy();
        }
        if (mintegralBanner != null) {
            mintegralBanner.release();
        }
    }

    /**
     * Fallback path from loadGoogleAds; it does not check the hidden-ads counter or
     * settingsLoaded, and does nothing when there is no container.
     */
    public final void loadMintegralAds() {
        if (isActivityGone())
            return;

        if (bannerContainer != null) {
            if (bannerContainer.getChildCount() > 0) {
                bannerContainer.removeAllViews();
            }
            // The container is emptied and hidden and the margin zeroed before any new view
            // exists, so a restricted request leaves no stale banner and no bottom gap.
            bannerContainer.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams l = (ViewGroup.MarginLayoutParams) tagView.getLayoutParams();
            l.bottomMargin = 0;
            tagView.setLayoutParams(l);
            if (mintegralBanner != null) {
                mintegralBanner.release();
                mintegralBanner = null;
            }
            // When restricted, every network's view is released and no new banner is created.
            if (NativeBridge.isRestricted()) {
                releaseAds();
                return;
            }
            AdSizeInfo adSize;
            // Group and channel list containers ask DeviceUtils for the false variant of the size;
            // every other tag, including a null tag, gets the true variant.
            if (tagView.getTag() != null && (tagView.getTag().equals(activity.getString(R.string.groupListContainer)) || tagView.getTag().equals(activity.getString(R.string.channelListContainer)))) {
                adSize = DeviceUtils.getAdSize(activity, false);
            } else {
                adSize = DeviceUtils.getAdSize(activity, true);
            }
            int adWidth = adSize.getWidthInPixels(activity);
            int adHeight = adSize.getHeightInPixels(activity);
            // The view is sized in pixels from the same AdSizeInfo, so the bid request below uses
            // matching width and height.
            mintegralBanner = new MBBannerView(activity);
            mintegralBanner.setLayoutParams(new FrameLayout.LayoutParams(adWidth, adHeight));
            String unitId;
            String placementId;
            // tagView's tag picks the placement and unit pair, and the same pair is passed both to
            // init and to the bid request.
            if (tagView.getTag() != null && tagView.getTag().equals(activity.getString(R.string.groupListContainer))) {
                placementId = "MINTEGRAL_GROUP_LIST_PLACEMENT_ID";
                unitId = "MINTEGRAL_GROUP_LIST_UNIT_ID";
            } else if (tagView.getTag() != null && tagView.getTag().equals(activity.getString(R.string.channelListContainer))) {
                placementId = "MINTEGRAL_CHANNEL_LIST_PLACEMENT_ID";
                unitId = "MINTEGRAL_CHANNEL_LIST_UNIT_ID";
            } else {
                placementId = "MINTEGRAL_DEFAULT_PLACEMENT_ID";
                unitId = "MINTEGRAL_DEFAULT_UNIT_ID";
            }
            mintegralBanner.init(new BannerSize(5, adWidth, adHeight), placementId, unitId);
            mintegralBanner.setAllowShowCloseBtn(false);
            mintegralBanner.setRefreshTime(60);
            bannerContainer.addView(mintegralBanner);
            // The listener is attached after the view is in the container and receives this
            // controller and adHeight.
            mintegralBanner.setBannerAdListener(new u2bfu2b4u2d1(this, adHeight, 28));
            BidManager bidManager = new BidManager(new BannerBidRequestParams(placementId, unitId, adWidth, adHeight));
            bidManager.setBidListener(new AdEventForwarder(this));
            // Nothing on this path calls loadAd; the request goes out through the bid, whose
            // listener AdEventForwarder receives this controller.
            bidManager.bid();
        }
    }

    /**
     * Resumes each existing view, then calls loadGoogleAds only when NativeBridge.isRestricted()
     * returns true.
     */
    public final void resumeAds() {
        if (googleAdView != null) {
            googleAdView.resume();
        }
        if (huaweiBanner != null) {
            huaweiBanner.resume();
        }
        if (mintegralBanner != null) {
            mintegralBanner.onResume();
        }
        if(NativeBridge.isRestricted()) {
            loadGoogleAds();
        }
    }

    /**
     * A null activity counts as gone; each load method checks this before touching any view.
     */
    public final boolean isActivityGone() {
        return activity == null || activity.isFinishing();
    }

    public final void loadGoogleAds() {
        // This call also advances the persisted counter, and while it returns true the load is
        // skipped: with limit 2 and a fresh counter the first two calls load nothing and the third
        // proceeds.
        if (checkBannerLimit(true)) {
            adRequested = false;
            return;
        }
        if (isActivityGone()) {
            adRequested = false;
            return;
        }
        // settingsLoaded must be true for any network to load through this entry point.
        if (bannerContainer == null || !AppSettings.settingsLoaded) {
            adRequested = false;
            return;
        }
        // Set before the network choice, so it stays true even when a fallback network is used or
        // no network is enabled.
        adRequested = true;
        if (showGoogleAds) {
            if (bannerContainer.getChildCount() > 0) {
                bannerContainer.removeAllViews();
            }
            bannerContainer.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams l = (ViewGroup.MarginLayoutParams) tagView.getLayoutParams();
            l.bottomMargin = 0;
            tagView.setLayoutParams(l);
            if (googleAdView != null) {
                googleAdView.destroy();
                googleAdView = null;
            }
            if (NativeBridge.isRestricted()) {
                releaseAds();
                return;
            }
            AdSizeInfo adSize;
            if (tagView.getTag() != null && (tagView.getTag().equals(activity.getString(R.string.groupListContainer)) || tagView.getTag().equals(activity.getString(R.string.channelListContainer)))) {
                adSize = DeviceUtils.getAdSize(activity, false);
            } else {
                adSize = DeviceUtils.getAdSize(activity, true);
            }
            int adWidth = adSize.getWidthInPixels(activity);
            int adHeight = adSize.getHeightInPixels(activity);
            googleAdView = new AdView(activity);
            googleAdView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, adHeight));
            String adUnitId;
            if (tagView.getTag() != null && tagView.getTag().equals(activity.getString(R.string.groupListContainer))) {
                adUnitId = "ADMOB_GROUP_LIST_BANNER_UNIT_ID";
            } else if (tagView.getTag() != null && tagView.getTag().equals(activity.getString(R.string.channelListContainer))) {
                adUnitId = "ADMOB_CHANNEL_LIST_BANNER_UNIT_ID";
            } else {
                adUnitId = "ADMOB_DEFAULT_BANNER_UNIT_ID";
            }
            googleAdView.setAdUnitId(adUnitId);
            googleAdView.setAdSize(adSize);
            bannerContainer.addView(googleAdView);
            googleAdView.setAdListener(new BottomMarginCallback(this, adHeight));
            // If any of these checks fails, the new view stays in the hidden container without a
            // request being sent.
            if (isActivityGone()) {
                return;
            } else if (googleAdView == null) {
                return;
            } else if (googleAdView.getAdSize() == null) {
                return;
            } else if (TextUtils.isEmpty(googleAdView.getAdUnitId())) {
                return;
            }
            long timestamp = DeviceUtils.nowSeconds();
            // A collapsible request is made when more than collapsibleFrequency seconds have
            // passed since lastSyncTime, or when the clock is more than that far behind it. With
            // frequency 600 and lastSyncTime 1000, a time of 1700 qualifies (1700 > 1600) and 1200
            // does not; with frequency 0, only a time below 1000 qualifies.
            if ((collapsibleFrequency > 0 && timestamp > (AppSettings.lastSyncTime + collapsibleFrequency)) || (timestamp + collapsibleFrequency) < AppSettings.lastSyncTime) {
                Bundle b = u2cbu2b9u2bb.ʹˀᐧ("collapsible", "bottom");
                AdLoadRequestBuilder adRequestBuilder2 = (AdLoadRequestBuilder) new AdLoadRequestBuilder(4).addExtras(b);
                AdLoadRequest adRequest2 = new AdLoadRequest(adRequestBuilder2);
                // Updated only on the collapsible branch, so plain requests do not delay the next
                // collapsible one.
                AppSettings.lastSyncTime = DeviceUtils.nowSeconds();
                googleAdView.loadAd(adRequest2);
            } else {
                AdLoadRequestBuilder adRequestBuilder3 = new AdLoadRequestBuilder(4);
                AdLoadRequest adRequest3 = new AdLoadRequest(adRequestBuilder3);
                googleAdView.loadAd(adRequest3);
            }
        } else if (showMintegralAds) {
            loadMintegralAds();
        } else if (showHuaweiAds) {
            loadHuaweiAds();
        }
    }

    /**
     * Same sequence as loadMintegralAds, but with Huawei's own BannerAdSize from DeviceUtils and
     * an explicit loadAd call at the end.
     */
    public final void loadHuaweiAds() {
        if (isActivityGone()) {
            return;
        }
        if (bannerContainer != null) {
            if (bannerContainer.getChildCount() > 0) {
                bannerContainer.removeAllViews();
            }
            bannerContainer.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams l = (ViewGroup.MarginLayoutParams) tagView.getLayoutParams();
            l.bottomMargin = 0;
            tagView.setLayoutParams(l);
            if (huaweiBanner != null) {
                // The old banner's ad id is cleared before destroy, and the field is then nulled
                // so that the guards below see only the new view.
                huaweiBanner.setAdId(null);
                huaweiBanner.destroy();
                huaweiBanner = null;
            }
            if (NativeBridge.isRestricted()) {
                releaseAds();
                return;
            }
            BannerAdSize adSize;
            if (tagView.getTag() != null && (tagView.getTag().equals(activity.getString(R.string.groupListContainer)) || tagView.getTag().equals(activity.getString(R.string.channelListContainer)))) {
                adSize = DeviceUtils.getBannerAdSize(activity, false);
            } else {
                adSize = DeviceUtils.getBannerAdSize(activity, true);
            }
            int adWidth = adSize.getWidthPx(activity);
            int adHeight = adSize.getHeightPx(activity);
            huaweiBanner = new BannerView(activity);
            huaweiBanner.setLayoutParams(new FrameLayout.LayoutParams(adWidth, adHeight));
            String adUnitId;
            if (tagView.getTag() != null && tagView.getTag().equals(activity.getString(R.string.groupListContainer))) {
                adUnitId = "HUAWEI_GROUP_LIST_BANNER_AD_ID";
            } else if (tagView.getTag() != null && tagView.getTag().equals(activity.getString(R.string.channelListContainer))) {
                adUnitId = "HUAWEI_CHANNEL_LIST_BANNER_AD_ID";
            } else {
                adUnitId = "HUAWEI_DEFAULT_BANNER_AD_ID";
            }
            huaweiBanner.setAdId(adUnitId);
            huaweiBanner.setBannerAdSize(adSize);
            huaweiBanner.setBannerRefresh(60L);
            bannerContainer.addView(huaweiBanner);
            huaweiBanner.setAdListener(new BannerAdListener2(this, adHeight));
            // Same guard set as the Google path: any failure leaves the new banner added to the
            // container but never requested.
            if (isActivityGone()) {
                return;
            } else if (huaweiBanner == null) {
                return;
            } else if (huaweiBanner.getBannerAdSize() == null) {
                return;
            } else if (TextUtils.isEmpty(huaweiBanner.getAdId())) {
                return;
            }
            AdParam.Builder adParamBuilder = new AdParam.Builder();
            huaweiBanner.loadAd(adParamBuilder.build());
        }
    }

    /**
     * References are kept after pausing so that resumeAds can resume the same views.
     */
    public final void pauseAds() {
        if (googleAdView != null) {
            googleAdView.pause();
        }
        if (huaweiBanner != null) {
            huaweiBanner.pause();
        }
        if (mintegralBanner != null) {
            mintegralBanner.onPause();
        }
    }
}
