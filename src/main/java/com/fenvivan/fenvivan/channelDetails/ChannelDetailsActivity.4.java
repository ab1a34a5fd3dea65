package com.fenvivan.fenvivan.channelDetails;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.widget.TextView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.AppConfigCache;
import audio.MultiCallback;
import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;
import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;
import app.channellist.ChannelListPopup;
import app.channel.options.PlaylistNavigator;
import panel.DetailsPanel;
import app.ads2.ChannelDetailsPlayerListener;
import app.ads2.ChannelDetailsTask;
import app.ads2.ChannelDetailsTask2;
import app.ads2.ChannelPlayerListener;
import app.ads2.FrameRateMatcher;
import util.GroupProvider;
import app.util.PlayerManager;

public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks, Marker {
    public AudioManager audioManager;
    public GestureDetector gestureDetector;
    public long lastActionTime;
    public boolean controlsVisible;
    public ChannelDetailsBinding binding;
    public ChannelPlayerListener layoutHelper;
    public boolean switchingChannel;
    public boolean catchupEnabled;
    public boolean hasCatchup;
    public DetailsPanel detailsPanel;
    public boolean channelListShown;
    public FrameRateMatcher broadcastBinding;
    public ChannelDetailsPlayerListener analyticsListener;
    public int seekStep;
    public PlayerViews binding2;
    public MultiCallback audioFocusListener;
    public MediaSession mediaController;
    public ChannelListPopup channelListPopup;
    public AudioFocusRequest audioFocusRequest;
    public int retryCount;
    public boolean longPressHandled;
    public int controlsMode;
    public boolean playWhenReady;
    public int bufferingErrorCount;
    public int autoRetryCount;
    public final Handler handler;
    public final ChannelDetailsTask autoHideRunnable2;
    public final ChannelDetailsTask2 refreshRunnable;
    public final ChannelDetailsTask hideControlsRunnable;
    public final ChannelDetailsTask hideOverlayRunnable;
    public final ChannelDetailsTask2 timeoutRunnable;
    public final ChannelDetailsTask updateRunnable;

    public final void showChannelListPopup(Channel channel, Group group) {
        // The list opens only while the activity is alive, for no channel or one whose item type
        // is not 1, and only once at a time.
        if (!isFinishing() && (channel == null || channel.getItemType() != 1) && !channelListShown) {
            // The flag is set before showing so a second call during the same show is ignored.
            channelListShown = true;
            setControlsVisibility(0.0F, controlsMode, false);
            ChannelListPopup popup = new ChannelListPopup();
            if (channel != null) {
                popup.scrollToChannel = true;
                popup.channel = channel;
            }
            if (group != null) {
                popup.group = group;
            } else {
                // With no group given, the list falls back to the default group.
                popup.group = GroupProvider.getDefaultGroup();
            }
            channelListPopup = popup;
            // Showing a fragment after the state is saved throws, so in that case the popup is
            // only stored.
            if (!getSupportFragmentManager().isStateSaved()) {
                channelListPopup.show(getSupportFragmentManager(), null);
            }
        }
    }

    // Mode 1 only stops playback; any other mode detaches the listeners and resets (mode 3) or releases the player.
    public final void releasePlayer(int mode) {
        // After more than two retries or buffering errors, the secondary view stops keeping the
        // last frame when the player resets.
        if (mode != 1 && (autoRetryCount > 2 || bufferingErrorCount > 2)) {
            binding2.secondaryPlayerView.setKeepContentOnPlayerReset(false);
        }
        AppConfigCache.resetPlayerState();

        handler.removeCallbacks(hideOverlayRunnable);

        if (audioManager != null && audioFocusListener != null) {
            // API 26 and later abandon focus through the stored AudioFocusRequest; older versions
            // use the listener.
            if (Build.VERSION.SDK_INT >= 26) {
                if (audioFocusRequest != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            } else {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }

        if (mediaController != null) {
            mediaController.release();
            mediaController = null;
        }

        // Pending tasks are dropped so none runs against a stopped or released player.
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(updateRunnable);
        handler.removeCallbacks(autoHideRunnable2);
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacks(hideControlsRunnable);

        retryCount = 0;
        ((TextView) binding2.infoLayout.infoText).setText("");

        ExoPlayer player = PlayerManager.player;
        if (player != null) {
            // Read before stopping or releasing so the intent can be restored later; with no
            // player, the previous value is kept.
            boolean playWhenReady = player.getPlayWhenReady();

            if (mode == 1) {
                PlayerManager.player.stop();
            } else {
                // Listeners are detached before the reset or release so they get no further events
                // from it.
                PlayerManager.player.removeListener(layoutHelper);
                PlayerManager.player.removeAnalyticsListener(analyticsListener);
                PlayerManager.player.clearVideoFrameMetadataListener(broadcastBinding);

                if (mode == 3) {
                    PlayerManager.resetPlayerState();
                } else {
                    PlayerManager.releasePlayer();
                }
                // Both views drop their player so neither keeps a reference to it.
                binding2.playerView.setPlayer(null);
                binding2.secondaryPlayerView.setPlayer(null);
            }

            this.playWhenReady = playWhenReady;
        }
    }

    /**
     * Returns true when the key is consumed; false lets the default handling run.
     */
    public final boolean handleKeyEvent(KeyEvent event) {
        if (isFinishing() || binding2 == null) {
            return false;
        }

        int keycode = event.getKeyCode();

        switch (keycode) {
            case KeyEvent.KEYCODE_0:
                appendChannelDigit(0);
                return true;
            case KeyEvent.KEYCODE_1:
                appendChannelDigit(1);
                return true;
            case KeyEvent.KEYCODE_2:
                appendChannelDigit(2);
                return true;
            case KeyEvent.KEYCODE_3:
                appendChannelDigit(3);
                return true;
            case KeyEvent.KEYCODE_4:
                appendChannelDigit(4);
                return true;
            case KeyEvent.KEYCODE_5:
                appendChannelDigit(5);
                return true;
            case KeyEvent.KEYCODE_6:
                appendChannelDigit(6);
                return true;
            case KeyEvent.KEYCODE_7:
                appendChannelDigit(7);
                return true;
            case KeyEvent.KEYCODE_8:
                appendChannelDigit(8);
                return true;
            case KeyEvent.KEYCODE_9:
                appendChannelDigit(9);
                return true;

            case KeyEvent.KEYCODE_INFO:
                showBroadcastInfo();
                return true;
            case KeyEvent.KEYCODE_PROG_RED:
                fadeOutPlayer();
                return true;
            case KeyEvent.KEYCODE_PROG_GREEN:
                binding.settingsButton.callOnClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
            case KeyEvent.KEYCODE_PROG_YELLOW:
                binding.audioTrackButton.callOnClick();
                return true;
            case KeyEvent.KEYCODE_CAPTIONS:
            case KeyEvent.KEYCODE_PROG_BLUE:
                binding.subtitlesButton.callOnClick();
                return true;

            case KeyEvent.KEYCODE_MEDIA_REWIND:
                // The repeat count is passed on so a held key is seen as a series by the seek
                // code.
                seekProgress(event.getRepeatCount(), false, true);
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                seekProgress(event.getRepeatCount(), true, true);
                return true;

            case KeyEvent.KEYCODE_MEDIA_NEXT:
                // Only the first press switches the channel; auto-repeat from a held key is
                // ignored.
                if (event.getRepeatCount() == 0) {
                    zapChannel(true, true);
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                if (event.getRepeatCount() == 0) {
                    zapChannel(false, true);
                }
                return true;

            case KeyEvent.KEYCODE_PAGE_UP:
            case KeyEvent.KEYCODE_PAGE_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                // Tracking on key down lets the framework report the matching long press and key
                // up, where these keys are acted on.
                event.startTracking();
                return true;

            case KeyEvent.KEYCODE_MENU:
                startLoadingTask();
                appendChannelDigit(0);
                return true;

            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_STOP:
                if (PlayerManager.player != null) {
                    PlayerManager.player.setPlayWhenReady(false);
                    // The field keeps the user's choice so it survives the player being released.
                    playWhenReady = false;
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (PlayerManager.player != null) {
                    PlayerManager.player.setPlayWhenReady(true);
                    playWhenReady = true;
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (PlayerManager.player != null) {
                    PlayerManager.player.setPlayWhenReady(!PlayerManager.player.getPlayWhenReady());
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP: {
                changeVolume(true);
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                changeVolume(false);
                return true;
            }
        }

        if ((keycode == KeyEvent.KEYCODE_ENTER ||
                keycode == KeyEvent.KEYCODE_DPAD_UP ||
                keycode == KeyEvent.KEYCODE_DPAD_DOWN ||
                keycode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            // These keys are consumed only while a reset is pending; otherwise they fall through
            // to the default handling.
            if (PlayerManager.pendingReset) {
                event.startTracking();
                return true;
            }
        } else if (keycode == KeyEvent.KEYCODE_DPAD_LEFT ||
                keycode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (PlayerManager.pendingReset) {
                // When the player view has focus, the arrows are left to the view.
                if (binding2.playerView.hasFocus()) {
                    return false;
                }
                // With catchup, left and right seek backward and forward instead of being tracked.
                if (catchupEnabled || hasCatchup) {
                    seekProgress(event.getRepeatCount(), keycode == KeyEvent.KEYCODE_DPAD_RIGHT, false);
                    return true;
                }
                event.startTracking();
                return true;
            }
        }

        return false;
    }

}
