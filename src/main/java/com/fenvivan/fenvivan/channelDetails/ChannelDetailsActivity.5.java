package com.fenvivan.fenvivan.channelDetails;

import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.C;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import java.util.logging.Logger;

import app.ads2.ChannelDetailsTask2;
import app.ads2.ChannelPlayerListener;
import app.ads2.InterstitialAdManager;
import app.ads2.MenuController;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;

import app.channel.options.PlaylistNavigator;
import app.channel.sheet.XcSeriesEpisodesFragment;
import app.channeldetails.helper.ChannelDetailsDataHelper;
import app.channeldetails.observers.ChannelSidePanel;
import app.common.PrefsHolder;
import app.common.UdpDataSourceFactory;
import app.globalsearch.PopupDialog;
import app.player.dash.SettingsItem;
import app.player.drm.DrmSessionProvider;
import app.player.extractor.StreamExtractorsFactory;
import app.player.hls.HlsStreamExtractorFactory;
import app.player.media.StreamItem;
import app.player.source.ProgressiveStreamSource;
import app.player.source.StreamSource;
import app.player.upstream.RetryPolicy;
import app.player.util.AspectMath;
import app.playback.BlockManager;
import app.ui.guide.ChannelDetailsDismissListener;
import app.util.AppSettings;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;
import app.widget.bridge.PlaybackControlsBinding;
import app.widget.bridge.PlayerViews;

public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks, Marker {
    public PopupDialog preferences;
    public boolean isInfoVisible;
    public boolean isMenuShown;
    public boolean isLayoutReady;
    public boolean isDestroyed;
    public PlaybackControlsBinding playbackController;
    public ChannelPlayerListener layoutHelper;
    public XcSeriesEpisodesFragment playerListener;
    public boolean isZapping;
    public ChannelSidePanel sidePanel;
    public MenuController menuController;
    public PlayerViews layoutBinding;
    public InterstitialAdManager interstitialAdManager;
    public boolean fullscreenPending;
    public ChannelDetailsDataHelper controlsHelper;
    public int autoHideDelay;
    public boolean isSleepTimerActive;
    public boolean isRemoteFocused;
    public boolean isChannelChanged;
    public boolean isPinned;
    public final Handler mainHandler;
    public final ChannelDetailsTask2 hideOverlayTask;

    /**
     * Builds the media source for videoUri and records isZapping on the activity. DASH, HLS,
     * SmoothStreaming and RTSP are picked by content type first; other URIs fall back to checks on
     * the URL text.
     */
    public final StreamSource createMediaSource(boolean isZapping, Uri videoUri) {
        // The result is discarded, but the call throws NullPointerException at once if videoUri is
        // null, before any shared state is touched.
        videoUri.toString();
        ChannelDetailsActivity.this.isZapping = isZapping;
        Logger logger = PlayerManager.logger;
        androidx.media3.session.legacy.u2cfu2cau2e1 dataSourceFactory;

        // The cached data source factory is rebuilt when the channel's HTTP headers change
        synchronized (PlayerManager.class) {
            String userAgent = DeviceUtils.resolveUserAgent(StreamUtils.getCurrentChannel().getUserAgent());
            String httpReferer = StreamUtils.getCurrentChannel().getHttpReferer();
            String httpOrigin = StreamUtils.getCurrentChannel().getHttpOrigin();
            // A new factory is needed when there is none yet, or when user agent, referer or
            // origin differs from the cached values.
            if (PlayerManager.dataSourceFactory == null || !userAgent.equals(DeviceUtils.toStringOrEmpty(PlayerManager.cachedUserAgent))
                    || !httpReferer.equals(DeviceUtils.toStringOrEmpty(PlayerManager.cachedReferer))
                    || !httpOrigin.equals(DeviceUtils.toStringOrEmpty(PlayerManager.cachedOrigin))) {
                PlayerManager.dataSourceFactory = null;
                PlayerManager.dataSourceFactory = new androidx.media3.session.legacy.u2cfu2cau2e1(this,
                        PlayerManager.createHttpDataSourceFactory(userAgent, httpReferer, httpOrigin));
            }
            // Read inside the lock, so this call keeps a consistent factory even if another call
            // replaces the shared one afterwards.
            dataSourceFactory = PlayerManager.dataSourceFactory;
        }

        // A locked channel plays the bundled parental control clip instead
        if (isInfoVisible && BlockManager.isChannelBlocked(StreamUtils.getCurrentChannel(), false) && !StreamUtils.isChannelUnlocked()) {
            Uri uri = new Uri.Builder().scheme("android.resource").path(Integer.toString(R.raw.parental_control))
                    .build();
            StreamExtractorsFactory extractorsFactory = new StreamExtractorsFactory();

            androidx.core.view.insets.u2c7u2cau2b3 extractorsSupplier = new androidx.core.view.insets.u2c7u2cau2b3(extractorsFactory, 15);
            DrmSessionProvider drmProvider = new DrmSessionProvider(14);
            RetryPolicy loadErrorHandlingPolicy = new RetryPolicy(1);
            StreamItem mediaItem = StreamItem.fromUri(uri);
            // the item must carry playback properties
            mediaItem.playbackProperties.getClass();
            return new ProgressiveStreamSource(mediaItem, dataSourceFactory, extractorsSupplier, drmProvider.getSessionManager(mediaItem),
                    loadErrorHandlingPolicy, 1048576, null);
        }

        // Content types not matched below fall through to the URL-text checks.
        int contentType = AspectMath.getContentType(videoUri);
        if (contentType == C.CONTENT_TYPE_DASH) {
            DashMediaSource.Factory mediaSourceFactory = new DashMediaSource.Factory(dataSourceFactory);
            // Enabled only while the channel has not changed; the HLS and SmoothStreaming branches
            // use the same inverted flag.
            boolean isChanged = !isChannelChanged;
            ((SettingsItem) mediaSourceFactory.ʳˋˑ.ˌˇˑ).enabled = isChanged;
            return mediaSourceFactory.ʲʴʾ(StreamItem.fromUri(videoUri));
        } else if (contentType == C.CONTENT_TYPE_HLS) {
            HlsStreamExtractorFactory extractorsFactory = new HlsStreamExtractorFactory(1);

            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            mediaSourceFactory.ʲʹ = false;
            mediaSourceFactory.ʲʴʾ = extractorsFactory;
            mediaSourceFactory.ᵔʻˏ = !isChannelChanged;

            return mediaSourceFactory.ʲʴʾ(StreamItem.fromUri(videoUri));
        } else if (contentType == C.CONTENT_TYPE_SS) {
            SsMediaSource.Factory mediaSourceFactory = new SsMediaSource.Factory(dataSourceFactory);
            boolean isChanged = !isChannelChanged;
            mediaSourceFactory.ʳˋˑ.ᐧʻˁ = isChanged;

            return mediaSourceFactory.ʲʴʾ(StreamItem.fromUri(videoUri));
        } else if (contentType == C.CONTENT_TYPE_RTSP) {
            // Unlike the other branches, RTSP does not use dataSourceFactory, so the channel's
            // HTTP headers do not apply to it.
            RtspMediaSource.Factory mediaSourceFactory = new RtspMediaSource.Factory();
            mediaSourceFactory.ʲʴʾ = isSleepTimerActive;

            return mediaSourceFactory.ʲʴʾ(StreamItem.fromUri(videoUri));
        }

        boolean shouldHandleStream = videoUri.toString().contains("=m3u") ||
                videoUri.toString().contains(".m3u") || isSleepTimerActive || isRemoteFocused;

        if (shouldHandleStream) {
            HlsStreamExtractorFactory extractorsFactory = new HlsStreamExtractorFactory(1);

            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            mediaSourceFactory.ʲʹ = false;
            mediaSourceFactory.ʲʴʾ = extractorsFactory;
            mediaSourceFactory.ᵔʻˏ = !isChannelChanged;

            return mediaSourceFactory.ʲʴʾ(StreamItem.fromUri(videoUri));
        } else if (videoUri.toString().startsWith("udp://") || videoUri.toString().startsWith("rtp://")) {
            // Multicast streams are read through their own data source
            UdpDataSourceFactory udpDataSourceFactory = new UdpDataSourceFactory(16);

            StreamExtractorsFactory extractorsFactory = new StreamExtractorsFactory();

            androidx.core.view.insets.u2c7u2cau2b3 extractorsSupplier = new androidx.core.view.insets.u2c7u2cau2b3(extractorsFactory, 15);
            DrmSessionProvider drmProvider = new DrmSessionProvider(14);
            RetryPolicy loadErrorHandlingPolicy = new RetryPolicy(1);
            StreamItem mediaItem = StreamItem.fromUri(videoUri);
            // the item must carry playback properties
            mediaItem.playbackProperties.getClass();
            return new ProgressiveStreamSource(mediaItem, udpDataSourceFactory, extractorsSupplier, drmProvider.getSessionManager(mediaItem),
                    loadErrorHandlingPolicy, 1048576, null);
        } else {
            StreamExtractorsFactory extractorsFactory = new StreamExtractorsFactory();
            // Seeking is enabled only for this generic progressive branch, not for the parental
            // clip or multicast streams.
            extractorsFactory.enableSeeking();

            androidx.core.view.insets.u2c7u2cau2b3 extractorsSupplier = new androidx.core.view.insets.u2c7u2cau2b3(extractorsFactory, 15);
            DrmSessionProvider drmProvider = new DrmSessionProvider(14);
            RetryPolicy loadErrorHandlingPolicy = new RetryPolicy(1);
            StreamItem mediaItem = StreamItem.fromUri(videoUri);
            // the item must carry playback properties
            mediaItem.playbackProperties.getClass();
            return new ProgressiveStreamSource(mediaItem, dataSourceFactory, extractorsSupplier, drmProvider.getSessionManager(mediaItem),
                    loadErrorHandlingPolicy, 1048576, null);
        }
    }

    /**
     * Moves the player and its overlays into the fullscreen dialog and shows it. Does nothing once
     * the activity is finishing. With avoidAds set, the auto-hide timer and player rebuild are
     * skipped.
     */
    public final void showFullscreenPlayer(boolean avoidAds) {

        if (!isFinishing()) {
            // The running fade animation is stopped before the view changes parent.
            layoutBinding.fadeView.clearAnimation();
            hideOverlay();

            playbackController.fullscreenButton.setImageDrawable(getDrawable(R.drawable.ic_24_fullscreen_out));

            if (DeviceUtils.isTablet(this)) {
                // On tablets the bars keep their current measured heights as minimums, so they do
                // not collapse after the move.
                layoutBinding.controlsTop.setMinimumHeight(layoutBinding.controlsTop.getMeasuredHeight());
                layoutBinding.controlsBottom.setMinimumHeight(layoutBinding.controlsBottom.getMeasuredHeight());
            }

            // A view can have only one parent, so it must be detached before addContentView.
            // removeAllViews clears every child of the old parent, not just this view.
            if (layoutBinding.playerView.getParent() != null && ((ViewGroup) layoutBinding.playerView.getParent()).getChildCount() > 0) {
                ((ViewGroup) layoutBinding.playerView.getParent()).removeAllViews();
            }

            if (layoutBinding.fadeView.getParent() != null && ((ViewGroup) layoutBinding.fadeView.getParent()).getChildCount() > 0) {
                ((ViewGroup) layoutBinding.fadeView.getParent()).removeAllViews();
            }

            // The player and its overlays are moved into the fullscreen dialog
            preferences.addContentView(layoutBinding.playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Overlays are added after the player so they draw on top of it. The add order sets
            // the stacking order.
            preferences.addContentView((FrameLayout) layoutBinding.infoPanel.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            preferences.addContentView((FrameLayout) layoutBinding.epgPanel.root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            preferences.addContentView((FrameLayout) layoutBinding.overlayPanel.root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            preferences.addContentView((FrameLayout) layoutBinding.sideInfo.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            preferences.addContentView((FrameLayout) layoutBinding.bannerHolder.root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            preferences.addContentView((ConstraintLayout) layoutBinding.bottomBar.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (layoutBinding.programOverlay != null) {
                // Unlike the other overlays, this one only wraps its content in height.
                preferences.addContentView((FrameLayout) layoutBinding.programOverlay.root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            preferences.addContentView((FrameLayout) layoutBinding.bottomControls.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The fade view is added after every overlay except the cast holder, so it covers
            // them.
            preferences.addContentView(layoutBinding.fadeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (layoutBinding.castHolder != null) {
                // The cast holder is detached from rootLayout explicitly because the earlier
                // removeAllViews calls do not cover it.
                layoutBinding.rootLayout.removeView((FrameLayout) layoutBinding.castHolder.view);
                preferences.addContentView((FrameLayout) layoutBinding.castHolder.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // The overscan size is applied to exactly the views added above. A view added to the
            // dialog must also be added here.
            if (isDestroyed) {
                int vHeight = AppSettings.getOverscanHeight(this);
                int vWidth = AppSettings.getOverscanWidth(this);
                DeviceUtils.applyDimensions(layoutBinding.playerView, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) layoutBinding.infoPanel.container, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) layoutBinding.epgPanel.root, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) layoutBinding.overlayPanel.root, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) layoutBinding.sideInfo.container, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) layoutBinding.bannerHolder.root, vHeight, vWidth);
                DeviceUtils.applyDimensions((ConstraintLayout) layoutBinding.bottomBar.container, vHeight, vWidth);
                if (layoutBinding.programOverlay != null) {
                    DeviceUtils.applyDimensions((FrameLayout) layoutBinding.programOverlay.root, vHeight, vWidth);
                }
                DeviceUtils.applyDimensions((FrameLayout) layoutBinding.bottomControls.container, vHeight, vWidth);
                DeviceUtils.applyDimensions(layoutBinding.fadeView, vHeight, vWidth);
                if (layoutBinding.castHolder != null) {
                    DeviceUtils.applyDimensions((FrameLayout) layoutBinding.castHolder.view, vHeight, vWidth);
                }
            }

            layoutBinding.fadeView.reset();

            applyResizeMode();

            setAutoHideEnabled(true);
            setupLayoutListener();

            if (isMenuShown) {
                ((LinearLayout) layoutBinding.bottomBar.root).setVisibility(View.VISIBLE);
            }

            layoutBinding.playerView.setBackgroundColor(Color.BLACK);
            layoutBinding.playerView.setShutterBackgroundColor(Color.BLACK);
            // Shown only after every view is attached and sized.
            preferences.show();

            if (!avoidAds) {
                // Any pending hide is cancelled first, so only one hide runs, 10 × 1000 = 10,000
                // ms from now.
                mainHandler.removeCallbacks(hideOverlayTask);
                mainHandler.postDelayed(hideOverlayTask, DateUtils.SECOND_IN_MILLIS * 10);

                // The player is rebuilt and restarted when it is flagged for reboot, missing, or
                // already released.
                if (PlayerManager.shouldRebootVideoPlayer() || PlayerManager.player == null || PlayerManager.player.isReleased()) {
                    setupPlayer(2, false);
                    startPlayback(false);
                }
            }

            // The height is set only when none of the side helpers or panels exist.
            if (DeviceUtils.isTablet(this) && controlsHelper == null && sidePanel == null && playerListener == null) {
                setPlayerHeight(PlayerManager.getVideoHeightForScreen(this));
            }

            setControlsVisibility(0.9F, autoHideDelay, true);

            applyLayoutHelper();

            if (menuController != null) {
                menuController.dismissMenu();
            }

            if (interstitialAdManager != null) {
                // While pinned and the "HintRewardedPremium" preference is unset, the hint dialog
                // is shown and the method returns without loading an ad.
                if (isPinned) {
                    int timeout = AppSettings.rewardedTimeout;
                    if (!PrefsHolder.store.decodeBool("HintRewardedPremium", false)) {
                        new CustomDialogFragment(ChannelDetailsActivity.this, true, 2, true, new ChannelDetailsDismissListener(ChannelDetailsActivity.this, 6))
                                .show(getSupportFragmentManager(), null);
                        return;
                    }
                }
                interstitialAdManager.loadGoogleAd();
            }
        }
    }
}
