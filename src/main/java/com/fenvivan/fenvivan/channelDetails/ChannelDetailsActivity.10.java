package com.fenvivan.fenvivan.channelDetails;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.tencent.mmkv.MMKV;

import actions.ChannelActionCallback;

import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;

import dialogs.PlayerDialog;

import prefs.PrefsHolder;
import util.AppGlobals;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import app.util.PlayerManager;
import player.PlayerImpl;
import app.playback.BlockManager;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;

import app.ads2.ChannelDetailsTask;
import app.ads2.ChannelDetailsTask2;
import app.ads2.BannerAdController;
import app.archive.ArchiveFragment;
import app.channel.sheet.XcSeriesEpisodesFragment;
import app.channeldetails.observers.ChannelSidePanel;

public class ChannelDetailsActivity extends BaseActivity implements ChannelActionCallback, CheckBoxDialogCallback, DialogCallbacks, Marker
{

    public PlayerDialog fullscreenDialog;
    public boolean autoBrightnessMode;
    public long broadcastStartTime;
    public boolean controlsVisible;
    public boolean brightnessInitialized;
    public ChannelDetailsBinding binding;
    public XcSeriesEpisodesFragment channelGridHolder;
    public boolean catchupEnabled;
    public boolean hdmiReceiverPending;
    public boolean catchupSeekPending;
    public boolean hasCatchup;
    public int lastPlaybackState;
    public ArchiveFragment castDeviceHolder;
    public boolean isCastPending;
    public BannerAdController bannerAd;
    public PlayerViews binding2;
    public boolean isFavorite;
    public Dialog closeDialog;
    public ChannelSidePanel channelSidePanel;
    public int currentPlaybackMode;
    public boolean playWhenReady;
    public boolean errorShown;
    public boolean isBufferingShown;
    public boolean isMuted;
    public boolean isFullscreen;
    public boolean autoRetryEnabled;
    public int bufferingErrorCount;
    public int autoRetryCount;
    public boolean bufferWatchEnabled;
    public final Handler handler;
    public final ChannelDetailsTask autoHideRunnable2;
    public long bufferedAheadMs;
    public int stallCounter;
    public boolean hasDisplayedPlaying;
    public final ChannelDetailsTask hideControlsRunnable;
    public final ChannelDetailsTask hideOverlayRunnable;

    public final void updatePlaybackState()
    {
        // Cancel any pending hideControlsRunnable first, so only the STATE_BUFFERING branch with
        // bufferWatchEnabled re-arms it. Every other state leaves it cancelled.
        handler.removeCallbacks(hideControlsRunnable);
        PlayerImpl player = PlayerManager.player;
        if (player != null)
        {
            Channel playerChannel = StreamUtils.getCurrentChannel();
            int playbackState = player.getPlaybackState();
            boolean isPlaying = player.getPlayWhenReady();

            // Still idle although playback was requested while the HDMI receiver check is pending
            if(hdmiReceiverPending && isPlaying && playbackState == Player.STATE_IDLE){
                int mode = AppGlobals.mode;
                MMKV mmkv = PrefsHolder.mmkv;
                // Write the flag only when it is not already set. Once true it is never cleared
                // here.
                if(!mmkv.decodeBool("DisableHDMIReceiver", false)){
                    mmkv.encode("DisableHDMIReceiver", true);
                }
                // Clearing the pending flag limits this check to one run per pending HDMI receiver
                // check.
                hdmiReceiverPending = false;
            }

            // Record the state before the branches below act on it.
            lastPlaybackState = playbackState;

            if (playbackState == Player.STATE_IDLE && isPlaying)
            {
                player.refreshTrackInfo();
                // Only an idle player with no recorded error gets the "stopped" message. An idle
                // player holding an error is not handled in this branch.
                if (player.playbackInfo.playbackError == null)
                {
                    TextView errorMessage = (TextView) binding2.errorOverlay.mainView;
                    errorMessage.setText(R.string.source_video_stopped);
                    ((LinearLayout) binding2.errorOverlay.container).setVisibility(View.VISIBLE);
                    ((FrameLayout) binding2.errorOverlay.contentView).setAlpha(1f);
                }
            }
            if (playbackState == Player.STATE_BUFFERING)
            {
                ((LinearLayout) binding2.errorOverlay.container).setVisibility(View.GONE);
                ((Button) binding2.errorOverlay.actionView).setVisibility(View.GONE);
                ((LinearLayout) binding2.spinnerOverlay.mainView).setVisibility(View.GONE);
                ((LinearLayout) binding2.hintOverlay.mainView).setVisibility(View.GONE);
                if (bufferWatchEnabled)
                {
                    stallCounter = 0;
                    // Clamped so a position past the buffered end gives 0, not a negative value.
                    // For example, buffered 18000 with position 20000 gives 0 instead of -2000.
                    bufferedAheadMs = Math.max(0L, player.getBufferedPosition() - player.getCurrentPosition());
                    handler.postDelayed(hideControlsRunnable, 5000L);
                }
            }
            if (playbackState == Player.STATE_ENDED)
            {
                binding2.playerView.setBackgroundColor(Color.BLACK);
                binding2.playerView.setShutterBackgroundColor(Color.BLACK);
                ((LinearLayout) binding2.playOverlay.mainView).setVisibility(View.GONE);

                // Stop the player once it has ended, before choosing between the finished message,
                // the next episode, or a retry.
                player.stop();

                if (hasCatchup)
                {
                    TextView errorMessage = (TextView) binding2.errorOverlay.mainView;
                    errorMessage.setText(R.string.source_video_finished);

                    // For episodes, move on to the next one if there is one
                    if (playerChannel.getItemType() == 2)
                    {
                        if (channelGridHolder != null)
                        {
                            // Try the episode after the selected one. The finished message stays
                            // hidden unless playEpisode reports false.
                            boolean hasMoreEpisodes = channelGridHolder.playEpisode(channelGridHolder.findSelectedPosition() + 1);
                            if (!hasMoreEpisodes) ((LinearLayout) binding2.errorOverlay.container).setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            ((LinearLayout) binding2.errorOverlay.container).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        ((LinearLayout) binding2.errorOverlay.container).setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // Proceed unless autoBrightnessMode is on, the current channel is blocked, and
                    // it is not unlocked. In that case the ended stream gets neither a retry nor a
                    // message.
                    if (!autoBrightnessMode || !BlockManager.isChannelBlocked(StreamUtils.getCurrentChannel(), false) || StreamUtils.isChannelUnlocked())
                    {
                        // Both counters are reset to 1 whenever the player reaches STATE_READY, so
                        // the budget of 5 starts fresh after each successful start.
                        if (autoRetryCount <= 5)
                        {
                            resumePlayback();
                        }
                        else if (bufferingErrorCount <= 5)
                        {
                            if (DeviceUtils.isPortraitLayout())
                            {
                                ((TextView) binding2.errorOverlay.mainView).setText(getString(R.string.source_not_exist_error_auto, String.valueOf(5), String.valueOf(bufferingErrorCount)));
                            }
                            else
                            {
                                ((TextView) binding2.errorOverlay.mainView).setText(getString(R.string.source_not_exist_error_auto, String.valueOf(bufferingErrorCount), String.valueOf(5)));
                            }
                            ((LinearLayout) binding2.errorOverlay.container).setVisibility(View.VISIBLE);
                            // Show the auto-retry message first, then run autoHideRunnable2 2.5 s
                            // later.
                            handler.postDelayed(autoHideRunnable2, 2500L);
                        }
                        else
                        {
                            ((TextView) binding2.errorOverlay.mainView).setText(R.string.source_not_exist_error);
                            ((LinearLayout) binding2.errorOverlay.container).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            if (playbackState == Player.STATE_READY)
            {
                if (DeviceUtils.isAndroidTv(this))
                {
                    player.refreshTrackInfo();
                    // Recompute the player height when the stream lacks either a video or an audio
                    // track.
                    if(player.trackCounters.videoCount == 0 || player.trackCounters.audioCount == 0)
                    {
                        int videoHeightForScreen = PlayerManager.getVideoHeightForScreen(this);
                        setPlayerHeight(videoHeightForScreen);
                    }
                }
                // The adRequested guard keeps later READY transitions from requesting the ad
                // again.
                if(bannerAd != null && !bannerAd.adRequested) bannerAd.loadGoogleAds();
                hasDisplayedPlaying = false;
                // A successful READY resets the retry counters and the error and overlay flags.
                bufferingErrorCount = 1;
                autoRetryCount = 1;
                errorShown = false;
                isBufferingShown = false;
                isMuted = false;
                isFullscreen = false;
                autoRetryEnabled = false;
                binding2.playerView.setBackgroundColor(Color.BLACK);
                binding2.playerView.setShutterBackgroundColor(Color.BLACK);
                PlayerView.setBufferingDelay(2000);
                binding2.playerView.setKeepContentOnPlayerReset(true);
            }
            // When paused in STATE_READY, the play icon fades in from alpha 0 and scale 0.9 to
            // full size over 600 ms.
            if (!isPlaying && playbackState == Player.STATE_READY)
            {
                ((ImageView) binding2.playOverlay.actionView).animate().cancel();
                ((ImageView) binding2.playOverlay.actionView).setImageResource(R.drawable.ic_96_play);
                ((LinearLayout) binding2.playOverlay.mainView).setVisibility(View.VISIBLE);
                ((ImageView) binding2.playOverlay.actionView).setAlpha(0f);
                ((ImageView) binding2.playOverlay.actionView).setScaleX(0.9f);
                ((ImageView) binding2.playOverlay.actionView).setScaleY(0.9f);
                ((ImageView) binding2.playOverlay.actionView).animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(600L).setInterpolator(AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in)).withEndAction(null).start();
            }

            if (isPlaying && playbackState == Player.STATE_READY)
            {
                boolean isBuffering = player.isLoading();

                // Applies only to non-catchup channels with a positive broadcast duration. A load
                // still in progress is tolerated only while controls are visible and a catchup
                // seek is pending.
                if ((!isBuffering || (controlsVisible && catchupSeekPending)) && !hasCatchup && playerChannel.getBroadcastDurationInSeconds() > 0 )
                {
                    catchupSeekPending = false;

                    if(controlsVisible && !catchupEnabled && playerChannel.getCatchupDays() > 0 && DeviceUtils.nowMillis() - broadcastStartTime >= 60L)
                    {
                        isCastPending = true;
                        catchupEnabled = true;
                        ProgressBar progressBar = binding.seekBar;
                        int currentProgress = progressBar.getProgress();
                        // Step back 5 without going below zero. For example, 12 becomes 7 and 3
                        // becomes 0.
                        int newProgress = currentProgress >= 5 ? currentProgress - 5 : 0;
                        updateProgress(newProgress, progressBar.getProgress(), true);
                        scrollToChannel(1);
                        if(channelSidePanel != null)
                        {
                            BaseAdapter adapter = channelSidePanel.adapter;
                            if(adapter != null) adapter.notifyDataSetChanged();
                            channelSidePanel.refresh(true);
                        }
                    }
                    // Start playback only when nothing is loading, or when the catchup switch
                    // above has just set isCastPending.
                    if(!player.isLoading() || isCastPending) startPlayback(false);
                }

                ((ImageView) binding2.playOverlay.actionView).animate().cancel();
                ((ImageView) binding2.playOverlay.actionView).setImageResource(R.drawable.ic_96_pause);
                ((ImageView) binding2.playOverlay.actionView).animate().alpha(0f).scaleX(0.9f).scaleY(0.9f).setDuration(600L).setInterpolator(AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in)).withEndAction(new ChannelDetailsTask2(this, 4)).start();
                this.playWhenReady = true;
                handler.post(hideOverlayRunnable);
                if (binding2.playerControls.isControllerVisible())
                {
                    int showTimeoutMs = binding2.playerControls.getShowTimeoutMs();
                    // Restore the stored timeout only when it differs and PlayerManager allows the
                    // reset.
                    if (showTimeoutMs != currentPlaybackMode && PlayerManager.shouldResetPlaybackMode)
                    {
                        binding2.playerControls.setShowTimeoutMs(currentPlaybackMode);
                    }
                }
            }
            else
            {
                this.playWhenReady = false;

                handler.removeCallbacks(hideOverlayRunnable);
                if (binding2.playerControls.isControllerVisible() && ((LinearLayout) binding2.playOverlay.mainView).getVisibility() == View.VISIBLE)
                {
                    if (PlayerManager.shouldResetPlaybackMode)
                    {
                        // While paused with the play overlay visible, the controller's show
                        // timeout is set to 0.
                        binding2.playerControls.setShowTimeoutMs(0);
                    }
                }
            }

            // Keep the screen on only while playback is requested and buffering or ready. Each
            // dialog has its own window, so the flag is set on all three.
            if(isPlaying && (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY))
            {
                if (getWindow() != null) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (fullscreenDialog != null && fullscreenDialog.getWindow() != null) fullscreenDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (closeDialog != null && closeDialog.getWindow() != null) closeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            else
            {
                if (getWindow() != null) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (fullscreenDialog != null && fullscreenDialog.getWindow() != null) fullscreenDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (closeDialog != null && closeDialog.getWindow() != null) closeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            TextView infoText = (TextView) binding2.infoBar.contentView;
            // The info text is cleared on every state update.
            infoText.setText("");

            /* Initialize Seek Bar enabled state */
            setSeekBarEnabled(canPlayChannel(playerChannel));
            updateCatchupIcon();

            // Refresh the archive list in catchup mode. Otherwise refresh the side panel if
            // present, else the episode grid.
            if (catchupEnabled)
            {
                ArchiveFragment fragment = castDeviceHolder;
                if (fragment != null) fragment.adapter.notifyDataSetChanged();
            }
            else
            {
                if(channelSidePanel != null)
                {
                    BaseAdapter adapter = channelSidePanel.adapter;
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
                else if(channelGridHolder != null)
                {
                    BaseAdapter adapter = channelGridHolder.adapter;
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
