package com.fenvivan.fenvivan.channelDetails;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.u2beu2e1u2c0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.session.u2ceu2c7u2b2;

import com.apex.io.R;
import com.google.android.gms.common.api.internal.u2b2u2ccu2b9;
import com.google.android.material.tabs.u2beu2bbu2b3;
import com.google.android.material.tabs.u2e1u2b9u2bd;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;

import actions.ChannelActionListener;

import async.Cancellable;

import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;

import collect.Lists;
import collect.ReadOnlyList;

import common.AppState;
import common.ChannelState;
import common.Dimensions;
import common.Features;
import common.PlayerMode;
import common.PlayerState;
import common.Transitions;

import detailsui.ChannelDetailsRunnable;
import app.ads2.ChannelDetailsTask;
import app.ads2.ChannelPlayerListener;
import detailsui.ChannelPopup;
import detailsui.DetailsController;
import app.ads2.FrameRateMatcher;
import app.ads2.InterstitialAdManager;
import app.ads2.ShakeSensorListener;

import events.DetailsEventListener;

import layout.BarLayoutParams;

import loaders.DataLoader;

import media.MediaHelper;

import app.channel.options.PlaylistNavigator;

import observers.MultiCallback;

import playback.VideoPlayer;

import app.channellist.ChannelListPopup;

import prefs.Preferences;

import session.SessionCallback;

import app.channelsearch.SettingsObserver;

import sync.SettingsSync;

import tasks.BackgroundTask;

public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks,
        Marker {
    public static final Logger LOGGER = Logger.getLogger(ChannelDetailsActivity.class.getName());
    public AudioManager audioManager;
    public ChannelActionListener channelActionListener;
    public SettingsObserver settingsObserver;
    public boolean isActivityStarted;
    public boolean isActivityResumed;
    public GestureDetector playerGestureDetector;
    public long lastKeyTime;
    public boolean isBuffering;
    public boolean isErrorShown;
    public u2beu2e1u2c0 compatDialog;
    public boolean isMuted;
    public boolean isControlsVisible;
    public boolean isConfigChangeIgnored;
    public boolean isLandscapeLayout;
    public ChannelDetailsBinding detailsBinding;
    public ChannelPlayerListener channelPlayerListener;
    public boolean isLoading;
    public SessionCallback sessionCallback;
    public boolean isSwitchingChannel;
    public boolean isListOpen;
    public boolean isPaused;
    public boolean isStopped;
    public boolean wasFinished;
    public u2b2u2ccu2b9 gmsHelper;
    public MediaHelper mediaHelper;
    public HashSet pendingIds;
    public boolean isReconnecting;
    public boolean isRetrying;
    public int retryCount;
    public boolean isMenuOpen;
    public int playbackMode;
    public boolean isPipRequested;
    public DataLoader dataLoader;
    public boolean isAudioFocusGranted;
    public int focusedPosition;
    public boolean isTimeshift;
    public boolean isCatchup;
    public boolean isFullscreenRequested;
    public FrameRateMatcher frameRateMatcher;
    public List channels;
    public boolean gesturesDisabled;
    public DetailsController detailsController;
    public int selectedTab;
    public int selectedIndex;
    public boolean isSeeking;
    public boolean isSidePanelOpen;
    public ChannelPopup channelPopup;
    public PlayerViews binding;
    public GestureDetector overlayGestureDetector;
    public MultiCallback multiCallback;
    public boolean isExternalPlayer;
    public boolean isRecording;
    public u2ceu2c7u2b2 mediaSession;
    public boolean isCasting;
    public SensorManager sensorManager;
    public ActivityManager activityManager;
    public int seekStep;
    public boolean isLastChannel;
    public boolean isHdmiConnected;
    public boolean isReceiverRegistered;
    public boolean isUserLeaving;
    public int audioTrackIndex;
    public Dialog dialog;
    public SettingsSync settingsSync;
    public InterstitialAdManager interstitialAdManager;
    public String channelSource;
    public u2beu2bbu2b3 tabHelper;
    public u2e1u2b9u2bd tabMediator;
    public ChannelListPopup channelListPopup;
    public boolean isSleepTimerShown;
    public AudioFocusRequest audioFocusRequest;
    public int orientation;
    public boolean isLayoutUpdated;
    public boolean isInfoShown;
    public GestureDetector infoGestureDetector;
    public ShakeSensorListener shakeSensorListener;
    public DetailsEventListener eventListener;
    public boolean isPlayerReleased;
    public Cancellable pendingRequest;
    public BackgroundTask backgroundTask;
    public boolean isDoubleTapSeek;
    public int controlsTimeoutMs;
    public boolean playPauseToggle;
    public final int sleepTimerMinutes;
    public final int sleepTimerWarningSeconds;
    public boolean isNavigationHidden;
    public boolean isChannelLocked;
    public boolean isPinVerified;
    public boolean isZapping;
    public boolean isAutoRetry;
    public int autoRetryAttempt;
    public int errorRetryAttempt;
    public boolean reloadOnAudioSinkError;
    public boolean reloadOnAudioUnderrun;
    public boolean reloadOnTimelineChange;
    public boolean reloadOnSourceError;
    public boolean reloadOnDecoderError;
    public boolean autoFullscreen;
    public boolean enableAudioFocusOnTv;
    public boolean enableMediaSessionOnTv;
    public boolean disableHdmiReceiver;
    public boolean keepAspectRatio;
    public boolean autoAspectRatio;
    public boolean showStreamUrl;
    public boolean reloadOnUnknownError;
    public boolean isArchiveLimited;
    public boolean isPinned;
    public final PlayerMode defaultMode;
    public long lastUpdateTime;
    public int stallCount;
    public final Handler handler;
    public final ChannelDetailsRunnable hideControlsRunnable;
    public final ChannelDetailsTask progressTask;
    public final ChannelDetailsTask clockTask;
    public final ChannelDetailsRunnable hideInfoRunnable;
    public long pendingSeekPosition;
    public int pendingSeekCount;
    public boolean isFirstLaunch;
    public final ChannelDetailsTask sleepTimerTask;
    public final ChannelDetailsTask bufferingTask;
    public final ReadOnlyList perimeterSteps;
    public int perimeterIndex;
    public final ChannelDetailsTask pulseTask;
    public final ChannelDetailsRunnable reconnectRunnable;
    public final ChannelDetailsRunnable retryRunnable;
    public final ChannelDetailsTask statsTask;

    public ChannelDetailsActivity() {
        // The same boxed Integer objects are reused as coordinates in every perimeter pair.
        Integer zero = 0;
        isDoubleTapSeek = false;
        // Auto-hide delay in milliseconds, used when controls are shown while playing.
        controlsTimeoutMs = 5000;
        Integer one = 1;
        playPauseToggle = true;
        int i = AppState.initState;
        // The stored setting is read in minutes, defaulting to 240. It is 0 when the feature is
        // unsupported.
        sleepTimerMinutes = Features.isSleepTimerSupported() ? Preferences.store.decodeInt("SleepTimer", 240) : 0;
        // The warning fires one minute before the timer ends. For example, 240 minutes gives
        // 240*60-60 = 14340 seconds. With the timer unsupported the value is -60.
        sleepTimerWarningSeconds = sleepTimerMinutes * 60 - 60;
        isNavigationHidden = false;
        isChannelLocked = false;
        isPinVerified = false;
        isZapping = false;
        isAutoRetry = false;
        autoRetryAttempt = 1;
        errorRetryAttempt = 1;
        reloadOnAudioSinkError = false;
        reloadOnAudioUnderrun = false;
        reloadOnTimelineChange = false;
        reloadOnSourceError = false;
        reloadOnDecoderError = false;
        autoFullscreen = false;
        enableAudioFocusOnTv = false;
        enableMediaSessionOnTv = false;
        disableHdmiReceiver = false;
        keepAspectRatio = false;
        autoAspectRatio = false;
        showStreamUrl = false;
        reloadOnUnknownError = false;
        isArchiveLimited = false;
        isPinned = false;
        defaultMode = PlayerMode.DEFAULT;
        lastUpdateTime = 0L;
        stallCount = 0;
        // Bound to the main looper, so every runnable and task posted through it runs on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        // Runnables take indices 0 to 3 and tasks take 0 to 5, each instance with its own index
        // within its type.
        hideControlsRunnable = new ChannelDetailsRunnable(this, 0);
        progressTask = new ChannelDetailsTask(this, 0);
        clockTask = new ChannelDetailsTask(this, 1);
        hideInfoRunnable = new ChannelDetailsRunnable(this, 1);
        pendingSeekPosition = -1L;
        pendingSeekCount = 0;
        isFirstLaunch = true;
        sleepTimerTask = new ChannelDetailsTask(this, 2);
        bufferingTask = new ChannelDetailsTask(this, 3);
        Integer two;
        Integer three;
        Integer four;
        // Steps around the border of a 5x5 grid
        perimeterSteps = Lists.of(new Pair<>(one, zero), new Pair<>(two = 2, zero),
                new Pair<>(three = 3, zero), new Pair<>(four = 4, zero), new Pair<>(four, one),
                new Pair<>(four, two), new Pair<>(four, three), new Pair<>(four, four),
                new Pair<>(three, four), new Pair<>(two, four), new Pair<>(one, four),
                new Pair<>(zero, four),
                new Pair[]{new Pair<>(zero, three), new Pair<>(zero, two), new Pair<>(zero, one),
                new Pair<>(zero, zero)});
        // The 16 steps start at (1,0) and end at the corner (0,0), which sits next to the first
        // step. The index can therefore wrap from 15 back to 0 without a jump.
        perimeterIndex = 0;
        pulseTask = new ChannelDetailsTask(this, 4);
        reconnectRunnable = new ChannelDetailsRunnable(this, 2);
        retryRunnable = new ChannelDetailsRunnable(this, 3);
        statsTask = new ChannelDetailsTask(this, 5);
    }

    /**
     * Null-tolerant, and cancel is only called on a request that has not been cancelled yet.
     */
    public static void disposeIfActive(Cancellable request) {
        if (request != null && !request.isCancelled()) {
            request.cancel();
        }
    }

    public static boolean handleSwipe(ChannelDetailsActivity activity, int i) {
        // Visibility 0 is View.VISIBLE, so every gesture is ignored while the blocking overlay is
        // shown.
        if (!activity.gesturesDisabled && ((ConstraintLayout) activity.binding.blockingOverlay.layout).getVisibility() != 0) {
            // Direction 1 goes to the next channel unless the list or menu is open, in which case
            // it moves the selection. Any direction other than 1 or 2 returns false.
            if (i == 1) {
                if (!activity.isListOpen && !activity.isMenuOpen) {
                    activity.switchChannel(true, false);
                    return true;
                }
                activity.moveSelection(0, false, false);
                return true;
            }
            if (i == 2) {
                if (!activity.isListOpen && !activity.isMenuOpen) {
                    activity.switchChannel(false, false);
                    return true;
                }
                activity.moveSelection(0, true, false);
                return true;
            }
        }
        return false;
    }

    public static void handleLongPress(ChannelDetailsActivity activity) {
        if (!activity.gesturesDisabled && ((ConstraintLayout) activity.binding.blockingOverlay.layout).getVisibility() != 0) {
            // A long press reopens the channel that is already current.
            activity.openChannel(ChannelState.getCurrentChannel(), null);
        }
    }

    public static boolean handleDoubleTap(ChannelDetailsActivity activity) {
        if (!activity.gesturesDisabled && ((ConstraintLayout) activity.binding.blockingOverlay.layout).getVisibility() != 0) {
            // A double tap toggles between fullscreen and the normal layout.
            if (!PlayerState.isFullscreen) {
                activity.enterFullscreen(false);
            } else {
                activity.exitFullscreen();
            }
            return true;
        }
        return false;
    }

    /**
     * Tap offsets are converted to dp so the central zone is the same physical size on every
     * screen density. A tap 30dp right of and 40dp below the center falls inside the 100x100dp
     * square.
     */
    public static boolean handleSingleTap(ChannelDetailsActivity activity, MotionEvent event) {
        if (!activity.gesturesDisabled && ((ConstraintLayout) activity.binding.blockingOverlay.layout).getVisibility() != 0
                && PlayerState.player != null) {
            int centerX = activity.binding.playerView.getWidth() / 2;
            int centerY = activity.binding.playerView.getHeight() / 2;
            int offsetX = Dimensions.pxToDp(activity, event.getX() - centerX);
            int offsetY = Dimensions.pxToDp(activity, event.getY() - centerY);
            // A tap near the center toggles playback
            if (Math.abs(offsetX) <= 50 && Math.abs(offsetY) <= 50) {
                // Playback mode 1 is left before play/pause is flipped.
                if (activity.playbackMode == 1) {
                    activity.updatePlaybackMode(false);
                }
                VideoPlayer player = PlayerState.player;
                boolean playWhenReady = player.getPlayWhenReady();
                boolean toggle = activity.playPauseToggle;
                // Whatever playPauseToggle holds, this evaluates to the inverse of playWhenReady:
                // true with toggle true gives (true == true) != true, which is false, and true
                // with toggle false gives (true == false) != false, which is also false.
                player.setPlayWhenReady(playWhenReady == toggle != toggle);
                // Outside fullscreen a center tap only flips playback and shows no controls.
                if (PlayerState.isFullscreen) {
                    if (PlayerState.player.getPlayWhenReady()) {
                        // While playing, controls get the normal timeout. When paused they get 0
                        // instead.
                        activity.showControls(0.9F, activity.controlsTimeoutMs, true);
                        return true;
                    }
                    activity.showControls(0.9F, 0, true);
                    return true;
                }
            } else if (PlayerState.isFullscreen) {
                if (activity.binding.controlsView.isShowing()) {
                    activity.showControls(0.9F, activity.controlsTimeoutMs, false);
                    return true;
                }
                if (PlayerState.player.getPlayWhenReady()) {
                    activity.showControls(0.9F, activity.controlsTimeoutMs, true);
                    return true;
                }
                activity.showControls(0.9F, 0, true);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Runs before the popup check, so a key that only dismisses the popup still counts as user
        // activity.
        onUserActivity();
        // Visibility 8 is View.GONE. While the popup is shown, the first key only hides it and is
        // consumed.
        if (((LinearLayout) binding.popupOverlay.container).getVisibility() != 8) {
            ((LinearLayout) binding.popupOverlay.container).setVisibility(8);
            return true;
        }
        switch (event.getKeyCode()) {
            // These are the KeyEvent media next, previous, rewind and fast-forward codes. Only
            // ACTION_DOWN (0) is routed to onKeyDown. The up event falls through to the default
            // dispatch.
            case 87:
            case 88:
            case 89:
            case 90:
                if (event.getAction() == 0) {
                    onKeyDown(event.getKeyCode(), event);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch counts as activity, even one that is swallowed to hide the popup.
        onUserActivity();
        if (((LinearLayout) binding.popupOverlay.container).getVisibility() != 8) {
            ((LinearLayout) binding.popupOverlay.container).setVisibility(8);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void finish() {
        // As task root, closing would leave the app. Instead the task is removed and the channel
        // list is started as the root of a fresh task.
        if (isTaskRoot()) {
            finishAndRemoveTask();
            startActivity(Intent.makeRestartActivityTask(new ComponentName(this, ChannelListActivity.class)));
            Transitions.animate(this);
            return;
        }
        super.finish();
        int i = AppState.initState;
        // The flag defaults to true, so the list is only reopened when it has been explicitly
        // stored as false.
        if (!Preferences.store.decodeBool("ChannelListActivityOpened", true)) {
            startActivity(new Intent(this, ChannelListActivity.class));
            Transitions.animate(this);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // While this flag is set, rotation changes are ignored entirely.
        if (!isConfigChangeIgnored) {
            View view = binding.toolbar;
            if (view != null) {
                // The toolbar height is re-read from resources because the dimension may differ
                // per configuration. The minimum height is kept equal to it.
                int toolbarHeight = ((BarLayoutParams) view.getLayoutParams()).height = getResources()
                        .getDimensionPixelSize(R.dimen.toolbar_height);
                binding.toolbar.setMinimumHeight(toolbarHeight);
            }
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Fullscreen is left only if
            // rotation entered it (autoFullscreen), so fullscreen chosen by the user survives
            // turning the device upright.
            if (configuration.orientation == 1) {
                if (!isAutoFullscreenBlocked() && !AppState.isTelevision && autoFullscreen && PlayerState.isFullscreen
                        && PlayerState.isAutoRotateEnabled(this)) {
                    exitFullscreen();
                }
                // Cleared on every portrait change, so a later rotation back starts fresh.
                autoFullscreen = false;
                applyPortraitLayout();
            }
            // Orientation 2 is landscape. Entering fullscreen here sets autoFullscreen, which lets
            // the portrait branch undo it. Televisions and devices with auto-rotate off never
            // switch automatically.
            if (configuration.orientation == 2) {
                if (!isAutoFullscreenBlocked() && !AppState.isTelevision && !PlayerState.isFullscreen && PlayerState.isAutoRotateEnabled(this)) {
                    autoFullscreen = true;
                    enterFullscreen(false);
                } else {
                    autoFullscreen = false;
                }
                applyLandscapeLayout();
            }
            // The page, player and overlay layouts are refreshed for the new orientation before an
            // open popup is repositioned against them.
            updatePage(binding.viewPager.getCurrentItem());
            updatePlayerLayout();
            updateOverlayLayout();
            ChannelPopup popup = channelPopup;
            if (popup != null && popup.isShowing) {
                popup.reposition();
            }
        }
    }
}
