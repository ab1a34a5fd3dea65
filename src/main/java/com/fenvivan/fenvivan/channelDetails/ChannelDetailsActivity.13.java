package com.fenvivan.fenvivan.channelDetails;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.VideoResume;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.videoScaling.VideoScaling;
import com.fenvivan.fenvivan.utils.ThumbCentricSeekBar;
import com.tencent.mmkv.MMKV;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.ads2.ButtonsLayoutListener;
import app.ads2.ParentalControlFragmentCallbacks;
import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;
import app.channel.options.PlaylistNavigator;
import app.channel.sheet.XcSeriesEpisodesFragment;
import app.channeldetails.observers.ChannelSidePanel;
import app.channellist.ChannelListPopup;
import app.playback.VideoResumeStore;
import app.player.PlayerImpl;
import app.popup.ItemsDialogFragment;
import app.renderer.RendererModeDialog;
import app.ui.guide.ChannelDetailsDismissListener;
import app.ui2.PrefsHolder.MmkvStore;
import app.ui2.PrefsHolder.ParentalControlDialog;
import app.util.AppGlobals.AppSettings;
import app.util.AppGlobals.DeviceUtils;
import app.util.AppGlobals.PlayerManager;
import app.util.AppGlobals.StreamUtils;
import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;

public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks, Marker {
    public static final Logger logger = Logger.getLogger(ChannelDetailsActivity.class.getName());
    public XcSeriesEpisodesFragment channelGridHolder;
    public ActivityManager activityManager;
    public String channelSource;
    public int currentPlaybackMode;
    public long broadcastStartTime;
    public GestureDetector brightnessGestureDetector;
    public ChannelListPopup channelAdapterHolder;
    public ChannelSidePanel channelSidePanel;
    public final int maxSkip;
    public ChannelDetailsBinding binding;
    public PlayerViews binding2;
    public boolean channelChangeInProgress;
    public boolean isBroadcastLocked;
    public boolean autoBrightnessMode;
    public boolean isChannelLocked;
    public boolean isFavorite;
    public boolean isRecordingActive;
    public boolean isTimeshiftActive;
    public boolean isStartingVideo;
    public boolean isSwipeActive;
    public boolean isCastActive;
    public boolean isDialogShown;
    public boolean isFadingOut;
    public boolean isLayoutReset;
    public boolean isDialogShowing;
    public boolean isSeeking;
    public boolean isCurrentChannel;
    public boolean isExternalPlayerOpen;
    public boolean isCatchupInProgress;
    public boolean isFullscreenPending;
    public boolean playWhenReady;
    public boolean catchupSeekPending;
    public boolean hasCatchup;
    public boolean brightnessOverridden;
    public boolean controlsVisible;
    public boolean catchupEnabled;
    public boolean isPremiumDialogOpen;

    /**
     * True while any dialog, lock, timeshift, recording, fade, channel change, catchup or video
     * start is in progress. Any one of these flags is enough to block playback, so a new busy
     * state must be added here too.
     */
    public final boolean isPlaybackBlocked() {
        return isDialogShowing || isChannelLocked || isTimeshiftActive || isRecordingActive
                || isPremiumDialogOpen || isFadingOut || channelChangeInProgress
                || isCatchupInProgress || isStartingVideo || isDialogShown;
    }

    /**
     * Does nothing while isBroadcastLocked is set. With duration true it zeroes the end and length
     * and shows the loading text. Otherwise it takes the end from the player's duration, and
     * returns with the UI untouched if there is no player.
     */
    public final void updateBroadcastInfo(final boolean duration) {
        if (!isBroadcastLocked) {
            Channel channel = StreamUtils.getCurrentChannel();
            // The start is always zeroed, so further down the length in seconds equals the end
            // value.
            channel.setBroadcastStart(0L);

            if (duration) {
                channel.setBroadcastEnd(0L);
                channel.setBroadcastDurationInSeconds(0);
                channelSource = getString(R.string.loading);
            } else {

                PlayerImpl player = PlayerManager.player;
                if (player == null) {
                    return;
                }
                // The player reports milliseconds. For example, 5_400_000 gives an end of 5400 s.
                long duration2 = player.getDuration();

                // -9223372036854775807L marks an unknown duration
                channel.setBroadcastEnd(
                        duration2 != -9223372036854775807L ? duration2 / 1000L : 0L);
                // With the start at zero this is the end itself. An unknown duration yields 0,
                // which also becomes the progress bar maximum.
                channel.setBroadcastDurationInSeconds(
                        (int) (channel.getBroadcastEnd() - channel.getBroadcastStart()));
                channelSource = channel.getBroadcastNextName();
            }

            // The channel is written back before the views are bound, so code that reads the
            // current channel sees the new times.
            StreamUtils.currentChannel = channel;
            binding.elapsedTimeText.setText("00:00:00");
            binding.durationText.setText(
                    DeviceUtils.formatDuration(channel.getBroadcastDurationInSeconds(), false));
            binding.remainingTimeText.setText("00:00:00");
            binding.remainingTimeText.setVisibility(View.INVISIBLE);
            binding.remainingTimeLabel.setVisibility(View.INVISIBLE);
            binding.progressBar.setProgress(0);
            binding.progressBar.setSecondaryProgress(0);

            // Items of type 1 get a fixed title in place of their broadcast name.
            if (channel.getItemType() == 1) {
                channel.setBroadcastName(getString(R.string.translation_details_quality_video));
            }

            if (channel.getBroadcastName().isEmpty()) {
                binding.titleText.setText(R.string.loading);
            } else {
                binding.titleText.setText(channel.getBroadcastName());
            }

            binding.progressBar.setMax(channel.getBroadcastDurationInSeconds());

            startPlayback(false);
            bindChannel(channel);

            // Seeking is allowed only for channels that canPlayChannel accepts.
            setSeekBarEnabled(canPlayChannel(channel));

            if (channelGridHolder != null && channelGridHolder.adapter != null) {
                channelGridHolder.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The isStartingVideo guard keeps a second dialog from stacking while one is already starting.
     */
    public final void startLoadingTask() {
        if (!isFinishing() && !isStartingVideo) {
            isStartingVideo = true;

            setControlsVisibility(0.0F, currentPlaybackMode, false);

            ChannelDetailsDismissListener listener = new ChannelDetailsDismissListener(this, 3);

            ItemsDialogFragment itemsDialogFragment = new ItemsDialogFragment();
            itemsDialogFragment.channelActivity = this;
            itemsDialogFragment.dismissListener = listener;
            itemsDialogFragment.activityManager = activityManager;
            itemsDialogFragment.show(getSupportFragmentManager(), null);
        }
    }

    public final void checkCatchupAvailability() {
        // This only raises catchupSeekPending and never clears it. It is raised only when the
        // channel keeps at least one day of catchup.
        if (controlsVisible && !playWhenReady && !catchupEnabled && !hasCatchup) {

            int catchupDays = StreamUtils.getCurrentChannel().getCatchupDays();

            if (catchupDays > 0) {
                catchupSeekPending = true;
            }
        }
    }

    /**
     * Returns early on an empty source. The stored mode is keyed by channel fields, orientation
     * and the fullscreen flag, so each combination keeps its own mode.
     */
    public final void applyResizeMode() {
        if (TextUtils.isEmpty(StreamUtils.getCurrentChannel().getSource())) {
            return;
        }

        Channel channel = StreamUtils.getCurrentChannel();
        int deviceOrientation = getResources().getConfiguration().orientation;
        boolean fullscreen = PlayerManager.pendingReset;
        MMKV videoScalingModeStore = MmkvStore.videoScalingModeStore;

        // Stays 0 when the channel is null, or in windowed portrait where the store is never read.
        int resizeMode = 0;

        if (channel != null) {
            String channelKey;
            int channelFilter = AppSettings.getChannelFilteringType();

            // The stored scaling mode is keyed by the channel fields that match the filtering type
            switch (channelFilter) {
                case 0:
                    VideoScaling vsName = VideoScaling.builder()
                            .setPlaylistSource(channel.getPlaylistSource())
                            .setChannelName(channel.getName())
                            .deviceOrientation(deviceOrientation)
                            .fullscreen(fullscreen)
                            .build();
                    channelKey = MmkvStore.getSerializer().toJson(vsName, VideoScaling.class);
                    break;
                case 1:
                    VideoScaling vs = VideoScaling.builder()
                            .setPlaylistSource(channel.getPlaylistSource())
                            .setChannelSource(channel.getSourceOrSeriesId())
                            .deviceOrientation(deviceOrientation)
                            .fullscreen(fullscreen)
                            .build();
                    channelKey = MmkvStore.getSerializer().toJson(vs, VideoScaling.class);
                    break;
                case 3:
                    VideoScaling vsGroup = VideoScaling.builder()
                            .setPlaylistSource(channel.getPlaylistSource())
                            .setChannelName(channel.getName())
                            .groupName(channel.getGroupName())
                            .deviceOrientation(deviceOrientation)
                            .fullscreen(fullscreen)
                            .build();
                    channelKey = MmkvStore.getSerializer().toJson(vsGroup, VideoScaling.class);
                    break;
                default:
                    VideoScaling vsNameSource = VideoScaling.builder()
                            .setPlaylistSource(channel.getPlaylistSource())
                            .setChannelName(channel.getName())
                            .setChannelSource(channel.getSourceOrSeriesId())
                            .deviceOrientation(deviceOrientation)
                            .fullscreen(fullscreen)
                            .build();
                    channelKey = MmkvStore.getSerializer().toJson(vsNameSource, VideoScaling.class);
                    break;
            }

            // In portrait the fallback stays 0. Only non-portrait orientations read the global
            // default.
            int defaultResizeMode = 0;

            if (fullscreen) {
                if (deviceOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    defaultResizeMode = MmkvStore.defaultStore
                            .decodeInt("VideoScalingFullModeByDefault_v2", 0);
                }
                // In fullscreen the per-channel value is read in every orientation. Only its
                // fallback depends on orientation.
                resizeMode = videoScalingModeStore.decodeInt(channelKey, defaultResizeMode);

            } else {
                if (deviceOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    defaultResizeMode = MmkvStore.defaultStore
                            .decodeInt("VideoScalingWindowModeByDefault_v2", 0);
                    // In windowed mode only non-portrait orientations use a stored value.
                    resizeMode = videoScalingModeStore.decodeInt(channelKey, defaultResizeMode);
                }
            }
        }
        binding2.playerView.setResizeMode(resizeMode);
    }

    @Override
    public final void bindButtons(CustomDialogFragment fragment, TextView title, Button positiveButton, Button negativeButton) {

        if (DeviceUtils.tagOf(fragment.getTag()).equals("close_app_tag")) {

            title.setText(getString(R.string.app_close, getString(R.string.app_name)));
            // The safe choice, No, gets focus so that a stray confirm does not close the app.
            negativeButton.requestFocus();
            positiveButton.setText(R.string.title_yes);
            negativeButton.setText(R.string.title_no);

        } else if (DeviceUtils.tagOf(fragment.getTag()).equals("resume_video_tag")) {
            // Progress is stored in milliseconds and converted to seconds. Duration is passed on
            // unconverted. For example, 90_000 ms becomes 90 s.
            VideoResume progress = VideoResumeStore.getResume(StreamUtils.getCurrentChannel().getSource());
            title.setText(getString(R.string.continue_playback,
                    DeviceUtils.formatDuration((int) (progress.getProgress() / 1000L), false),
                    DeviceUtils.formatDuration(progress.getDuration(), false)
            ));
            positiveButton.requestFocus();
            positiveButton.setText(R.string.app_continue);
            negativeButton.setText(R.string.archive_from_beginning);

            if (!isFavorite) {
                // Dim the positive button for non-premium users to indicate disabled state
                positiveButton.setAlpha(0.4F);
            }
        }
    }

    public final void setupLayoutListener() {
        binding.rootLayout.addOnLayoutChangeListener(new ButtonsLayoutListener(this));
    }

    /**
     * The catchup check runs before releasePlayer, while the player still exists. Brightness is
     * saved as the seek bar value when manually overridden, else as -1.
     */
    public final void savePlaybackState() {
        isCastActive = true;
        PlayerManager.pendingReset = false;

        if (hasCatchup) {
            String d = StreamUtils.getCurrentChannel().getSource();
            // The end is narrowed to int before it is stored as a long.
            long saveShowInfo = (int) StreamUtils.getCurrentChannel().getBroadcastEnd();

            VideoResumeStore.saveResume((int) saveShowInfo, broadcastStartTime, d);
        }

        if (isFullscreenPending) {
            stopPlayerService();
        }

        if (PlayerManager.player != null) {
            checkCatchupAvailability();
            releasePlayer(3);
        }

        if (brightnessOverridden) {
            int manualBrightness = ((ThumbCentricSeekBar) binding2.seekBarHolder.seekBar).getProgress();
            MmkvStore.defaultStore.encode("VideoAppBrightness", manualBrightness);
        } else {
            MmkvStore.defaultStore.encode("VideoAppBrightness", -1);
        }
    }

    public final void openExternalPlayer() {
        isExternalPlayerOpen = true;

        // isExternalPlayerOpen is set before launching and is not reset if the launch fails.
        setControlsVisibility(0.0F, currentPlaybackMode, false);

        try {
            Uri videoUri = (Uri) getPlaybackSource().first;
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndTypeAndNormalize(videoUri, "video/*");
            intent.putExtra("title", StreamUtils.getChannelDisplayName(StreamUtils.getCurrentChannel(), isFavorite));

            startActivity(intent);

        } catch (Exception e) {
            logger.log(Level.WARNING, e.getMessage(), e);
            DeviceUtils.showToast(this, Toast.LENGTH_SHORT, getString(R.string.video_player_not_available));
        }
    }

    public final void showParentalControl() {
        // The parental control dialog is shown only when autoBrightnessMode is set.
        if (!autoBrightnessMode) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();

        new ParentalControlDialog(true, StreamUtils.getCurrentChannel(), null).show(fm, "parental_control_tag");

        fm.יˉˁ(new ParentalControlFragmentCallbacks(this, fm));
    }

    public final void showPremiumDialog() {
        // Needs a live player. The isPremiumDialogOpen flag stops a second dialog from opening.
        if (PlayerManager.player != null && !isPremiumDialogOpen) {
            isPremiumDialogOpen = true;
            setControlsVisibility(0.0F, currentPlaybackMode, false);

            ChannelDetailsDismissListener listener = new ChannelDetailsDismissListener(this, 9);

            RendererModeDialog rendererDialog = new RendererModeDialog();
            rendererDialog.activity = this;
            rendererDialog.dismissListener = listener;
            rendererDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public final void onPrimaryClick(DialogFragment dialog) {
        // The primary action is the same for every dialog tag.
        dialog.ʲˇʴ();
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {

        if (DeviceUtils.tagOf(dialog.getTag()).equals("close_app_tag")) {
            dialog.ʲˇʴ();
            // finishAffinity closes every activity in this task, not just this one.
            finishAffinity();
            return;
        }

        if (DeviceUtils.tagOf(dialog.getTag()).equals("resume_video_tag")) {
            // Non-premium users get a toast, and the dialog stays open.
            if (isFavorite) {
                Channel channel = StreamUtils.getCurrentChannel();
                VideoResume progress = VideoResumeStore.getResume(channel.getSource());

                // Seeks only for a positive saved position with a live player. A premium user's
                // dialog is closed either way.
                if (progress.getProgress() > 0L && PlayerManager.player != null) {
                    broadcastStartTime = progress.getProgress();
                    // Remaining length is end seconds minus the resume point in seconds. For
                    // example, an end of 3600 and 600_000 ms give 3000.
                    channel.setBroadcastDurationInSeconds(
                            (int) (channel.getBroadcastEnd() - (broadcastStartTime / 1000L))
                    );
                    bindChannel(channel);
                    PlayerManager.player.seekTo(5, broadcastStartTime);
                }
                dialog.ʲˇʴ();
            } else {
                DeviceUtils.showToast(this, Toast.LENGTH_SHORT,
                        getString(R.string.available_only_in_premium));
            }
        }
    }
}
