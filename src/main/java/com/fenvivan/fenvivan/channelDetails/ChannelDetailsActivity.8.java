package com.fenvivan.fenvivan.channelDetails;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.media3.ui.PlayerView;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.channel.Channel;
import java.util.logging.Level;

import app.archive.ArchiveFragment;

import app.ui.guide.ChannelDetailsDismissListener;

import app.ads2.BannerAdController;
import controllers.DelayedTask;
import app.ads2.FrameRateMatcher;
import app.ads2.InterstitialAdManager;

import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;
import app.callbacks.TranslationDetailsDialog;
import app.callbacks.VideoDetailsDialog;

import listeners.ChannelActionListener;

import app.channel.options.PlaylistNavigator;

import player.PlayerImpl;

import playlist.PlaylistViewModel;

import app.globalsearch.PopupDialog;

import prefs.Prefs;

import ui.videoscaling.VideoScalingDialog;

import app.channeldetails.observers.ChannelSidePanel;

import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import util.MediaCodecPlayerHolder;
import app.util.PlayerManager;
import app.util.StreamUtils;
import util.WindowAttributesTask;

public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks, Marker{
    public ChannelActionListener playerController;
    public PopupDialog preferences;
    public long lastTapTime;
    public boolean isMenuShown;
    public boolean isSwipeActive;
    public boolean isDestroyed;
    public ChannelDetailsBinding playbackController;
    public PlaylistViewModel channelStore;
    public boolean isZapping;
    public int selectedPosition;
    public boolean isDrawerOpen;
    public ArchiveFragment adManager;
    public int retryCount;
    public boolean isCastActive;
    public boolean isTransitioning;
    public FrameRateMatcher frameRateMatcher;
    public BannerAdController menuController;
    public PlayerViews layoutBinding;
    public boolean isPlayerReady;
    public int pendingSeek;
    public boolean isPortrait;
    public InterstitialAdManager playbackHelper;
    public boolean isLayoutReady;
    public boolean isVolumeVisible;
    public ChannelSidePanel controlsHelper;
    public int autoHideDelay;
    public final int sleepTimerMinutes;
    public boolean isSleepTimerActive;
    public boolean isRemoteFocused;
    public boolean isSettingsOpen;
    public boolean isAnimating;
    public boolean isChannelChanged;
    public int playbackSpeed;
    public int repeatMode;
    public boolean isMiniPlayer;
    public final MediaCodecPlayerHolder playerHolder;
    public long lastUpdateTime;
    public int errorCount;
    public final Handler handler;
    public final DelayedTask hideOverlayTask;
    public final DelayedTask tapHandler;

    public final void resetDisplayMode() {
        if (!isPortrait){
            return;
        }

        playerHolder.reset();
        lastUpdateTime = 0L;
        isPlayerReady = false;

        //Restore the default display mode on the dialog window
        PopupDialog dialog = preferences;
        // The dialog window is touched only while the activity is alive and the dialog still has a
        // window. Any exception is logged rather than thrown.
        if (getWindow() != null && !isFinishing() && dialog != null && dialog.getWindow() != null){
            try {
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                // A display mode id of 0 means no preferred mode, so the system picks the default
                // again.
                attributes.preferredDisplayModeId = 0;
                runOnUiThread(new WindowAttributesTask(dialog, attributes, 0));
            } catch (Exception e) {
                PlayerManager.logger.log(Level.WARNING, e.getMessage(), e);
            }
        }
    }

    public final void showStreamChooser(long mStart, int mType, boolean mZapping, String name, String description) {
        if (isTransitioning || isFinishing()){
            return;
        }

        // This flag stays set after the dialog opens, so repeated calls return early until it is
        // cleared. That prevents stacked dialogs.
        isTransitioning = true;

        setControlsVisibility(0f, autoHideDelay, false);

        // Type 0 passes both the caller's broadcast values and the current channel's own values.
        // Any other type only needs the channel.
        if (mType == 0){
            PlayerImpl player = PlayerManager.player;
            final String title = StreamUtils.getCurrentChannel().getBroadcastName();
            final String overview = StreamUtils.getCurrentChannel().getBroadcastDescription();
            long start = StreamUtils.getCurrentChannel().getBroadcastStart();
            boolean zapping = isZapping;
            ChannelDetailsDismissListener listener = new ChannelDetailsDismissListener(this, 4);
            TranslationDetailsDialog summaryPopup = new TranslationDetailsDialog();
            summaryPopup.setParameters(player, name, description, mStart, title, overview, start, mZapping, zapping, listener);
            summaryPopup.show(getSupportFragmentManager(), null);
            return;
        }

        PlayerImpl player = PlayerManager.player;
        Channel channel = StreamUtils.getCurrentChannel();
        ChannelDetailsDismissListener listener = new ChannelDetailsDismissListener(this, 5);
        VideoDetailsDialog popup = new VideoDetailsDialog();
        popup.player = player;
        popup.channel = channel;
        popup.dismissListener = listener;
        popup.show(getSupportFragmentManager(), null);
    }

    /**
     * All arguments come from the current channel, so `mStart` and the channel's start are the
     * same value on this path.
     */
    public final void showBroadcastInfo(){
        final String name = StreamUtils.getCurrentChannel().getBroadcastName();
        final String description = StreamUtils.getCurrentChannel().getBroadcastDescription();
        showStreamChooser(StreamUtils.getCurrentChannel().getBroadcastStart(), StreamUtils.getCurrentChannel().getItemType(), isZapping, name, description);
    }

    public final void restoreLayout() {
        // The pending reset flag is cleared before the finishing check, so it is cleared even when
        // the rest is skipped.
        PlayerManager.pendingReset = false;

        if (isFinishing()){
            return;
        }

        layoutBinding.loadingView.clearAnimation();

        playbackSpeed = 1;
        repeatMode = 1;

        isSleepTimerActive = false;
        isRemoteFocused = false;
        isSettingsOpen = false;
        isAnimating = false;
        isChannelChanged = false;

        if (!isFinishing()){
            if (getWindow() != null){
                getWindow().getDecorView().requestApplyInsets();
            }

            AppUtils.showSystemBars(this, null);
        }

        playbackController.fullscreenButton.setImageDrawable(getDrawable(R.drawable.ic_24_fullscreen_in));

        // `addView` throws if a child still has a parent, so every moved view is detached first.
        // `removeAllViews` also drops the parent's other children, and these are all re-added
        // below.
        if (layoutBinding.playerView.getParent() != null && ((ViewGroup)layoutBinding.playerView.getParent()).getChildCount() > 0){
            ((ViewGroup)layoutBinding.playerView.getParent()).removeAllViews();
        }

        if (layoutBinding.loadingView.getParent() != null && ((ViewGroup)layoutBinding.loadingView.getParent()).getChildCount() > 0){
            ((ViewGroup)layoutBinding.loadingView.getParent()).removeAllViews();
        }

        // Overscan padding is applied only in this state, before the views are re-added.
        if (isDestroyed){
            int overscanH = AppSettings.getOverscanHeight(this);
            int overscanW = AppSettings.getOverscanWidth(this);

            DeviceUtils.setOverscanPadding(layoutBinding.playerView, overscanH, overscanW);
            DeviceUtils.setOverscanPadding((FrameLayout) layoutBinding.controlsHolder.controlsFrame, overscanH, overscanW);
            DeviceUtils.setOverscanPadding((FrameLayout) layoutBinding.topHolder.frame, overscanH, overscanW);
            DeviceUtils.setOverscanPadding((FrameLayout) layoutBinding.bottomHolder.frame, overscanH, overscanW);
            DeviceUtils.setOverscanPadding((FrameLayout) layoutBinding.volumeHolder.frame, overscanH, overscanW);
            DeviceUtils.setOverscanPadding((FrameLayout) layoutBinding.brightnessHolder.frame, overscanH, overscanW);
            DeviceUtils.setOverscanPadding((ConstraintLayout) layoutBinding.panelHolder.panel, overscanH, overscanW);
            if (layoutBinding.programOverlay != null){
                DeviceUtils.setOverscanPadding((FrameLayout) layoutBinding.programOverlay.container, overscanH, overscanW);
            }
            DeviceUtils.setOverscanPadding((FrameLayout) layoutBinding.miniHolder.frame, overscanH, overscanW);
            DeviceUtils.setOverscanPadding(layoutBinding.loadingView, overscanH, overscanW);
            if (layoutBinding.fragmentHolder != null){
                DeviceUtils.setOverscanPadding((FrameLayout) layoutBinding.fragmentHolder.frame, overscanH, overscanW);
            }
        }

        //Add components back
        layoutBinding.playerContainer.addView(layoutBinding.playerView);
        layoutBinding.playerContainer.addView((FrameLayout) layoutBinding.controlsHolder.controlsFrame);
        layoutBinding.playerContainer.addView((FrameLayout) layoutBinding.topHolder.frame);
        layoutBinding.playerContainer.addView((FrameLayout) layoutBinding.bottomHolder.frame);
        layoutBinding.playerContainer.addView((FrameLayout) layoutBinding.volumeHolder.frame);
        layoutBinding.playerContainer.addView((FrameLayout) layoutBinding.brightnessHolder.frame);
        if (layoutBinding.iconHolder != null){
            layoutBinding.playerContainer.addView((FrameLayout) layoutBinding.iconHolder.root);
        }
        layoutBinding.playerContainer.addView((ConstraintLayout) layoutBinding.panelHolder.panel);
        if (layoutBinding.programOverlay != null){
            layoutBinding.playerContainer.addView((FrameLayout) layoutBinding.programOverlay.container);
        }
        layoutBinding.playerContainer.addView((FrameLayout) layoutBinding.miniHolder.frame);
        layoutBinding.rootLayout.addView(layoutBinding.loadingView);

        if (layoutBinding.fragmentHolder != null) {
            // Removing and re-adding moves the fragment frame to the last child of the content
            // layout, so it draws above everything added earlier.
            layoutBinding.contentLayout.removeView((FrameLayout) layoutBinding.fragmentHolder.frame);
            layoutBinding.contentLayout.addView((FrameLayout) layoutBinding.fragmentHolder.frame);
        }

        // A minimum height of 0 lets both containers shrink back to their content size.
        layoutBinding.playerContainer.setMinimumHeight(0);
        layoutBinding.rootLayout.setMinimumHeight(0);

        applyResizeMode();

        //Reset state
        setOverlayLocked(true);
        setControlsVisibility(1f, 0, true);
        setupLayoutListener();
        if (isMenuShown) {
            if (isDestroyed){
                ((LinearLayout) layoutBinding.panelHolder.layout).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) layoutBinding.panelHolder.layout).setVisibility(View.GONE);
            }
        }

        // Orientation control is handed back to the system and sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        layoutBinding.backgroundView.setBackgroundColor(Color.TRANSPARENT);
        layoutBinding.backgroundView.setVisibility(View.INVISIBLE);

        if (preferences != null){
            preferences.dismiss();
        }

        playbackController.fullscreenButton.requestFocus();

        // Any pending hide is cancelled before posting, so only one hide runs, 10 000 ms (10 s)
        // after the layout is restored.
        handler.removeCallbacks(hideOverlayTask);
        handler.postDelayed(hideOverlayTask, 10000L);

        //Player state handler
        PlayerImpl player;
        // The player is rebuilt when a reboot is flagged, when there is no player, or when it is
        // idle. `player` is assigned only if `shouldRebootVideoPlayer()` returns false, so it is
        // read only after that assignment.
        if (PlayerManager.shouldRebootVideoPlayer() || (player = PlayerManager.player) == null || player.isIdle()) {
            setupPlayer(2, false);
            startPlayback(false);
        }

        hideOverlay();
        resetDisplayMode();

        if (menuController != null){
            menuController.resumeAds();
        }

        if (playbackHelper != null) {
            playbackHelper.clearAds();
        }

        // This runs 120 ms later, after the re-added views have been posted for layout.
        handler.postDelayed(new DelayedTask(this, 5), 120L);
    }

    public final void fadeOutPlayer(){
        // This flag guards the scaling dialog. While it is set, further calls return early, and
        // without a player there is nothing to scale.
        if (PlayerManager.player == null || isVolumeVisible){
            return;
        }

        isVolumeVisible = true;

        setControlsVisibility(0F, autoHideDelay, false);

        PlayerView playerView = layoutBinding.playerView;
        ChannelDetailsDismissListener listener = new ChannelDetailsDismissListener(this, 2);
        VideoScalingDialog videoScalingFragment = new VideoScalingDialog();
        videoScalingFragment.playerView = playerView;
        videoScalingFragment.dismissListener = listener;
        videoScalingFragment.show(getSupportFragmentManager(), null);
    }

    public final void resumePlayback(){
        PlayerImpl player = PlayerManager.player;
        if (player != null){
            player.setPlayWhenReady(true);
        }

        // The player is set up and started even when `PlayerManager.player` was null before this
        // call.
        setupPlayer(3, false);
        startPlayback(false);

        if (isZapping){
            // The tap time moves forward by 3 only while zapping.
            lastTapTime += 3L;
        }

        if (controlsHelper != null){
            controlsHelper.refresh();
        }
    }

    public final void updateFocusOverlay(){
        // Without an icon holder this layout has no focus overlay, so there is nothing to update.
        if (layoutBinding.iconHolder == null){
            return;
        }

        // The icon frame shows only while the player view has focus, no reset is pending and
        // playback is not blocked. The icon inside is hidden when the volume panel, the brightness
        // panel, or the controls with their action button are showing.
        if (layoutBinding.playerView.hasFocus() && !PlayerManager.pendingReset && !isPlaybackBlocked()){
            if (((LinearLayout) layoutBinding.volumeHolder.layout).getVisibility() == View.VISIBLE ||
                    ((LinearLayout) layoutBinding.brightnessHolder.layout).getVisibility() == View.VISIBLE ||
                    (((LinearLayout) layoutBinding.controlsHolder.controlsLayout).getVisibility() == View.VISIBLE && ((Button) layoutBinding.controlsHolder.actionButton).getVisibility() == View.VISIBLE)
            ){
                //Hold overlay
                ((ImageView) layoutBinding.iconHolder.icon).setVisibility(View.GONE);
            } else {
                ((ImageView) layoutBinding.iconHolder.icon).setVisibility(View.VISIBLE);
            }

            ((FrameLayout) layoutBinding.iconHolder.frame).setVisibility(View.VISIBLE);
        } else {
            ((FrameLayout) layoutBinding.iconHolder.frame).setVisibility(View.GONE);
        }
    }

    public final void resetPendingSeek(){
        // The pending seek is cleared only when a positive sleep timer value is configured. With 0
        // it keeps its value.
        if (sleepTimerMinutes > 0){
            pendingSeek = 0;
        }
    }

    @Override
    public final void onCheckBoxChanged(DialogFragment dialog, CheckBox checkBox) {
        if (checkBox.isChecked()){
            int limitedSupport = AppSettings.filteringType;
            Prefs.storage.encode("ChromecastLimitedSupportMessage", true);
        }

        dialog.dismiss();
    }

    public final void hideOverlay(){
        // The queued tap task is cancelled first, so it cannot fire after the controller is
        // detached.
        handler.removeCallbacks(tapHandler);

        detachPlayerController(playerController);

        if (!isFinishing()){
            // Once the activity is finishing, its views are left untouched.
            if (layoutBinding.programOverlay != null){
                ((LinearLayout) layoutBinding.programOverlay.infoLayout).setVisibility(View.GONE);
            }
        }

        // The error count and mini player state start fresh each time the overlay is hidden.
        errorCount = 0;
        isMiniPlayer = false;
    }

}
