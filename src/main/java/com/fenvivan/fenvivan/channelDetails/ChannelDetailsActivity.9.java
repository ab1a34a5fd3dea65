package com.fenvivan.fenvivan.channelDetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.PlayerService;
import com.fenvivan.fenvivan.channel.Channel;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.globalsearch.PopupDialog;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.StreamUtils;
import app.util.PlayerManager;

import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;
import app.callbacks.CustomDialogFragment;

import app.channel.options.PlaylistNavigator;
import app.ads2.ChannelDetailsTask;
import app.ads2.ChannelDetailsTask2;
import app.ads2.ChannelDetailsPlayerListener;
import app.archive.ArchiveFragment;
import app.channeldetails.observers.ChannelSidePanel;

import u2e1u2c8u5d9.u2cbu2ccu2bf;

public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks, Marker {
    private static final float CHANNEL_LIST_SCALE = 0.9f;
    private static final int SEEK_REPEAT_MS = 900;
    public static final Logger logger = Logger.getLogger(ChannelDetailsActivity.class.getName());

    public AudioManager audioManager;
    public PopupDialog fullscreenDialog;
    public boolean isListOpen;
    public boolean isControlsVisible;
    public boolean isFullscreen;
    public ChannelDetailsBinding binding;
    public boolean catchupEnabled;
    public boolean liveChannel;
    public ArchiveFragment castDeviceHolder;
    public boolean isVolumeChanging;
    public ChannelDetailsPlayerListener analyticsListener;
    public int seekStep;
    public int seekBarValue;
    public boolean isFullscreenScheduled;
    public PlayerViews binding2;
    public GestureDetector gestureDetector;
    public boolean isClosed;
    public boolean isSwipingFavorite;
    public Dialog closeDialog;
    public boolean isArchiveAvailable;
    public int seekResumePosition;
    public ChannelSidePanel channelSidePanel;
    public int controlsMode;
    public boolean isSleepTimerActive;
    public boolean hasAudioFailed;
    public boolean isStalled;
    public boolean hasStalled;
    public boolean isVolumeExpanded;
    public int seekDelta;
    public int currentPlaybackMode;
    public boolean isPlayerServiceRunning;
    public final Handler handler;
    public final ChannelDetailsTask hideOverlayRunnable;
    public final ChannelDetailsTask2 timeoutRunnable;
    public final ChannelDetailsTask updateRunnable;

    public final void bufferForSeek(int repeatCount, boolean isForward, boolean scheduleResume) {
        if (!canPlayChannel(StreamUtils.getCurrentChannel())) return;
        // On TV devices the direction is inverted before any other step, so every bound check and
        // archive check below uses the inverted value.
        if (DeviceUtils.isTvDevice(this)) isForward = !isForward;

        // Cancel pending confirmation tasks and timers
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(updateRunnable);

        setControlsVisibility(CHANNEL_LIST_SCALE, controlsMode, true);
        ((LinearLayout) binding2.rightHolder.controls).setVisibility(View.GONE);
        handler.removeCallbacks(hideOverlayRunnable);

        ProgressBar progressBar = binding.seekBar;
        if (seekResumePosition == 0) {
            // Records the position at the first press of a seek run. A value of 0 counts as unset,
            // so a run that starts exactly at 0 captures again on the next press.
            seekResumePosition = progressBar.getProgress();
        }

        int actualStep = seekStep;
        // Speed up the step while the key is held down
        if (repeatCount > 16) {
            // Math.round rounds half up. Repeat count 17 gives 1 (no speed-up), 24 gives 2, and 40
            // gives 3 times the base step.
            int multiplier = Math.round((float) repeatCount / 16);
            actualStep = seekStep * multiplier;
        }

        int appliedDelta = isForward ? actualStep : -actualStep;

        // Bounds checking for backward seek
        if (!isForward && progressBar.getProgress() <= actualStep) {
            appliedDelta = 0;
            progressBar.setProgress(0);
        }

        // Bounds checking for forward seek
        if (isForward) {
            // When a secondary progress is set, it caps a forward seek ahead of the maximum.
            if (progressBar.getSecondaryProgress() > 0 && progressBar.getProgress() + actualStep >= progressBar.getSecondaryProgress()) {
                appliedDelta = 0;
                progressBar.setProgress(progressBar.getSecondaryProgress());
            } else if (progressBar.getProgress() + actualStep >= progressBar.getMax()) {
                appliedDelta = 0;
                progressBar.setProgress(progressBar.getMax());
            }
        }

        // At either end of the timeline a second press triggers the archive load
        if (repeatCount == 0) {
            if (isForward && castDeviceHolder != null && !castDeviceHolder.hasLoaded && progressBar.getProgress() == progressBar.getMax()) {
                if (isArchiveAvailable) {
                    isFullscreenScheduled = true;
                    castDeviceHolder.loadArchiveData();
                    isArchiveAvailable = false;
                    // Returns before the progress update, so the press that loads the archive does
                    // not move the bar.
                    return;
                } else {
                    isArchiveAvailable = true;
                }
            } else if (!isForward && castDeviceHolder != null && !castDeviceHolder.hasLoaded && progressBar.getProgress() == 0) {
                if (isArchiveAvailable) {
                    isSwipingFavorite = true;
                    castDeviceHolder.loadArchiveData();
                    isArchiveAvailable = false;
                    return;
                } else {
                    isArchiveAvailable = true;
                }
            } else {
                isArchiveAvailable = false;
            }
        } else {
            isArchiveAvailable = false;
        }

        // The target is computed from the progress before incrementProgressBy changes it, so these
        // two calls must stay in this order.
        updateProgress(progressBar.getProgress() + appliedDelta, seekResumePosition, true);
        progressBar.incrementProgressBy(appliedDelta);

        // The runnables were removed above, so each press restarts the 900 ms wait and the update
        // runs only after presses stop.
        scheduleProgressUpdate(seekResumePosition, SEEK_REPEAT_MS, scheduleResume);
    }

    /**
     * The third argument receives the caller's scheduleResume flag.
     */
    public final void scheduleProgressUpdate(int position, int delayMs, boolean isForward) {
        if (!canPlayChannel(StreamUtils.getCurrentChannel())) return;
        if (isControlsVisible) {
            ProgressBar progressBar = binding.seekBar;
            // Returns right after posting, so the later branches and the direct
            // updatePlaybackState call are skipped.
            if (isForward && !catchupEnabled && !liveChannel && StreamUtils.getCurrentChannel().getCatchupDays() > 0 && progressBar.getProgress() != progressBar.getSecondaryProgress() && position >= progressBar.getProgress() && channelSidePanel != null && castDeviceHolder != null) {
                handler.postDelayed(updateRunnable, delayMs);
                return;
            }
        }
        if (isControlsVisible) {
            ProgressBar progressBar = binding.seekBar;
            if (isForward && catchupEnabled && progressBar.getSecondaryProgress() > 0 && progressBar.getProgress() == progressBar.getSecondaryProgress() && position <= progressBar.getProgress() && channelSidePanel != null) {
                handler.postDelayed(timeoutRunnable, delayMs);
                return;
            }
        }
        if (!catchupEnabled && !liveChannel) {
            updatePlaybackState();
        } else {
            handler.postDelayed(updateRunnable, delayMs);
        }
    }

    public final boolean canPlayChannel(Channel channel) {
        // With no current channel, nothing is seekable.
        if (channel == null) return false;
        if (catchupEnabled || liveChannel) return true;
        // A channel that is neither catch-up nor live is seekable only if it has catch-up days and
        // the controls are visible.
        return channel.getCatchupDays() > 0 && isControlsVisible;
    }

    public final void setSeekBarEnabled(boolean enabled) {
        if (enabled) {
            binding.seekBar.getThumb().setAlpha(255);
            binding.seekBar.setEnabled(true);
            binding.seekBar.setClickable(true);
            binding.seekBar.setFocusable(true);
        } else {
            // The thumb is hidden through its alpha, and the bar is also made unfocusable so D-pad
            // focus skips it.
            binding.seekBar.getThumb().setAlpha(0);
            binding.seekBar.setEnabled(false);
            binding.seekBar.setClickable(false);
            binding.seekBar.setFocusable(false);
        }
        // Posted so the task runs after the state changes above are applied.
        binding.seekBar.post(new ChannelDetailsTask2(this, 8));
    }

    public final void layoutPlayerViews() {
        setPlayerHeight(PlayerManager.getVideoHeightForScreen(this));

        // Player Top bar
        u2cbu2ccu2bf topBarParams = new u2cbu2ccu2bf(-1, -2);
        topBarParams.setMargins(0, AppUtils.dpToPx(this, 1.0F), 0, AppUtils.dpToPx(this, 1.0F));
        topBarParams.setMarginStart(0);
        topBarParams.setMarginEnd(0);
        topBarParams.ʽˇʾ = -1;
        // The top bar refers to the middle bar by id, and the middle bar refers to the top and
        // bottom bars, so these views need their ids.
        topBarParams.ˏʽˀ = binding2.topAnchor.getId();
        topBarParams.ʲʹ = binding2.middleBar.getId();
        topBarParams.ʹˀᐧ = -1;
        topBarParams.ˈˑˋ = 0;
        topBarParams.ʽʾˡ = -1;
        topBarParams.ʳʾ = -1;
        topBarParams.ʾיʻ = 0;
        binding2.topBar.setLayoutParams(topBarParams);

        // Player Middle bar
        u2cbu2ccu2bf middleBarParams = new u2cbu2ccu2bf(0, -2);
        middleBarParams.ʽˇʾ = -1;
        middleBarParams.ˏʽˀ = binding2.topBar.getId();
        middleBarParams.ʲʹ = binding2.bottomBar.getId();
        middleBarParams.ʹˀᐧ = -1;
        middleBarParams.ˈˑˋ = 0;
        middleBarParams.ʽʾˡ = -1;
        middleBarParams.ʳʾ = -1;
        middleBarParams.ʾיʻ = 0;
        binding2.middleBar.setLayoutParams(middleBarParams);

        // Player Bottom bar
        u2cbu2ccu2bf bottomBarParams = new u2cbu2ccu2bf(0, 0);
        bottomBarParams.ˆˇˏ = -1.0F;
        bottomBarParams.setMargins(0, 0, 0, 0);
        bottomBarParams.setMarginStart(0);
        bottomBarParams.setMarginEnd(0);
        bottomBarParams.ʽˇʾ = -1;
        bottomBarParams.ˏʽˀ = binding2.middleBar.getId();
        bottomBarParams.ʲʹ = -1;
        bottomBarParams.ʹˀᐧ = 0;
        bottomBarParams.ˈˑˋ = 0;
        bottomBarParams.ʽʾˡ = -1;
        bottomBarParams.ʳʾ = -1;
        bottomBarParams.ʾיʻ = 0;
        binding2.bottomBar.setLayoutParams(bottomBarParams);

        if (binding2.extraView != null) {
            u2cbu2ccu2bf extraViewParams = new u2cbu2ccu2bf(-1, -2);
            extraViewParams.ʽˇʾ = -1;
            extraViewParams.ˏʽˀ = -1;
            extraViewParams.ʲʹ = -1;
            extraViewParams.ʹˀᐧ = 0;
            extraViewParams.ˈˑˋ = 0;
            extraViewParams.ʽʾˡ = -1;
            extraViewParams.ʳʾ = -1;
            extraViewParams.ʾיʻ = 0;
            binding2.extraView.setLayoutParams(extraViewParams);
        }
    }

    /**
     * Shows the orientation button while auto-rotate is off,
     * otherwise hides it and releases the requested orientation
     */
    public final void updateOrientation() {
        if (PlayerManager.pendingReset &&
                !isFullscreen &&
                !AppUtils.isForceLandscape(this)) {
            // If the setting is missing, the default 0 counts as auto-rotate off.
            if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) != 1) {
                ImageView view = binding.orientationButton;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    // Returns early and leaves the requested orientation unchanged while the
                    // button is shown.
                    return;
                }
                return;
            }
        }
        ImageView view = binding.orientationButton;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // A forced landscape keeps its orientation request. Only the non-forced case is released
        // to the system.
        if (!AppUtils.isForceLandscape(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public final void bindViews(CustomDialogFragment dialog, TextView titleView, TextView messageView, CheckBox doNotShowCheck, Button closeButton) {
        titleView.setText(R.string.warning);
        messageView.setText(R.string.chromecast_limited_support);
        closeButton.setText(R.string.app_close_button);
        // Focus goes to the close button so a D-pad or remote can dismiss the dialog at once.
        closeButton.requestFocus();
        doNotShowCheck.setText(R.string.app_do_not_show_again);
        // The checkbox starts unchecked each time the dialog is bound.
        doNotShowCheck.setChecked(false);
    }

    /**
     * Stop any playing PlayerService instance
     */
    public final void stopPlayerService() {
        // The service is stopped only when background play is on and settings are not ready.
        if (AppSettings.shouldPlayInBackground(this) && !AppSettings.settingsReady) {
            isPlayerServiceRunning = false;
            try {
                stopService(new Intent(this, PlayerService.class));
            } catch (Exception ex) {
                // A failure to stop the service is only logged, so the video track is still
                // re-enabled.
                logger.log(Level.WARNING, ex.getMessage(), ex);
            }
            PlayerManager.setVideoTrackEnabled(true);
        }
    }

    public final void showDialogs(boolean after) {
        // Does nothing while the activity is finishing, which avoids showing a dialog on a closing
        // window.
        if (closeDialog != null && !isFinishing()) {
            seekDelta = 1;
            currentPlaybackMode = 1;
            isSleepTimerActive = false;
            hasAudioFailed = false;
            isStalled = false;
            hasStalled = false;
            isVolumeExpanded = false;

            PlayerManager.pendingReset = true;

            AppUtils.setupDialogWindow(this, closeDialog);
            // Touches outside the dialog do not close it, so it can only be closed through its own
            // controls.
            if (closeDialog != null) closeDialog.setCanceledOnTouchOutside(false);

            AppUtils.setupDialogWindow(this, fullscreenDialog);
            if (fullscreenDialog != null) fullscreenDialog.setCanceledOnTouchOutside(false);

            AppUtils.hideSystemBars(closeDialog);
            AppUtils.hideSystemBars(fullscreenDialog);

            if (AppUtils.isForceLandscape(this)) {
                // The orientation is locked before show() so the dialog opens already in
                // landscape.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            closeDialog.show();

            if (after) {
                // With after set, playback pauses at once. Otherwise the follow-up task runs 120
                // ms after the dialog is shown.
                pauseForDialog(true);
            } else {
                handler.postDelayed(new ChannelDetailsTask2(this, 10), 120L);
            }
        }
    }

    /**
     * Hide or restore the player overlay elements
     */
    public final void setOverlayHidden(boolean hidden) {
        if (hidden) {
            View divider = binding2.overlayDivider;
            if (divider != null) divider.setVisibility(View.GONE);

            binding2.topBar.setVisibility(View.GONE);
            binding2.middleBar.setVisibility(View.GONE);
            binding2.bottomBar.setVisibility(View.GONE);

            ((FrameLayout) binding2.leftHolder.frame).setAlpha(0.0F);
            ((FrameLayout) binding2.rightHolder.frame).setAlpha(0.0F);
            ((FrameLayout) binding2.bottomLeftHolder.frame).setAlpha(0.0F);
            ((FrameLayout) binding2.bottomRightHolder.frame).setAlpha(0.0F);
            ((FrameLayout) binding2.centerHolder.frame).setAlpha(0.0F);

            ((ConstraintLayout) binding2.sidePanel.content).setAlpha(0.0F);
            ((FrameLayout) binding2.overlayHolder.frame).setAlpha(0.0F);
        } else {
            View divider = binding2.overlayDivider;
            if (divider != null) divider.setVisibility(View.VISIBLE);

            binding2.topBar.setVisibility(View.VISIBLE);
            binding2.middleBar.setVisibility(View.VISIBLE);
            binding2.bottomBar.setVisibility(View.VISIBLE);

            ((FrameLayout) binding2.leftHolder.frame).setAlpha(1.0F);
            ((FrameLayout) binding2.rightHolder.frame).setAlpha(1.0F);
            ((FrameLayout) binding2.bottomLeftHolder.frame).setAlpha(1.0F);
            ((FrameLayout) binding2.bottomRightHolder.frame).setAlpha(1.0F);
            ((FrameLayout) binding2.centerHolder.frame).setAlpha(1.0F);

            ((ConstraintLayout) binding2.sidePanel.content).setAlpha(1.0F);
            ((FrameLayout) binding2.overlayHolder.frame).setAlpha(1.0F);

            // On restore, the channel list scrolls back to the page currently shown.
            scrollToChannel(binding2.viewPager.getCurrentItem());
        }
    }

    /**
     * Change device system volume
     */
    public final void changeVolume(boolean raise) {
        // The flag stays true while the volume changes and the overlay shows.
        isVolumeChanging = true;
        try {
            // No flags, so the system volume panel is not shown
            if (raise) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            } else {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
            }
        } catch (IllegalArgumentException | SecurityException sex) {
            // An adjustStreamVolume failure is only logged, so the overlay still shows and the
            // flag is cleared.
            logger.log(Level.WARNING, sex.getMessage(), sex);
        }
        showVolumeOverlay();
        isVolumeChanging = false;
    }

}
