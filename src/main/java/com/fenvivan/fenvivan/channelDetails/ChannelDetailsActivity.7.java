package com.fenvivan.fenvivan.channelDetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.widget.BaseAdapter;
import androidx.appcompat.app.u2c7u2ccu1427;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.session.u2c0u2c8u2b2;
import androidx.media3.session.u2ceu2c7u2b2;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.google.android.gms.internal.ads.u2c8u2cau1427;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.PlayerService;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;
import com.tencent.mmkv.MMKV;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import audio.MultiCallback;
import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;
import app.media.compat.CompatCallbacks;
import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;
import dispatch.ScrollTask;
import app.globalsearch.PopupDialog;
import app.ads2.ChannelDetailsPlayerListener;
import app.ads2.ChannelPlayerListener;
import app.ads2.FrameRateMatcher;
import app.ads2.MediaSessionCallback;
import mediaitem.MediaItemSpec;
import app.channel.options.PlaylistNavigator;
import app.playback.BlockManager;
import app.playback.RendererStore;
import player.PlayerImpl;
import player.PlayerMessage;
import app.channel.sheet.XcSeriesEpisodesFragment;
import shared.PrefsHolder;
import app.ui2.ScrollRunnable;
import theme.ThemeUtils;
import util.AppSettings;
import util.ChannelHistory;
import app.util.DeviceUtils;
import app.util.FrameRateMonitor;
import app.util.PlayerManager;
import app.util.PreDrawImageLoader;
import app.util.StreamUtils;

public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks, Marker {
    public static final Logger logger = Logger.getLogger(ChannelDetailsActivity.class.getName());

    public AudioManager audioManager;
    public boolean autoBrightnessMode;
    public long broadcastStartTime;
    public boolean isPipMode;
    public boolean brightnessInitialized;
    public ChannelDetailsBinding binding;
    public ChannelDetailsPlayerListener channelPlayerHelper;
    public XcSeriesEpisodesFragment channelGridHolder;
    public boolean autoRetryEnabled;
    public boolean catchupEnabled;
    public boolean isSettingsOpen;
    public boolean hasCatchup;
    public boolean isCastPending;
    public FrameRateMatcher broadcastBinding;
    public List channelList;
    public ChannelPlayerListener contextMenuHelper;
    public PlayerViews binding2;
    public MultiCallback audioFocusListener;
    public boolean isFavorite;
    public boolean isControlsVisible;
    public u2ceu2c7u2b2 mediaController;
    public boolean isBroadcastLocked;
    public boolean isActive;
    public PopupDialog channelAdapterHolder;
    public AudioFocusRequest audioFocusRequest;
    public int currentPlaybackMode;
    public boolean playWhenReady;
    public final int refreshDelayMs;
    public boolean isMuted;
    public boolean isFullscreen;
    public boolean isChannelChanged;
    public boolean isFullscreenPending;
    public boolean enableMediaSessionOnTv;
    public final FrameRateMonitor playerHolder;
    public long lastTapTime;
    public boolean hasDisplayedPlaying;

    public final void resetFrameMonitor() {
        if (isActive && PlayerManager.pendingReset) {
            playerHolder.reset();
            lastTapTime = 0L;
            isControlsVisible = true;
        }
    }

    /**
     * Does nothing until PlayerManager holds a player. A fresh launch (hasLaunched) clears the
     * cast and catch-up flags, so it always takes the live branch of getPlaybackSource.
     */
    public final void startPlayback(final boolean hasLaunched) {
        if (PlayerManager.player == null) {
            return;
        }
        if (hasLaunched) {
            isCastPending = false;
            catchupEnabled = false;
        }
        Pair<Uri, Long> resolved = this.getPlaybackSource();
        Uri streamUri = resolved.first;
        long resumePos = resolved.second;
        MediaItemSpec mediaItem = this.catchupEnabled ? this.createMediaItem(true, streamUri) : this.createMediaItem(false, streamUri);
        PlayerManager.player.setMediaItem(mediaItem);
        PlayerManager.player.prepare();
        // A positive position comes only from the live branch with hasCatchup set, e.g. a
        // broadcastStartTime of 1200 seeks to 1200. Catch-up URIs always start at 0.
        if (resumePos > 0L) {
            // 5: seek within the current media item
            PlayerManager.player.seekTo(5, resumePos);
            return;
        }
        StreamUtils.getCurrentChannel().getBroadcastStart();
        StreamUtils.getCurrentChannel().getBroadcastEnd();
    }

    public final void setupPlayer(int swipeDir, final boolean hasLaunched) {
        hasDisplayedPlaying = true;
        // While the background service is pending, the caller's swipe direction is replaced by 1.
        if (isFullscreenPending) {
            swipeDir = 1;
        }
        int engineId = RendererStore.getRendererMode(StreamUtils.getCurrentChannel(), brightnessInitialized, isPipMode, isFavorite);
        // Muting forces renderer mode 2. In fullscreen, mode 9 becomes 1 and mode 8 becomes 0.
        // Each override first resets the frame monitor.
        if (isMuted) {
            resetFrameMonitor();
            engineId = 2;
        }
        else if (isFullscreen && engineId == 9) {
            resetFrameMonitor();
            engineId = 1;
        }
        else if (isFullscreen && engineId == 8) {
            resetFrameMonitor();
            engineId = 0;
        }
        // The player is released with code 3 instead of the swipe direction when there is no
        // renderers factory yet, or when the renderer mode or isChannelChanged differs from the
        // values the current player was built with.
        if (PlayerManager.renderersFactory == null ||
                engineId != PlayerManager.lastRendererMode ||
                isChannelChanged != PlayerManager.lastTunnelingEnabled) {
            this.releasePlayer(3);
        } else {
            this.releasePlayer(swipeDir);
        }
        if (PlayerManager.player == null) {
            // Only reached when no player survived the release, so the next one starts with zero
            // buffering delay.
            PlayerView.setBufferingDelay(0);
        }
        Group group = StreamUtils.getCurrentGroup();
        u2c8u2cau1427 json = StreamUtils.jsonParser;
        String groupJson = json.ʳʾ(group, Group.class);
        // The current group and channel are saved as JSON before player setup, so they are stored
        // even if setup fails.
        MMKV mmkv = PrefsHolder.mmkv;
        mmkv.encode("LastOpenedGroup", groupJson);
        mmkv.encode("LastOpenedChannel", json.ʳʾ(StreamUtils.getCurrentChannel(), Channel.class));
        Context ctx = this.getApplicationContext();
        boolean playerReady;
        // An IllegalStateException gets one retry after the player state is reset. A second
        // failure propagates to the caller.
        try {
            playerReady = PlayerManager.setUpPlayer(ctx, engineId, isChannelChanged, hasLaunched);
        } catch (IllegalStateException alreadyInit) {
            PlayerManager.logger.log(Level.WARNING, alreadyInit.getMessage(), alreadyInit);
            PlayerManager.resetPlayerState();
            playerReady = PlayerManager.setUpPlayer(ctx, engineId, isChannelChanged, hasLaunched);
        }
        PlayerImpl playerObj = PlayerManager.player;
        // Listeners and views are attached only when setUpPlayer returned true. A non-null player
        // set up with false still gets audio focus and a session below.
        if (playerReady && playerObj != null) {
            playerObj.setPlayWhenReady(playWhenReady);
            playerObj.analyticsHub.listeners.add(this.channelPlayerHelper);
            playerObj.addListener(this.contextMenuHelper);
            // Registers the frame metadata listener with the video renderer.
            FrameRateMatcher frameListener = this.broadcastBinding;
            // The frame listener field is written after the thread check. It is then sent to the
            // frame metadata target as a type 7 message so the renderer side receives it too.
            playerObj.verifyApplicationThread();
            playerObj.frameMetadataListener = frameListener;
            PlayerMessage message = playerObj.createMessage(playerObj.frameMetadataTarget);
            message.setType(7);
            message.setPayload(frameListener);
            message.send();
            binding2.playerView.setShowBuffering(2);
            binding2.playerView.setPlayer(playerObj);
            binding2.secondaryPlayerView.setPlayer(playerObj);
        }
        if (playerObj != null) {
            if (this.isFullscreenPending) {
                this.startPlayerService();
            }
            // Focus is handled only when both the manager and the listener exist. The previous
            // focus is handed back before a new request is made. On API 26+ this uses the stored
            // request, which is null on the first pass and then skipped.
            AudioManager manager = this.audioManager;
            if (manager != null && this.audioFocusListener != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    AudioFocusRequest request = audioFocusRequest;
                    if (request != null) {
                        u2c7u2ccu1427.ˊʾˁ(manager, request);
                    }
                } else {
                    manager.abandonAudioFocus(audioFocusListener);
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    AudioAttributes audioAttrs = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build();
                    // The new request is kept in audioFocusRequest so the next setupPlayer call
                    // can hand it back.
                    AudioFocusRequest request = audioFocusRequest = u2c7u2ccu1427.ˋˏˆ(u2c7u2ccu1427.ʲˇʴ()
                            .setAudioAttributes(audioAttrs))
                            .setOnAudioFocusChangeListener(audioFocusListener)
                            .build();
                    u2c7u2ccu1427.ˎˆʻ(this.audioManager, request);
                } else {
                    this.audioManager.requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                }
            }
            // A media session is built only once while mediaController is null, and only when
            // brightnessInitialized is off or enableMediaSessionOnTv is on. If the build throws,
            // mediaController stays null and a later call tries again.
            if (!this.brightnessInitialized || this.enableMediaSessionOnTv) {
                PlayerImpl sessionPlayer = PlayerManager.player;
                if (sessionPlayer != null && mediaController == null) {
                    MediaSessionCallback sessionCb = new MediaSessionCallback(this, sessionPlayer);
                    try {
                        u2c0u2c8u2b2 sessionBuilder = new u2c0u2c8u2b2(this, sessionCb);
                        if (this.brightnessInitialized) {
                            sessionBuilder.ᵔʻˏ = new CompatCallbacks(21);
                        }
                        mediaController = sessionBuilder.ʳˋˑ();
                    } catch (IllegalStateException e) {
                        logger.log(Level.WARNING, e.getMessage(), e);
                    }
                }
            }
        }
    }

    public final void startPlayerService() {
        // Runs only when background playback is allowed and settings are not ready.
        // isFullscreenPending blocks a second start.
        if (AppSettings.shouldPlayInBackground(this)) {
            if (!AppSettings.settingsReady) {
                if (isFullscreenPending) {
                    return;
                }
                try {
                    Intent svcIntent = new Intent(this, PlayerService.class);
                    this.startService(svcIntent);
                    // The pending flag is set only after startService returns. The video track is
                    // disabled whether or not the start succeeded.
                    this.isFullscreenPending = true;
                } catch (Exception e) {
                    logger.log(Level.WARNING, e.getMessage(), e);
                    this.isFullscreenPending = false;
                }
                PlayerManager.setVideoTrackEnabled(false);
            }
        }
    }

    /**
     * Catch-up playback blocks zapping unless forceZap is set. RTL layouts flip the direction only
     * for non-forced zaps.
     */
    public final void zapChannel(boolean direction, boolean forceZap) {
        if (catchupEnabled && !forceZap) {
            return;
        }
        if (!forceZap && DeviceUtils.isRtlLayout(this)) {
            direction = !direction;
        }
        // A null list shows a message naming channels (group type 0) or videos. An empty list
        // returns silently.
        if (channelList == null || channelList.isEmpty()) {
            if (channelList == null) {
                int messageStyle = 1;
                String notAvailable = getString(StreamUtils.getCurrentGroup().getType() == 0 ? R.string.channel_list_not_available : R.string.video_list_not_available);
                DeviceUtils.showMessage(this, messageStyle, notAvailable);
            }
            return;
        }
        int targetIndex = -1;
        for (int i = 0; i < channelList.size(); i++) {
            Channel ch = (Channel) channelList.get(i);
            Channel cur = StreamUtils.getCurrentChannel();
            boolean nameMatch = ch.getName().equals(cur.getName());
            // The current entry must match by name and also by either a non-empty equal source or
            // an equal positive series id.
            if (nameMatch && ((ch.getSource().isEmpty() == false && ch.getSource().equals(cur.getSource())) || (ch.getXcSeriesId() > 0 && ch.getXcSeriesId() == cur.getXcSeriesId()))) {
                // The index wraps around, e.g. with 5 items index 4 goes forward to 0 and index 0
                // goes back to 4. If no entry matches, nothing plays.
                if (direction) {
                    if (i == channelList.size() - 1) {
                        targetIndex = 0;
                    } else {
                        targetIndex = i + 1;
                    }
                } else {
                    if (i == 0) {
                        targetIndex = channelList.size() - 1;
                    } else {
                        targetIndex = i - 1;
                    }
                }
                break;
            }
        }
        if (targetIndex > -1) {
            Channel nextCh = (Channel) channelList.get(targetIndex);
            int itemType = 2;
            // Entries of item type 2 get an empty source and season -102 before playback.
            if (nextCh.getItemType() == itemType) {
                nextCh.setSource("");
                nextCh.setXcSeriesSeason(-102);
            }
            this.playChannel(nextCh, StreamUtils.getCurrentGroup(), false, false);
        }
    }

    public final void updateCatchupIcon() {
        // The icon is shown only while PlayerManager.pendingReset is set. RTL layouts mirror it.
        if (PlayerManager.pendingReset == false) {
            binding.catchupIcon.setVisibility(View.GONE);
            return;
        }
        if (DeviceUtils.isRtlLayout(this)) {
            binding.catchupIcon.setScaleX(-1.0F);
        }
        if (this.catchupEnabled) {
            binding.catchupIcon.setImageDrawable(getDrawable(R.drawable.ic_20_archive));

            int archiveColor = ThemeUtils.getThemedColor(this, R.attr.colorOrange, "Color not available!");
            binding.catchupIcon.setImageTintList(ColorStateList.valueOf(archiveColor));
            binding.catchupIcon.setVisibility(View.VISIBLE);
        }
        else if (!this.hasCatchup && StreamUtils.getCurrentChannel().getCatchupDays() > 0) {
            binding.catchupIcon.setImageDrawable(getDrawable(R.drawable.ic_20_live));

            int liveColor = ThemeUtils.getThemedColor(this, R.attr.colorGreen, "Color not available!");
            binding.catchupIcon.setImageTintList(ColorStateList.valueOf(liveColor));
            binding.catchupIcon.setVisibility(View.VISIBLE);
        }
        else {
            binding.catchupIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final void updateTitle(String startTime, String endTime) {
        if (!isFinishing()) {
            // Skipped while finishing, when there is no adapter, or when both strings are equal.
            if (channelAdapterHolder != null && !startTime.equals(endTime)) {
                this.updatePlaybackState(false);
                if (!this.brightnessInitialized) {
                    Toolbar toolbar = binding2.toolbar;
                    if (toolbar != null) {
                        toolbar.setTitle(endTime);
                    }
                }
                BaseAdapter adapter = channelAdapterHolder.listAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    // ========== Catch-up / Timeshift ==========

    public final Pair<Uri, Long> getPlaybackSource() {
        Uri targetUri;
        Channel currentCh = StreamUtils.getCurrentChannel();
        long seekPosition = 0;
        // Catch-up builds an archive URI from the type, broadcast start and end, source and
        // catch-up source. Live playback uses the trimmed source.
        if (this.catchupEnabled) {
            int catchupType = currentCh.getCatchupType();
            String archiveSource = currentCh.getSource();
            String catchupHash = currentCh.getCatchupSource();
            targetUri = StreamUtils.buildStreamUri(catchupType, this.broadcastStartTime, currentCh.getBroadcastEnd(), archiveSource, catchupHash);
        } else {
            targetUri = Uri.parse(currentCh.getSource().trim());
            if (this.hasCatchup) {
                // The live stream seeks to broadcastStartTime unless auto-brightness mode is on
                // and the channel is blocked.
                if (!this.autoBrightnessMode || !BlockManager.isChannelBlocked(StreamUtils.getCurrentChannel(), false)) {
                    seekPosition = this.broadcastStartTime;
                }
            }
        }
        Pair<Uri, Long> result = Pair.create(targetUri, seekPosition);
        return result;
    }

    public final String getTimeLabel(Channel channel) {
        String formattedTime;
        int remainingSeconds;
        boolean showProgress = !this.catchupEnabled && !this.hasCatchup;
        boolean archiveExtendsPast = channel.getCatchupDays() > 0 && binding.progressBar.getSecondaryProgress() > binding.progressBar.getProgress();
        // Live time shows the seconds left, e.g. end 3600 and now 3000 gives 600. In all other
        // cases it shows the whole broadcast duration.
        if (showProgress && !archiveExtendsPast) {
            long broadcastEnd = channel.getBroadcastEnd();
            long now = DeviceUtils.currentTimeSeconds();
            int remaining = (int) (broadcastEnd - now);
            remainingSeconds = remaining;
        } else {
            remainingSeconds = channel.getBroadcastDurationInSeconds();
        }
        binding.timeView.setVisibility(View.VISIBLE);
        if ((this.brightnessInitialized || PlayerManager.pendingReset) && channel.getItemType() != 1) {
            binding.liveBadge.setVisibility(View.VISIBLE);
        }
        formattedTime = DeviceUtils.formatSeconds(remainingSeconds, false);
        return formattedTime;
    }

    /**
     * Never runs during catch-up. The first history entry is tried first.
     */
    public final void checkPendingChannel() {
        if (this.catchupEnabled) {
            return;
        }
        Group upcomingGroup = null;
        if (ChannelHistory.history.isEmpty() == false) {
            Pair upcomingPair = (Pair) ChannelHistory.history.getFirst();
            upcomingGroup = (Group) upcomingPair.first;
        }
        Channel upcomingChannel = null;
        if (ChannelHistory.history.isEmpty() == false) {
            Pair upcomingPair = (Pair) ChannelHistory.history.getFirst();
            upcomingChannel = (Channel) upcomingPair.second;
        }
        boolean hasDifferentUrl = upcomingChannel != null && upcomingGroup != null;
        // Entries are compared by channel source and group name. An entry equal to the current one
        // is skipped.
        boolean notSameChannel = hasDifferentUrl && (!upcomingChannel.getSource().equals(StreamUtils.getCurrentChannel().getSource()) || !upcomingGroup.getName().equals(StreamUtils.getCurrentGroup().getName()));
        if (hasDifferentUrl && notSameChannel) {
            boolean hasLaunched = false;
            boolean autoSelected = true;
            this.playChannel(upcomingChannel, upcomingGroup, hasLaunched, autoSelected);
            return;
        }
        Group backupGroup = null;
        // Fallback to the last history entry, which needs at least two entries.
        if (ChannelHistory.history.size() >= 2) {
            Pair backupPair = (Pair) ChannelHistory.history.getLast();
            backupGroup = (Group) backupPair.first;
        }
        Channel backupChannel = null;
        if (ChannelHistory.history.size() >= 2) {
            Pair backupPair = (Pair) ChannelHistory.history.getLast();
            backupChannel = (Channel) backupPair.second;
        }
        boolean hasValidBackup = backupChannel != null && backupGroup != null;
        boolean backupIsDifferent = hasValidBackup && (!backupChannel.getSource().equals(StreamUtils.getCurrentChannel().getSource()) || !backupGroup.getName().equals(StreamUtils.getCurrentGroup().getName()));
        if (hasValidBackup && backupIsDifferent) {
            boolean nextLaunch = false;
            boolean force = true;
            this.playChannel(backupChannel, backupGroup, nextLaunch, force);
        }
    }

    /**
     * Acts only when the first child of the list container is a RecyclerView. Both scrolls wait
     * for the next pre-draw of their views.
     */
    public final void scrollToChannel(int matchIndex) {
        View containerView = binding2.listContainer.getChildAt(0);
        if (containerView instanceof RecyclerView) {
            RecyclerView listView = (RecyclerView) containerView;
            View anchorView = binding2.overlayView;
            ScrollTask scrollTask = new ScrollTask(this, matchIndex, 7);
            Logger scrollLogger = DeviceUtils.logger;
            anchorView.getViewTreeObserver().addOnPreDrawListener(
                    new PreDrawImageLoader(this, anchorView, scrollTask)
            );
            ScrollRunnable scrollAction = new ScrollRunnable(listView, matchIndex, 1);
            listView.getViewTreeObserver().addOnPreDrawListener(
                    new PreDrawImageLoader(this, listView, scrollAction)
            );
        }
    }
}
