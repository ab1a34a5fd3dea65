/*
 * Chooses and loads one interstitial ad for the channel activity from Google, Mintegral or Huawei,
 * gated by remote config flags, a minimum interval since AppSettings.lastCheckTime and a hidden-ad
 * counter kept in MMKV. In loadGoogleAd, Mintegral and then Huawei are tried only when the flags
 * before them are off. Each loader stores whether the shared player was playing in wasPlaying
 * before requesting, which ViewFadeRunnable later reads to pause or resume playback. The ad
 * objects stay in fields so the callbacks built with this manager can reach them until clearAds
 * drops them.
 */
package app.ads2;

import com.google.android.gms.internal.ads.u2b9u2d1u2c1;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.tencent.mmkv.MMKV;

import java.util.logging.Level;
import java.util.logging.Logger;

import adloader.InterstitialLoader;
import adrequest.AdLoadRequest;
import adrequest.RequestBuilder;
import app.widget.bridge.PlayerViews;
import callbacks.IndexedCallback;
import app.config.RemoteConfig;
import androidx.media3.exoplayer.ExoPlayer;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.ui2.MmkvStore;
import app.support.text.CoreHelpers;

public final class InterstitialAdManager {
    public static final Logger logger = Logger.getLogger(InterstitialAdManager.class.getName());
    public final ChannelDetailsActivity activity;
    public u2b9u2d1u2c1 googleInterstitial;
    public InterstitialAd huaweiAd;
    public MBBidNewInterstitialHandler mintegralHandler;
    public final PlayerViews views;
    public boolean wasPlaying;
    public boolean showGoogleAds = true;
    public boolean showHuaweiAds = true;
    public boolean showMintegralAds = true;
    public long frequencySeconds = 300;

    /**
     * All four reads share one try block, so an exception keeps the values already read and leaves
     * the rest at their defaults (ads on, 300 seconds).
     */
    public InterstitialAdManager(ChannelDetailsActivity channelDetailsActivity, PlayerViews playerViews) {
        this.activity = channelDetailsActivity;
        this.views = playerViews;
        this.wasPlaying = false;
        try {
            this.showGoogleAds = RemoteConfig.getInstance().getBoolean("show_google_ads");
            this.showHuaweiAds = RemoteConfig.getInstance().getBoolean("show_huawei_ads");
            this.showMintegralAds = RemoteConfig.getInstance().getBoolean("show_mintegral_ads");
            this.frequencySeconds = RemoteConfig.getInstance().getLong("interstitial_ads_frequency_in_seconds");
        } catch (Exception e) {
            CoreHelpers.logException(e, logger, Level.WARNING, e);
        }
    }

    // Hidden interstitials are counted in MMKV up to the remotely configured limit.
    public final static boolean shouldShowHiddenAd(boolean increment) {
        // A failed config read gives a limit of 0, so with increment the stored count moves from 0
        // to 1 and the method returns false.
        long limit;
        try {
            limit = RemoteConfig.getInstance().getLong("interstitial_hidden_ads_limit");
        } catch (Exception e) {
            CoreHelpers.logException(e, logger, Level.WARNING, e);
            limit = 0;
        }
        MMKV mmkv = MmkvStore.defaultStore;
        int decodeInt = mmkv.decodeInt("InterstitialAdsLimit", 0);
        // The counter stops growing once it passes the limit, so it never goes above limit + 1.
        if (increment && decodeInt <= limit) {
            decodeInt++;
            mmkv.encode("InterstitialAdsLimit", decodeInt);
        }
        if (increment) {
            // With limit 2, stored counts 0 and 1 become 1 and 2 and return true; stored 2 becomes
            // 3 and returns false.
            return ((long) decodeInt) <= limit;
        }
        // Without increment nothing is stored and it reports whether one more hidden ad would
        // still fit: stored 1 with limit 2 gives true.
        return ((long) (decodeInt + 1)) <= limit;
    }

    // Also true when the clock has moved back before the last recorded time.
    public final boolean isIntervalElapsed() {
        // With frequency 300 and last check 1000, now 1301 is elapsed and now 1300 is not, while
        // now 600 is elapsed because 600 + 300 falls before 1000.
        long now = DeviceUtils.currentTimeSeconds();
        long j = AppSettings.lastCheckTime;
        long j2 = this.frequencySeconds;
        // A frequency of zero or less disables the first test, leaving only the clock-moved-back
        // case.
        return (j2 > 0 && now > j + j2) || now + j2 < j;
    }

    /**
     * Only drops the references; no ad object is destroyed here.
     */
    public final void clearAds() {
        this.googleInterstitial = null;
        this.huaweiAd = null;
        this.mintegralHandler = null;
    }

    public final boolean isActivityFinishing() {
        return this.activity.isFinishing();
    }

    public final void loadGoogleAd() {
        // shouldShowHiddenAd runs first on every call and bumps the counter, so the first calls up
        // to the limit return true and load nothing; only once the counter passes the limit can an
        // ad load.
        if (!shouldShowHiddenAd(true) && !isActivityFinishing() && AppSettings.settingsLoaded && isIntervalElapsed()) {
            if (this.showGoogleAds) {
                ExoPlayer player = PlayerManager.player;
                if (player != null) {
                    // Recorded before the request so the later fade can restore the same play
                    // state.
                    this.wasPlaying = player.isPlaying();
                }
                RequestBuilder requestBuilder = new RequestBuilder(4);
                AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);
                AdLoadCallback loadCallback = new AdLoadCallback(this);
                InterstitialLoader.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, loadCallback);
            } else if (this.showMintegralAds) {
                loadMintegralAd();
            } else if (this.showHuaweiAds) {
                loadHuaweiAd();
            }
        }
    }

    public final void loadMintegralAd() {
        if (!isActivityFinishing() && isIntervalElapsed()) {
            ExoPlayer player = PlayerManager.player;
            if (player != null) {
                this.wasPlaying = player.isPlaying();
            }
            MBBidNewInterstitialHandler mBBidNewInterstitialHandler = new MBBidNewInterstitialHandler(this.activity, "MINTEGRAL_PLACEMENT_ID", "MINTEGRAL_UNIT_ID");
            // Stored before bidding so the bid callback can find the handler through this manager.
            this.mintegralHandler = mBBidNewInterstitialHandler;
            mBBidNewInterstitialHandler.setInterstitialVideoListener(new IndexedCallback(this, 29));
            BidManager bidManager = new BidManager("MINTEGRAL_PLACEMENT_ID", "MINTEGRAL_UNIT_ID");
            bidManager.setBidListener(new BidResultHandler(this, 0));
            // The bid result arrives in BidResultHandler; the handler created above does not load
            // anything here.
            bidManager.bid();
        }
    }

    public final void loadHuaweiAd() {
        if (!isActivityFinishing() && isIntervalElapsed()) {
            ExoPlayer player = PlayerManager.player;
            if (player != null) {
                this.wasPlaying = player.isPlaying();
            }
            InterstitialAd interstitialAd = new InterstitialAd(this.activity);
            this.huaweiAd = interstitialAd;
            interstitialAd.setAdId("HUAWEI_AD_ID");
            this.huaweiAd.setAdListener(new InterstitialAdListener2(this));
            // Checked again after the ad object is created, just before loading.
            if (!isActivityFinishing()) {
                InterstitialAd interstitialAd2 = this.huaweiAd;
                if (interstitialAd2 != null && interstitialAd2.getAdId() != null) {
                    AdParam.Builder builder = new AdParam.Builder();
                    this.huaweiAd.loadAd(builder.build());
                }
            }
        }
    }
}
