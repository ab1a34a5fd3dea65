/*
 * Reacts to Media3 player events for the channel details screen by writing into the activity's
 * fields and views and posting to its handler. The variant chosen at construction splits behavior.
 * Variant 0 listens to the remote cast player, and its only action is to start that player when it
 * becomes ready while paused. Any other variant drives the local player: it handles first-frame
 * overlay timing and channel blocking, retries and error overlays, track icons, resize mode and
 * playback state updates. Retry state such as autoRetryCount, bufferingErrorCount and several
 * boolean flags lives on the activity, so it persists between error callbacks and is shared with
 * the activity's refresh and reload tasks.
 */
package app.ads2;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.player.ResizeModes;
import androidx.media3.ui.PlayerView;

import com.apex.io.R;
import com.fenvivan.fenvivan.VideoResume;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.cert.CertPathValidatorException;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import reporting.ErrorReporter;
import app.callbacks.CustomDialogFragment;
import app.cast.CastPlayer;
import app.channel.sheet.XcSeriesEpisodesFragment;
import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import app.playback.BlockManager;
import app.playback.VideoResumeStore;
import androidx.media3.exoplayer.source.BehindLiveWindowException;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Tracks;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlaybackException;
import app.track.TrackSelectionDialog;
import androidx.media3.common.TrackSelectionParameters;
import app.ui.listeners.DismissListener;
import app.util.StreamUtils;
import app.util.DeviceUtils;
import app.util.PlayerManager;

public final class ChannelDetailsPlayerListener implements Player.Listener {
    // 0 = remote (cast) player callbacks, anything else = local player callbacks
    public final int variant;
    /**
     * Activity whose fields, views, handler and tasks every non-empty callback reads or writes; it
     * cannot be replaced after construction.
     */
    public final ChannelDetailsActivity activity;

    /**
     * Defaults to variant 1, so a listener built this way takes the local-player branch of every
     * callback.
     */
    public ChannelDetailsPlayerListener(ChannelDetailsActivity activity) {
        this(activity, 1);
    }

    /**
     * No range check is made: any value other than 0 behaves exactly like 1.
     */
    public ChannelDetailsPlayerListener(ChannelDetailsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    
    /**
     * Private hooks with empty bodies that take the arguments of player events and change no
     * state.
     */
    private final void onIndexChanged(int index) {
    }

    
    private final void onVolumeAdjusted(int volume, boolean muted) {
    }

    
    private final void onMetadataUpdated(MediaMetadata mediaMetadata) {
    }

    
    private final void onSourceChanged(MediaItem info) {
    }

    
    private final void onFormatUpdated(Format format) {
    }

    
    private final void onSizeChanged(int width, int height) {
    }

    
    private final void onCastStateChanged(boolean casting) {
    }

    
    private final void onVideoSizeUpdated(VideoSize size) {
    }

    
    private final void onRendererStateChanged(int state, boolean enabled) {
    }

    
    private final void onStateChanged(int state, boolean playWhenReady) {
    }

    
    private final void onCuesUpdated(List list) {
    }

    
    private final void onScanModeChanged(boolean enabled) {
    }

    
    private final void onPositionUpdated(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    
    private final void updateTrackIcons(int trackType) {
    }

    
    private final void onCaptionsToggled(boolean show) {
    }

    
    private final void onTrackOverridesChanged(Tracks overrides) {
    }

    
    private final void onSpeedChanged(PlaybackParameters playbackParameters) {
    }

    
    private final void onSetupRequested(int didSelect) {
    }

    
    private final void onFocusChanged(int selection, boolean hasFocus) {
    }

    
    private final void onPlaybackParamsUpdated(Player player) {
    }

    
    private final void onPlayerAttached(PlaybackParameters playbackParameters) {
    }

    
    private final void onRepeatChanged(int repeatMode, boolean shuffleEnabled) {
    }

    
    private final void onSelectionParamsChanged(TrackSelectionParameters parameters) {
    }

    
    private final void onTimelineUpdated(Timeline timeline) {
    }

    
    private final void onTimelineSnapshot(Timeline timeline) {
    }

    
    private final void onPlaylistLoaded(List list) {
    }

    
    private final void onVolumeLevel(float level) {
    }

    
    private final void onPlaylistIndex(int playbackDuration) {
    }

    
    private final void onAudioAttributes(AudioAttributes audioAttributes) {
    }

    
    private final void onSpeedScale(float scale) {
    }

    
    private final void onCaptionEnabled(boolean enabled) {
    }

    
    private final void onMuteChanged(boolean muted) {
    }

    
    /**
     * Public but empty, so calling it changes nothing for either variant.
     */
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    
    private final void onPlaylistMetadataUpdated(MediaMetadata mediaMetadata) {
    }

    
    private final void onErrorDismissed(PlaybackException error) {
    }

    
    private final void onSourceInfo(MediaItem info) {
    }

    
    private final void onFormatSelected(Format format) {
    }

    
    private final void setAspectRatio(int aspectRatio) {
    }

    
    private final void onDimensionsChanged(int dimension, int value) {
    }

    
    private final void onPlaybackErrorShown(PlaybackException error) {
    }

    
    private final void onDeviceInfo(DeviceInfo deviceInfo) {
    }

    
    private final void clearPendingRetry() {
    }

    
    private final void onLiveChanged(boolean isLive) {
    }

    
    private final void onDigitEntered(int digit) {
    }

    
    private final void onBufferingChanged(int state) {
    }

    
    private final void onPositionDiscontinuityReason(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    
    private final void onMediaMetadataUpdated(MediaMetadata mediaMetadata) {
    }

    
    private final void onPlaylistItemSelected(MediaItem item, int index) {
    }

    
    private final void onRotation(int rotation) {
    }

    
    private final void onFullscreenToggled(boolean isFullscreen) {
    }

    
    private final void onDeviceInfoUpdated(DeviceInfo deviceInfo) {
    }

    
    private final void onMetadataSet(MediaMetadata mediaMetadata) {
    }

    
    private final void onPlaylistItemMoved(MediaItem entry, int sleepTimerActive) {
    }

    
    private final void onButtonClick(int sleepTimerActive, MediaItem clickListener) {
    }

    
    private final void setControlsVisible(boolean isVisible) {
    }

    
    private final void onDensityChanged(boolean visible) {
    }

    
    private final void onPlayerSwapped(Player player) {
    }

    
    private final void onAudioAttributesUpdated(AudioAttributes audioAttributes) {
    }

    
    private final void onButtonLongClick(int position, MediaItem clickListener) {
    }

    
    private final void onTrackSelectionChanged(TrackSelectionParameters parameters) {
    }

    
    private final void onSeekChanged(boolean seeking) {
    }

    @Override
    public final void onCues(List list) {
        // The switch has no cases, so cue updates are ignored by both variants.
        switch(this.variant) {}
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        switch(this.variant) {
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean isLoading, int reason) {
        switch(this.variant) {
        }
    }

    @Override
    public final void onPositionDiscontinuity(int state) {
        switch(this.variant) {
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        int currentVariant;
        currentVariant = this.variant;
        switch (currentVariant) {
            // Remote variant: a first frame from the cast player changes nothing here.
            case 0:
                break;
            default:
                ChannelDetailsActivity channelDetailsActivity = this.activity;
                ChannelActionCallback autoHideRunnable = channelDetailsActivity.hideOverlayTask;
                Handler handler = channelDetailsActivity.handler;
                // All work is skipped while the activity is finishing, while isDialogShown is true
                // (this method sets it before opening the resume dialog), or when there is no
                // shared player.
                if (!channelDetailsActivity.isFinishing() && !channelDetailsActivity.isDialogShown && PlayerManager.player != null) {
                    // With catchupEnabled, a rendered frame clears isCastPending, which
                    // onPlayerError needs to be true before it takes its side-panel path.
                    if (channelDetailsActivity.catchupEnabled) {
                        channelDetailsActivity.isCastPending = false;
                    }
                    // Removing before posting keeps at most one pending hideOverlayTask, so each
                    // first frame restarts a 10000 ms countdown instead of stacking runs.
                    handler.removeCallbacks(autoHideRunnable);
                    handler.postDelayed(autoHideRunnable, 10000L);
                    channelDetailsActivity.applyResizeMode();
                    // When autoBrightnessMode is on and the current channel is blocked and not
                    // unlocked, the player is stopped, brightnessHolder is shown and playOverlay
                    // is made fully transparent; the break skips the catch-up and resume checks.
                    if (channelDetailsActivity.autoBrightnessMode && BlockManager.isChannelBlocked(StreamUtils.getCurrentChannel(), false) && !StreamUtils.isChannelUnlocked()) {
                        PlayerManager.player.stop();
                        ((LinearLayout)channelDetailsActivity.binding2.brightnessHolder.primaryView).setVisibility(View.VISIBLE);
                        ((LinearLayout)channelDetailsActivity.binding2.playOverlay.primaryView).setAlpha(0.0f);
                        break;
                    }
                    ((LinearLayout)channelDetailsActivity.binding2.brightnessHolder.primaryView).setVisibility(View.GONE);
                    ((LinearLayout)channelDetailsActivity.binding2.playOverlay.primaryView).setAlpha(0.94f);
                    // In the unblocked case brightnessHolder was just hidden and playOverlay reset
                    // to 0.94 alpha; in catch-up mode hasCatchup and isBroadcastLocked are then
                    // cleared and no resume prompt is offered.
                    if (channelDetailsActivity.catchupEnabled) {
                        channelDetailsActivity.hasCatchup = false;
                        channelDetailsActivity.isBroadcastLocked = false;
                        break;
                    }
                    // isPlaying receives the live flag and isLoading the seekable flag, so the
                    // test below admits only items that are seekable, not live and not an ad.
                    boolean isPlaying = PlayerManager.player.isCurrentMediaItemLive();
                    boolean isLoading = PlayerManager.player.isCurrentMediaItemSeekable();
                    if (!PlayerManager.player.isPlayingAd() && !isPlaying && isLoading) {
                        channelDetailsActivity.hasCatchup = true;
                        // Item type 0 uses the no-argument updateBroadcastInfo; every other type
                        // passes false.
                        if (StreamUtils.getCurrentChannel().getItemType() == 0) {
                            channelDetailsActivity.updateBroadcastInfo();
                        } else {
                            channelDetailsActivity.updateBroadcastInfo(false);
                        }
                        channelDetailsActivity.isBroadcastLocked = true;
                        // The saved resume record is looked up by the current channel's source.
                        VideoResume resume = VideoResumeStore.getResume(StreamUtils.getCurrentChannel().getSource());
                        // A prompt appears only for positive progress where progress / 1000
                        // differs from duration. For example, progress 45000 with duration 90
                        // gives 45, which differs, so it asks; progress 90000 or 90999 gives 90,
                        // which matches, so it skips.
                        if (resume.getProgress() > 0 && resume.getProgress() / 1000 != resume.getDuration()) {
                            // Playback is paused in both the activity flag and the player before
                            // the dialog opens.
                            if (PlayerManager.player != null) {
                                channelDetailsActivity.playWhenReady = false;
                                PlayerManager.player.setPlayWhenReady(false);
                            }
                            // Setting isDialogShown blocks this method's body for later first
                            // frames until it is cleared; the dialog reports back through a
                            // DismissListener built with this listener and code 3.
                            channelDetailsActivity.isDialogShown = true;
                            new CustomDialogFragment(channelDetailsActivity, false, 2, false, new DismissListener(this, 3)).show(channelDetailsActivity.getSupportFragmentManager(), "resume_video_tag");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onRepeatModeChanged(int shuffle) {
        switch(this.variant) {
        }
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
        switch(this.variant) {
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.variant) {
            // The remote variant does nothing on errors.
            case 0:
                break;
            default:
                ChannelDetailsActivity channelDetailsActivity = this.activity;
                // autoHideRunnable2 is the reload task posted once retries are exhausted, and
                // refreshRunnable is posted for automatic retries.
                ChannelDetailsTask reloadTask = channelDetailsActivity.autoHideRunnable2;
                ChannelActionCallback refreshRunnable = channelDetailsActivity.refreshRunnable;
                Handler handler = channelDetailsActivity.handler;
                // Any pending hideControlsRunnable is cancelled before the error is handled.
                handler.removeCallbacks(channelDetailsActivity.hideControlsRunnable);
                // The cast requires the local player to report ExoPlaybackException; any other
                // PlaybackException subclass throws ClassCastException here.
                ExoPlaybackException exception = (ExoPlaybackException)error;
                Objects.toString(exception);
                // The retry branch runs while autoRetryCount is at most 5 and a player exists;
                // otherwise the else branch stops playback and shows an overlay.
                if (channelDetailsActivity.autoRetryCount <= 5 && PlayerManager.player != null) {
                    int errorType = exception.type;
                    // Type 0 is ExoPlaybackException.TYPE_SOURCE.
                    if (errorType == 0) {
                        IOException sourceException = exception.getSourceException();
                        // isSleepTimerActive becomes true only for unrecognised-format or
                        // invalid-content-type sources on counts 1 or 2. It is false for any other
                        // source error and for those two types on count 0 or 3 and above.
                        if (!(sourceException instanceof UnrecognizedInputFormatException) && !(sourceException instanceof InvalidContentTypeException)) {
                            channelDetailsActivity.isSleepTimerActive = false;
                        } else {
                            int retryCount = channelDetailsActivity.autoRetryCount;
                            channelDetailsActivity.isSleepTimerActive = (retryCount == 1 || retryCount == 2);
                        }
                        // A 403 response on a catch-up channel whose catchup type is 2 switches
                        // the type to 22 and stores the channel back, so later reads of
                        // StreamUtils.currentChannel see 22.
                        if (channelDetailsActivity.catchupEnabled && sourceException instanceof InvalidResponseCodeException && ((InvalidResponseCodeException)sourceException).responseCode == 403 && StreamUtils.getCurrentChannel().getCatchupType() == 2) {
                            Channel channel = StreamUtils.getCurrentChannel();
                            channel.setCatchupType(22);
                            StreamUtils.currentChannel = channel;
                        }
                    }
                    // Type 1 is TYPE_RENDERER; non-source errors leave isSleepTimerActive
                    // unchanged.
                    if (errorType == 1) {
                        ErrorReporter.setNonFatal(errorType == 1);
                        // The renderer path needs a non-null cause, since cause.getClass() throws
                        // NullPointerException on null.
                        Exception cause = (Exception)exception.getCause();
                        cause.getClass();
                        // An UnsupportedOperationException one level deeper sets isMuted by the
                        // count 1 or 2 rule; any other cause sets isFullscreen by the same rule,
                        // and the flag not chosen keeps its old value.
                        if (cause.getCause() != null && cause.getCause() instanceof java.lang.UnsupportedOperationException) {
                            int retryCount = channelDetailsActivity.autoRetryCount;
                            channelDetailsActivity.isMuted = (retryCount == 1 || retryCount == 2);
                        } else {
                            int retryCount = channelDetailsActivity.autoRetryCount;
                            channelDetailsActivity.isFullscreen = (retryCount == 1 || retryCount == 2);
                        }
                    } else {
                        // Errors other than renderer errors clear both flags.
                        channelDetailsActivity.isMuted = false;
                        channelDetailsActivity.isFullscreen = false;
                    }
                    // Type 2 is TYPE_UNEXPECTED; isChannelChanged follows the count 1 or 2 rule
                    // and is cleared for every other type.
                    if (errorType == 2) {
                        int retryCount = channelDetailsActivity.autoRetryCount;
                        channelDetailsActivity.isChannelChanged = (retryCount == 1 || retryCount == 2);
                    } else {
                        channelDetailsActivity.isChannelChanged = false;
                    }
                    int retryCount = channelDetailsActivity.autoRetryCount;
                    // Counts 1 and 3 keep the last frame; every other count
                    // drops the last frame on player reset.
                    if (retryCount != 1 && retryCount != 3) {
                        channelDetailsActivity.binding2.playerView.setKeepContentOnPlayerReset(false);
                    }
                    // From autoRetryCount 2 on, with a side panel present, isCastPending set,
                    // catch-up enabled and a connection, the count is raised, the panel header's
                    // secondary button is clicked and the channel list goes to position 0, and
                    // refreshRunnable is not posted.
                    if (channelDetailsActivity.autoRetryCount >= 2 && channelDetailsActivity.channelSidePanel != null && channelDetailsActivity.isCastPending && channelDetailsActivity.catchupEnabled && DeviceUtils.isConnected(channelDetailsActivity)) {
                        channelDetailsActivity.autoRetryCount += 1;
                        ((ImageButton)channelDetailsActivity.channelSidePanel.header.secondaryView).callOnClick();
                        channelDetailsActivity.scrollToChannel(0);
                    } else {
                        // Both paths raise autoRetryCount before anything else. For example, from
                        // count 0, errors at counts 0 through 5 retry, the count reaches 6, and
                        // the seventh error takes the else branch.
                        channelDetailsActivity.autoRetryCount = (channelDetailsActivity.autoRetryCount + 1);
                        // Falling behind the live window reloads at once.
                        // Every other error reloads after 500 ms.
                        if (errorType == 0 && exception.getSourceException() instanceof BehindLiveWindowException) {
                            handler.post(refreshRunnable);
                        } else {
                            handler.postDelayed(refreshRunnable, 500L);
                        }
                    }
                } else {
                    // Once retries are exhausted, autoplay is turned off, the last frame is
                    // dropped, and the view background and shutter get the same solid color.
                    channelDetailsActivity.playWhenReady = false;
                    channelDetailsActivity.binding2.playerView.setKeepContentOnPlayerReset(false);
                    channelDetailsActivity.binding2.playerView.setBackgroundColor(-16777216);
                    channelDetailsActivity.binding2.playerView.setShutterBackgroundColor(-16777216);
                    // stop is called only when the player exists and reports command 3
                    // (Player.COMMAND_STOP) as available.
                    if (PlayerManager.player != null && PlayerManager.player.isCommandAvailable(3)) {
                        PlayerManager.player.stop();
                    }
                    // Without a connection only the no-internet status is shown, and no reload is
                    // scheduled on this path.
                    if (!DeviceUtils.isConnected(channelDetailsActivity)) {
                        ((TextView)channelDetailsActivity.binding2.statusOverlay.secondaryView).setText(R.string.no_internet_connection);
                        ((LinearLayout)channelDetailsActivity.binding2.statusOverlay.primaryView).setVisibility(View.VISIBLE);
                    } else {
                        int errorType = exception.type;
                        if (errorType != 0) {
                            if (errorType != 1) {
                                // An unexpected (type 2) error gets the restart-player hint and a
                                // reload after 5000 ms only when bufferingErrorCount is exactly 1
                                // and shouldRebootVideoPlayer() returns false. Every other case,
                                // including type 3 (TYPE_REMOTE), shows the generic overlay with
                                // no reload.
                                if (errorType != 2 || channelDetailsActivity.bufferingErrorCount != 1 || PlayerManager.shouldRebootVideoPlayer()) {
                                    ((TextView)channelDetailsActivity.binding2.errorOverlay.primaryView).setText(R.string.source_unexpected_error);
                                    ((LinearLayout)channelDetailsActivity.binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                                } else {
                                    ((TextView)channelDetailsActivity.binding2.statusOverlay.secondaryView).setText(channelDetailsActivity.getString(R.string.error_turn_on_restart_player_in_settings, channelDetailsActivity.getString(R.string.settings_restart_player_on_change_mode_title)));
                                    handler.postDelayed(reloadTask, 5000L);
                                    ((LinearLayout)channelDetailsActivity.binding2.statusOverlay.primaryView).setVisibility(View.VISIBLE);
                                }
                            } else {
                                // rendererFormatSupport values 3 and 2 show the codec message with
                                // an external-player button. Any other value shows the renderer
                                // message, whose button names the renderer mode setting, and the
                                // button is made visible in both cases.
                                int rendererErrorCode = exception.rendererFormatSupport;
                                if (rendererErrorCode != 3 && rendererErrorCode != 2) {
                                    ((TextView)channelDetailsActivity.binding2.errorOverlay.primaryView).setText(channelDetailsActivity.getString(R.string.source_renderer_error, channelDetailsActivity.getString(R.string.renderer_mode_title)));
                                    ((Button)channelDetailsActivity.binding2.errorOverlay.actionView).setText(R.string.renderer_mode_title);
                                } else {
                                    ((TextView)channelDetailsActivity.binding2.errorOverlay.primaryView).setText(R.string.source_codec_not_available_error);
                                    ((Button)channelDetailsActivity.binding2.errorOverlay.actionView).setText(R.string.item_external_player);
                                }
                                ((LinearLayout)channelDetailsActivity.binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                                ((Button)channelDetailsActivity.binding2.errorOverlay.actionView).setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (errorType == 0) {
                                IOException certException = exception.getSourceException();
                                // A certificate or protocol problem is detected either from the
                                // cause's type or from the two certificate codes in the normalized
                                // message. It shows the certificate overlay with an
                                // external-player button, and the break ends handling.
                                if (certException.getCause() instanceof SSLException || certException.getCause() instanceof SSLHandshakeException || certException.getCause() instanceof CertPathValidatorException || certException.getCause() instanceof ProtocolException || DeviceUtils.normalizeMessage(certException.getMessage()).contains("ERR_CERT_COMMON_NAME_INVALID") || DeviceUtils.normalizeMessage(certException.getMessage()).contains("ERR_CERT_AUTHORITY_INVALID")) {
                                    ((TextView)channelDetailsActivity.binding2.errorOverlay.primaryView).setText(R.string.source_certificate_error);
                                    ((LinearLayout)channelDetailsActivity.binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                                    ((Button)channelDetailsActivity.binding2.errorOverlay.actionView).setVisibility(View.VISIBLE);
                                    ((Button)channelDetailsActivity.binding2.errorOverlay.actionView).setText(R.string.item_external_player);
                                    break;
                                }
                            }
                            // The remaining source checks run in order: unrecognised format, then
                            // a finished type-2 item, then the buffering error count.
                            IOException sourceException = exception.getSourceException();
                            if (sourceException instanceof UnrecognizedInputFormatException) {
                                ((TextView)channelDetailsActivity.binding2.errorOverlay.primaryView).setText(R.string.source_codec_not_available_error);
                                ((LinearLayout)channelDetailsActivity.binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                                ((Button)channelDetailsActivity.binding2.errorOverlay.actionView).setVisibility(View.VISIBLE);
                                ((Button)channelDetailsActivity.binding2.errorOverlay.actionView).setText(R.string.item_external_player);
                            } else if (sourceException.getCause() != null && sourceException.getCause() instanceof IllegalStateException && StreamUtils.getCurrentChannel().getItemType() == 2 && StreamUtils.getCurrentChannel().getBroadcastDurationInSeconds() <= 0) {
                                ((TextView)channelDetailsActivity.binding2.errorOverlay.primaryView).setText(R.string.source_video_finished);
                                // With an episodes fragment, the episode after the selected one is
                                // played, and the finished overlay is shown only if playEpisode
                                // returns false; without the fragment the overlay is shown at
                                // once.
                                XcSeriesEpisodesFragment episodesFragment = channelDetailsActivity.channelGridHolder;
                                if (episodesFragment != null) {
                                    if (!episodesFragment.playEpisode(episodesFragment.findSelectedPosition() + 1)) {
                                        ((LinearLayout)channelDetailsActivity.binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ((LinearLayout)channelDetailsActivity.binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                                }
                            } else if (channelDetailsActivity.bufferingErrorCount > 5) {
                                ((TextView)channelDetailsActivity.binding2.statusOverlay.secondaryView).setText(R.string.source_reload);
                                ((LinearLayout)channelDetailsActivity.binding2.statusOverlay.primaryView).setVisibility(View.VISIBLE);
                            } else {
                                // At or below 5 buffering errors, the auto-reload text gets the
                                // count and the limit 5, in swapped order for right-to-left
                                // locales. For example, count 2 passes 2 then 5, or 5 then 2 under
                                // RTL, while counts above 5 show only the manual reload text.
                                if (DeviceUtils.isRtlLocale()) {
                                    ((TextView)channelDetailsActivity.binding2.statusOverlay.secondaryView).setText(channelDetailsActivity.getString(R.string.source_reload_auto, String.valueOf(5), String.valueOf(channelDetailsActivity.bufferingErrorCount)));
                                } else {
                                    ((TextView)channelDetailsActivity.binding2.statusOverlay.secondaryView).setText(channelDetailsActivity.getString(R.string.source_reload_auto, String.valueOf(channelDetailsActivity.bufferingErrorCount), String.valueOf(5)));
                                }
                                // reloadTask runs after 2500 ms; this class never writes
                                // bufferingErrorCount.
                                handler.postDelayed(reloadTask, 2500L);
                                ((LinearLayout)channelDetailsActivity.binding2.statusOverlay.primaryView).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Empty switch: play/pause transitions reach the activity through onPlayWhenReadyChanged
        // and onPlaybackStateChanged instead.
        switch (this.variant) {
        }
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize size) {
        // Only the local variant reacts to size changes.
        switch (this.variant) {
            case 0:
                break;
            default:
                int width = size.width;
                int height = size.height;
                // A zero width or height, which Media3 uses for an unknown size, is skipped, so
                // ResizeModes never receives a zero dimension.
                if (width > 0 && height > 0) {
                    ChannelDetailsActivity channelDetailsActivity = this.activity;
                    // On TV the player height is recomputed from the screen before the size is
                    // stored.
                    if (DeviceUtils.isTv(channelDetailsActivity)) {
                        int playerHeight = PlayerManager.getVideoHeightForScreen(channelDetailsActivity);
                        Logger logger = ChannelDetailsActivity.logger;
                        channelDetailsActivity.setPlayerHeight(playerHeight);
                    }
                    // These ResizeModes fields are static, so they hold the size last reported by
                    // any local listener, and applyResizeMode reads them afterwards.
                    ResizeModes.videoHeight = height;
                    ResizeModes.videoWidth = size.width;
                    // PlayerView has just set the video's own shape; the app's modes 5-8 put theirs back.
                    channelDetailsActivity.binding2.playerView.post(channelDetailsActivity::applyResizeMode);
                }
        }
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        // Timeline changes are ignored by both variants.
        switch (this.variant) {
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        int currentVariant = this.variant;
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        switch (currentVariant) {
            case 0:
                // Remote variant: it returns while the activity is finishing or when there is no
                // remote player.
                if (channelDetailsActivity.isFinishing()) return;
                CastPlayer castPlayer = channelDetailsActivity.remotePlayer;
                if (castPlayer == null) return;
                // State 3 is Player.STATE_READY. A ready cast player that is not set to play is
                // started, and a player that is already playing, or in any other state, is left
                // alone.
                if (state != 3 || castPlayer.getPlayWhenReady()) return;
                channelDetailsActivity.remotePlayer.setPlayWhenReady(true);
                return;
            default:
                // The local variant hands every state change to updatePlaybackState.
                Logger logger = ChannelDetailsActivity.logger;
                channelDetailsActivity.updatePlaybackState();
        }
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean playWhenReady) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int state) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters info) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onMediaItemTransition(MediaItem clickListener, int position) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes attributes) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        switch (this.variant) {
            case 0:
                break;
            default:
                Logger logger = ChannelDetailsActivity.logger;
                // Play/pause intent changes go through the same updatePlaybackState as state
                // changes, so the activity refreshes on either kind.
                this.activity.updatePlaybackState();
                break;
        }
    }

    public final void onFormatChanged(Format format) {
        // Public but with no @Override; the empty switch makes it a no-op for every variant.
        switch (this.variant) {
        }
    }

    public final void onPlaybackErrorCleared(PlaybackException error) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onVolumeChanged(float volume) {
        // Volume changes are ignored by both variants.
        switch (this.variant) {
        }
    }

    public final void onMediaSourceChanged(MediaItem info) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onTracksChanged(Tracks info) {
        switch (this.variant) {
            case 0:
                break;
            default:
                // Audio and video (types 1 and 2) show the full icon only with two or more
                // selectable tracks, while subtitles (type 3) need just one. For example, a single
                // audio track gives the empty audio icon, but a single subtitle track gives the
                // full subtitles icon.
                if (TrackSelectionDialog.countSelectableTracks(1) >= 2) {
                    this.activity.binding.audioIcon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_24_audio_stream));
                } else {
                    this.activity.binding.audioIcon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_24_audio_stream_empty));
                }
                if (TrackSelectionDialog.countSelectableTracks(3) >= 1) {
                    this.activity.binding.subtitlesButton.setImageDrawable(this.activity.getDrawable(R.drawable.ic_24_subtitles));
                } else {
                    this.activity.binding.subtitlesButton.setImageDrawable(this.activity.getDrawable(R.drawable.ic_24_subtitles_empty));
                }
                if (TrackSelectionDialog.countSelectableTracks(2) >= 2) {
                    this.activity.binding.videoIcon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_24_video_stream));
                } else {
                    this.activity.binding.videoIcon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_24_video_stream_empty));
                }
        }
    }

    public final void onPlayerChanged(Player player) {
        // Player swaps produce no action for either variant.
        switch (this.variant) {
        }
    }

    public final void onPlaylistItemRemoved(MediaItem entry, int removeIndex) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        // Seek-back increment changes are ignored by both variants.
        switch (this.variant) {
        }
    }
}
