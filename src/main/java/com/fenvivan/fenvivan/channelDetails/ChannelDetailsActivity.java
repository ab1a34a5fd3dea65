/*
 * Plays one channel or video in a player container above tabbed detail pages. showDialogs moves
 * the player into a fullscreen dialog and restoreLayout moves it back; PlayerManager.pendingReset
 * is true while the player is fullscreen. Keys, touches and gestures lead to a few paths:
 * zapChannel and playChannel switch items, seekProgress, updateProgress and scheduleProgressUpdate
 * seek, and changeVolume and the brightness bar change levels. Each switch or reload runs
 * setupPlayer, which stops, releases or resets the shared player and reattaches this activity's
 * listeners, and then startPlayback, which turns getPlaybackSource into a media source through
 * createMediaSource. updatePlaybackState turns player states into overlays, retries and archive
 * switches, while StreamUtils.currentChannel and currentGroup hold the playing item that most
 * methods read and rewrite.
 */
package com.fenvivan.fenvivan.channelDetails;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.u2beu2e1u2c0;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.session.MediaSession;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.apex.io.R;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.PlayerService;
import com.fenvivan.fenvivan.VideoResume;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.videoScaling.VideoScaling;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.utils.ThumbCentricSeekBar;
import com.google.android.gms.common.api.internal.u2b2u2ccu2b9;
import com.google.android.gms.internal.cast.u2c1u2b2u2b4;
import com.google.android.gms.internal.cast.u2e1u2cfu2c9;
import com.google.android.gms.internal.firebase_auth_api.u2bcu2b9u2c7;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ads2.ActionClickListener;
import app.ads2.BannerAdController;
import app.ads2.ButtonsLayoutListener;
import app.ads2.ChannelActionCallback;
import app.ads2.ChannelDetailsCallback;
import app.ads2.ChannelDetailsPlayerListener;
import app.ads2.ChannelDetailsTask;
import app.ads2.ChannelKeyListener;
import app.ads2.ChannelPagerAdapter;
import app.ads2.ChannelPlayerListener;
import app.ads2.DetailsKeyListener;
import app.ads2.DetailsPagerAdapter;
import app.ads2.FadeOutListener;
import app.ads2.FrameRateMatcher;
import app.ads2.GestureTouchListener;
import app.ads2.InterstitialAdManager;
import app.ads2.MediaSessionCallback;
import app.ads2.PanelVisibilityHelper;
import app.ads2.ParentalControlFragmentCallbacks;
import app.ads2.SeasonsPagerAdapter;
import app.ads2.ShakeSensorListener;
import app.ads2.SystemUiVisibilityListener;
import app.ads2.ToggleFadeClickListener;
import app.ads2.TrackPagerAdapter;
import app.ads2.VolumeBrightnessSeekBarListener;
import app.ads2.WindowInsetsListener;
import app.archive.ArchiveFragment;
import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.CustomDialogFragment;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;
import app.callbacks.TranslationDetailsDialog;
import app.callbacks.VideoDetailsDialog;
import app.channel.options.PlaylistNavigator;
import app.channel.sheet.XcSeriesEpisodesFragment;
import app.channeldetails.observers.ChannelSidePanel;
import app.channellist.ChannelListPopup;
import app.channelsearch.SettingsObserver;
import app.color.ColorResolver;
import app.epg.EpgProgram;
import app.globalsearch.ChannelLongClickListener;
import app.globalsearch.DialogKeyListener;
import app.globalsearch.PopupDialog;
import app.navigation.BackPressAction;
import app.playback.BlockManager;
import app.playback.FavouriteStore;
import app.playback.RendererStore;
import app.playback.VideoResumeStore;
import app.popup.ItemsDialogFragment;
import app.player.ResizeModes;
import app.renderer.RendererModeDialog;
import app.support.text.CoreHelpers;
import app.tasks.DispatchRunnable;
import app.ui.guide.ChannelDetailsDismissListener;
import app.ui.guide.ChannelGestureListener;
import app.ui2.MmkvStore;
import app.ui2.ParentalControlDialog;
import app.ui2.ScrollRunnable;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.DialogShowListener;
import app.util.FrameRateMonitor;
import app.util.PlayerManager;
import app.util.PreDrawImageLoader;
import app.util.StreamUtils;
import app.util.WindowLayoutRunnable;
import app.util.ZapHistory;
import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;
import audio.MultiCallback;
import castcheck.CastAvailability;
import castplayer.CastSessionListener;
import castplayer.RemoteCastPlayer;
import castplayer.RouteController;
import castsupport.CastButtonHelper;
import castsupport.CastContextHolder;
import com.google.android.gms.common.internal.Preconditions;
import clockview.VideoClockBinding;
import common.AppState;
import app.util.NativeBridge;
import common.Transitions;
import androidx.core.view.ViewCompat;
import config.ConfigHelper;
import detailsui.ChannelPopup;
import detailsui.TokenSuccessListener;
import dispatch.ScrollTask;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.channel.build.TaskCallback;
import lockscreen.LockScreenBinding;
import androidx.media3.common.MediaLibraryInfo;
import overlays.IconOverlayBinding;
import overlays.MessageOverlayBinding;
import overlays.SeekMinutesBinding;
import overlays.VolumeBrightnessBinding;
import panels.TogglePanelBinding;
import androidx.media3.common.util.Log;
import io.reactivex.rxjava3.core.Scheduler;
import render.ViewBinder;
import selection.SelectionCache;
import session.SessionFlags;
import state.DetailsState;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import tokens.TokenProvider;
import ui.videoscaling.VideoScalingDialog;
import app.util.AccountManager;
import util.LockHistory;
import viewlookup.ViewFinder;

/**
 * Besides playback, it answers the shared dialog callbacks (bindViews, bindButtons,
 * onPrimaryClick, onSecondaryClick, onCheckBoxChanged), branching on the dialog tag where one
 * screen serves several dialogs. It also answers updateTitle and openProgramGuide, which act on
 * the channel list popup held in channelAdapterHolder.
 */
public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks,
        Marker {
    public static final Logger logger = Logger.getLogger(ChannelDetailsActivity.class.getName());
    /**
     * Serves two purposes: it supplies the music stream volume shown in the volume panel, and it
     * requests and abandons audio focus around each player setup and release.
     */
    public AudioManager audioManager;
    /**
     * Released by hideOverlay and onDestroy through release, which ignores null and already
     * disposed handles.
     */
    public Disposable playerController;
    /**
     * Watches the system screen_brightness setting. It is registered in initBrightnessControl only
     * on devices that show the brightness bar, and onDestroy unregisters it and sets it to null.
     */
    public SettingsObserver gestureHelper;
    public boolean isActivityStarted;
    public boolean isActivityResumed;
    public GestureDetector gestureDetector;
    public long lastKeyTime;
    public boolean isBufferingShown;
    public boolean isSleepTimerActive;
    /**
     * Registered in onCreate for the local playlist_update_action broadcast and unregistered in
     * onDestroy.
     */
    public u2beu2e1u2c0                broadcastReceiver;
    public boolean isMuted;
    public boolean isControlsVisible;
    /**
     * While true, onConfigurationChanged only passes the change to the superclass and skips the
     * toolbar, layout, scaling and popup updates.
     */
    public boolean isConfigChangeIgnored;
    public boolean isLandscapeLayout;
    /**
     * Views of the channel info and controls panel, bound by hand in onCreate from the root
     * layout. Some of its views are looked up without a required check, and later code tests those
     * for null before use.
     */
    public ChannelDetailsBinding binding;
    public ChannelPlayerListener contextMenuHelper;
    public boolean isLoading;
    public boolean                     isChannelSwitching;
    public boolean catchupEnabled;
    public boolean isPaused;
    public boolean isStopped;
    public boolean wasFinished;
    /**
     * Built in onCreate only on TV devices that are not contentReady. onResume stops it and
     * registers it again for HDMI audio plug broadcasts, and onPause stops it through
     * DeviceUtils.stopHdmi.
     */
    public u2b2u2ccu2b9 hdmiReceiver;
    /**
     * Holds the display refresh rates that PlayerManager reports as supported. It is filled only
     * when frame rate matching is on (isActive).
     */
    public HashSet hiddenItems;
    public boolean isReconnecting;
    public boolean isRetrying;
    /**
     * Bar progress in seconds at the point where the current series of seek steps began.
     * seekProgress captures it only while it is zero, and releasePlayer sets it back to zero, so
     * every step in a series measures its offset from the same anchor.
     */
    public int seekResumePosition;
    public boolean hasCatchup;
    /**
     * Last player state seen by updatePlaybackState. When a tap lands on the center and this value
     * is 1 (idle in Media3), the source is loaded again before play and pause are toggled.
     */
    public int lastPlaybackState;
    public boolean isPipRequested;
    public boolean                     isAudioFocused;
    public int focusedPosition;
    public boolean isTimeshift;
    public boolean isCatchup;
    public boolean isFullscreenPending;
    public FrameRateMatcher broadcastBinding;
  /**
   * Channels of the current group, loaded off the main thread by loadChannelList. It is null while
   * that load runs or after it fails, and zapChannel then shows a "not available" message. An
   * empty list makes zapping do nothing, without a message.
   */
  public List channelList;
    public boolean gesturesDisabled;
    public int selectedTab;
    public int selectedIndex;
    public boolean seekRequested;
    public boolean isSidePanelOpen;
    public ChannelPopup channelPopup;
    public PlayerViews binding2;
    public GestureDetector gestureDetector2;
    public MultiCallback audioFocusListener;
    public boolean                     isCategoryOpen;
    public boolean isRecordingActive;
    public MediaSession mediaController;
    public boolean isCastActive;
    public SensorManager sensorManager;
    public ActivityManager activityManager;
    /**
     * Seconds moved by one seek step. Premium users can set it with VideoRewindStep; all other
     * users get 60. updateBroadcastView also uses it to cap the remaining time after a jump back
     * into the previous archive item.
     */
    public int rewindStepSeconds;
    public boolean isLastChannel;
    public boolean isHdmiConnected;
    public boolean isReceiverRegistered;
    public boolean isUserLeaving;
    public int audioTrackIndex;
    public Dialog closeDialog;
    public InterstitialAdManager interstitialAdManager;
    public String channelSource;
    /**
     * Tab labelling strategy that belongs to adapter. showContentForItemType replaces both
     * together, and initTabs binds them through a new TabLayoutMediator.
     */
    public TabLayoutMediator.TabConfigurationStrategy tabLayout;
    public TabLayoutMediator channelPager;
    /**
     * The channel list popup last created by showChannelDetails. playChannel copies its search
     * text, and updateTitle and openProgramGuide act on it.
     */
    public ChannelListPopup channelAdapterHolder;
    public boolean isSleepTimerShown;
    /**
     * Audio focus request used on API 26 and up. setupPlayer rebuilds it for every player so that
     * releasePlayer and the next setup can abandon exactly that request.
     */
    public AudioFocusRequest audioFocusRequest;
    public int orientation;
    public boolean isLayoutUpdated;
    public boolean isInfoShown;
    public GestureDetector brightnessGestureDetector;
    public ShakeSensorListener rotationListener;
    public boolean isPlayerReleased;
  public Disposable channelListDisposable;
    public boolean isDoubleTapSeek;
    /**
     * Show timeout in milliseconds for the fullscreen controls. It starts at 5000, and onCreate
     * replaces it with PlayerManager.getInfoPanelTimeout(). The value 0 is passed instead wherever
     * the controls must stay up while playback is paused.
     */
    public int currentPlaybackMode;
    /**
     * Zero without premium; otherwise the stored SleepTimer value, with 240 as the default. Any
     * value above zero keeps the clock task running in onCreate and lets resetPendingSeek clear
     * pendingSeek.
     */
    public final int sleepTimerMinutes;
    /**
     * Computed once as sleepTimerMinutes * 60 - 60. For example, 240 gives 14340, and a timer of 0
     * gives -60.
     */
    public final int refreshDelayMs;
    public boolean isNavigationHidden;
    public boolean isChannelLocked;
    public boolean isPinVerified;
    public boolean isZapping;
    public boolean isChannelChanged;
    /**
     * Retry counters for a failing live source. Both start at 1 and go back to 1 on READY, on
     * every channel switch, and on entering or leaving fullscreen. updatePlaybackState reloads
     * while autoRetryCount is at most 5. After that it shows a counted message while
     * bufferingErrorCount is at most 5. releasePlayer stops keeping the last frame once either
     * counter passes 2.
     */
    public int autoRetryCount;
    public int bufferingErrorCount;
    public boolean reloadOnAudioSink;
    public boolean reloadOnAudioUnderrun;
    public boolean reloadOnTimelineChanged;
    public boolean reloadOnSourceError;
    public boolean reloadOnDecoderError;
    /**
     * Set when turning the device to landscape put the player into fullscreen on its own. Only in
     * that case does turning back to portrait leave fullscreen again.
     */
    public boolean autoFullscreen;
    public boolean enableAudioFocusOnTv;
    public boolean enableMediaSessionOnTv;
    public boolean disableHdmiReceiver;
    public boolean keepAspectRatio;
    public boolean autoAspectRatio;
    public boolean showStreamUrl;
    public boolean reloadOnUnknownError;
    public boolean archiveLimited;
    public boolean isPinned;
    public long                        lastTapTime;
    public int stallCounter;
    /**
     * Main-thread handler for all delayed tasks. The task fields below are created once in the
     * constructor, so removeCallbacks can cancel the exact instance that was posted earlier.
     */
    public final Handler handler;
    /**
     * Posted 5 seconds after onStart and 10 seconds after entering or leaving fullscreen. Each
     * posting first removes the earlier one, so only the newest delay counts.
     */
    public final ChannelActionCallback hideOverlayTask;
    /**
     * Posted 1200 ms after the volume panel is shown. Every volume change reposts it, so the panel
     * stays up while a volume key is held.
     */
    public final ChannelDetailsTask    volumeHideRunnable;
    /**
     * Posted 2500 ms after updatePlaybackState shows the counted source error message.
     */
    public final ChannelDetailsTask autoHideRunnable2;
    public final ChannelActionCallback refreshRunnable;
    public long pendingSeekPosition;
    public int pendingSeek;
    public boolean isFirstLaunch;
    /**
     * Posted 5 seconds after the player starts buffering, only when buffer stall watching is on.
     * It is cancelled on every updatePlaybackState call and in releasePlayer.
     */
    public final ChannelDetailsTask hideControlsRunnable;
    /**
     * Posted when playback reaches READY with playWhenReady set. It is cancelled when playback
     * stops, in releasePlayer, in onDestroy and in seekProgress.
     */
    public final ChannelDetailsTask hideOverlayRunnable;
    /**
     * Sixteen grid coordinates built in the constructor. They start at (1,0), walk the border of
     * the grid in one direction and end at (0,0).
     */
    public final ImmutableList perimeterSteps;
    public int paddingTick;
    /**
     * Posted at once from onCreate when the clock or the sleep timer is on, and removed in
     * onDestroy.
     */
    public final ChannelDetailsTask pulseTask;
    /**
     * appendChannelDigit posts this task 2 seconds after each typed digit and removes the older
     * posting first, so it only runs after a pause in typing. hideOverlay cancels it.
     */
    public final ChannelActionCallback reconnectRunnable;
    /**
     * Posted by scheduleProgressUpdate and removed at the start of the next seekProgress step, so
     * only the last step of a quick series gets applied. releasePlayer cancels it too.
     */
    public final ChannelActionCallback timeoutRunnable;
    public final ChannelDetailsTask updateRunnable;
    public PopupDialog fullscreenDialog;
    /**
     * Set from AppSettings.isParentalControlActive(). While true, a blocked channel that has not
     * been unlocked plays the parental control clip in place of its source, and the cast menu item
     * and resume positions take the block into account.
     */
    public boolean autoBrightnessMode;
    /**
     * Position anchor for playback. For live and archive items it is an epoch time in seconds (the
     * broadcast start plus the chosen offset). For item types 1 and 2 it is a player position in
     * milliseconds, because updateProgress multiplies the seconds by 1000 there.
     */
    public long broadcastStartTime;
    public boolean showClock;
    /**
     * Result of DeviceUtils.isFireTv. Together with brightnessInitialized, it decides whether the
     * HDMI receiver, the brightness bar and audio focus are used.
     */
    public boolean contentReady;
    /**
     * Premium SmoothTransition setting. It lets live channels that have archive days be seeked
     * (canPlayChannel), and it allows the automatic switch from live to archive in
     * updatePlaybackState.
     */
    public boolean controlsVisible;
    /**
     * brightnessInitialized holds DeviceUtils.isTv and acts as the TV flag throughout.
     * isChannelLocked2 is set when a backward seek at position 0 loads the previous archive item;
     * updateBroadcastView then caps the remaining duration to one step.
     */
    public boolean isCurrentChannel, isChannelLocked2, brightnessInitialized;
    public boolean clockWithInfoPanel;
    public ChannelDetailsPlayerListener analyticsListener;
    public boolean isOfflineMode;
    public BannerAdController bannerAd;
    /**
     * Premium state from AccountManager. It unlocks settings, skips ads, lifts the history jump
     * limit and enables the resume button.
     */
    public boolean isFavorite;
    /**
     * Frame rate matching setting from PlayerManager.isAfrEnabled. It gates resetFrameMonitor and
     * resetDisplayMode and the loading of supported refresh rates.
     */
    public boolean isActive;
    /**
     * Set from DeviceUtils.shouldResetLayout. updateChannelInfo then picks the wider 16 dp side
     * margins, as it does on TV.
     */
    public boolean isLayoutReset;
    public boolean bufferWatchEnabled;
  public XcSeriesEpisodesFragment channelGridHolder;
  public ArchiveFragment castDeviceHolder;
    public boolean                     isArchiveAvailable;
    public RemoteCastPlayer remotePlayer;
  public ChannelSidePanel channelSidePanel;
  public FragmentStateAdapter adapter;
    public boolean                     isSubtitleOn;
  public boolean channelChangeInProgress;
    /**
     * Play intent kept across player rebuilds. releasePlayer copies it from the player before
     * stopping, setupPlayer applies it to the next player, and the play and pause keys write it
     * directly.
     */
    public boolean playWhenReady;
  public boolean brightnessOverridden;
  public int screenBrightnessMode;
    /**
     * Set together with catchupEnabled when updatePlaybackState switches a live channel to its
     * archive. startPlayback(true) and playChannel clear it.
     */
    public boolean isCastPending;
    public boolean isBroadcastLocked;
    public boolean isFullscreen;
    public final FrameRateMonitor playerHolder;
    /**
     * True from setupPlayer until the player first reports READY.
     */
    public boolean hasDisplayedPlaying;
    public boolean isDialogShowing;
    public boolean isVolumeVisible;
    public int channelNumber;
    /**
     * Controls alpha used by seekProgress. Because it is below 1, setControlsVisibility shows the
     * controls in fullscreen and leaves the windowed controls as they are.
     */
    private static final float CHANNEL_LIST_SCALE = 0.9f;
    /**
     * Delay in milliseconds from the last seek step to the task that applies the seek.
     */
    private static final int SEEK_REPEAT_MS = 900;
    public boolean isAdjustingVolume;
    public boolean brightnessAdjusting;
    public boolean hasStarted;
    /**
     * When this is set and the player stays idle although asked to play, updatePlaybackState
     * persists DisableHDMIReceiver and then clears this flag.
     */
    public boolean hdmiReceiverPending;
    /**
     * Set by checkCatchupAvailability when a paused live channel with archive days is released. It
     * lets the READY handling switch to the archive even while the player is still loading.
     */
    public boolean catchupSeekPending;
    /**
     * Buffered time ahead of the play position, in milliseconds, measured when buffering starts
     * with buffer watching on. It is clamped so it is never below 0.
     */
    public long bufferedAheadMs;
    public int channelNumberInput;
    public int currentOrientation;
    public boolean hasNextChannel;
    public int scrollPosition;
    public boolean isTimeshiftActive;
    public boolean isStartingVideo;
    public boolean isDialogShown;
    public boolean isCatchupInProgress;
    public boolean isPremiumDialogOpen;

    /**
     * Sets the field defaults and creates every handler task once. The sleep timer is read from
     * storage here, before onCreate, so sleepTimerMinutes and refreshDelayMs stay fixed for the
     * life of the activity.
     */
    public ChannelDetailsActivity() {
        Integer zero = 0;
        isDoubleTapSeek = false;
        // Placeholder until onCreate reads the info panel timeout.
        currentPlaybackMode = 5000;
        Integer one = 1;
        playWhenReady = true;
        int i = AppState.initState;
        sleepTimerMinutes = NativeBridge.isPremium() ? MmkvStore.defaultStore.decodeInt("SleepTimer", 240) : 0;
        refreshDelayMs = sleepTimerMinutes * 60 - 60;
        isNavigationHidden = false;
        isChannelLocked = false;
        isPinVerified = false;
        isZapping = false;
        isChannelChanged = false;
        autoRetryCount = 1;
        bufferingErrorCount = 1;
        reloadOnAudioSink = false;
        reloadOnAudioUnderrun = false;
        reloadOnTimelineChanged = false;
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
        archiveLimited = false;
        isPinned = false;
        lastTapTime = 0L;
        stallCounter = 0;
        handler = new Handler(Looper.getMainLooper());
        hideOverlayTask = new ChannelActionCallback(this, 0);
        volumeHideRunnable = new ChannelDetailsTask(this, 0);
        autoHideRunnable2 = new ChannelDetailsTask(this, 1);
        refreshRunnable = new ChannelActionCallback(this, 1);
        pendingSeekPosition = -1L;
        pendingSeek = 0;
        isFirstLaunch = true;
        hideControlsRunnable = new ChannelDetailsTask(this, 2);
        hideOverlayRunnable = new ChannelDetailsTask(this, 3);
        Integer two;
        Integer three;
        Integer four;
        // Steps around the border of a 5x5 grid
        perimeterSteps = ImmutableList.of(new Pair<>(one, zero), new Pair<>(two = 2, zero),
                new Pair<>(three = 3, zero), new Pair<>(four = 4, zero), new Pair<>(four, one),
                new Pair<>(four, two), new Pair<>(four, three), new Pair<>(four, four),
                new Pair<>(three, four), new Pair<>(two, four), new Pair<>(one, four),
                new Pair<>(zero, four),
                new Pair[]{new Pair<>(zero, three), new Pair<>(zero, two), new Pair<>(zero, one),
                new Pair<>(zero, zero)});
        // Starts at the first of the sixteen perimeter coordinates built above.
        paddingTick = 0;
        pulseTask = new ChannelDetailsTask(this, 4);
        reconnectRunnable = new ChannelActionCallback(this, 2);
        timeoutRunnable = new ChannelActionCallback(this, 3);
        updateRunnable = new ChannelDetailsTask(this, 5);
        playerHolder = new FrameRateMonitor();
    }

    /**
     * Disposes an Rx subscription at most once. Null and already disposed handles are ignored, so
     * callers can pass fields that were never set or were already released.
     */
    public static void release(Disposable request) {
        if (request != null && !request.isDisposed()) {
            request.dispose();
        }
    }

    /**
     * Entry point for swipe gestures. Direction 1 plays the next channel and direction 2 the
     * previous one, on live channels without an archive. In archive or video playback, direction 1
     * seeks back one step and direction 2 forward one step, with no repeat acceleration. Zaps pass
     * forceZap false, so zapChannel mirrors them on right-to-left layouts. Returns true when the
     * gesture was used; it returns false for any other direction, while gestures are disabled, or
     * while the volume panel is visible.
     */
    public static boolean handleSwipe(ChannelDetailsActivity activity, int i) {
        // Every gesture is ignored while the blocking overlay is
        // shown.
        if (!activity.gesturesDisabled && ((ConstraintLayout) activity.binding2.brightnessPanel.root).getVisibility() != View.VISIBLE) {
            if (i == 1) {
                if (!activity.catchupEnabled && !activity.hasCatchup) {
                    activity.zapChannel(true, false);
                    return true;
                }
                activity.seekProgress(0, false, false);
                return true;
            }
            if (i == 2) {
                if (!activity.catchupEnabled && !activity.hasCatchup) {
                    activity.zapChannel(false, false);
                    return true;
                }
                activity.seekProgress(0, true, false);
                return true;
            }
        }
        return false;
    }

    /**
     * A long press opens the channel list popup, scrolled to the current channel in the current
     * group. It uses the same gesture guard as the other handlers.
     */
    public static void handleLongPress(ChannelDetailsActivity activity) {
        if (!activity.gesturesDisabled && ((ConstraintLayout) activity.binding2.brightnessPanel.root).getVisibility() != View.VISIBLE) {
            activity.showChannelDetails(StreamUtils.getCurrentChannel(), null);
        }
    }

    /**
     * A double tap toggles fullscreen. pendingReset false means windowed, so it enters fullscreen
     * through showDialogs(false). True means fullscreen, so restoreLayout returns to the window.
     * Returns true whenever the guard lets the gesture through, even if nothing visible changes
     * yet because showDialogs defers the move by 120 ms.
     */
    public static boolean handleDoubleTap(ChannelDetailsActivity activity) {
        if (!activity.gesturesDisabled && ((ConstraintLayout) activity.binding2.brightnessPanel.root).getVisibility() != View.VISIBLE) {
            if (!PlayerManager.pendingReset) {
                activity.showDialogs(false);
            } else {
                activity.restoreLayout();
            }
            return true;
        }
        return false;
    }

    /**
     * A single tap needs a player. The tap's offset from the view center goes through
     * AppUtils.pxToDp and must be within 50 on both axes to count as a center tap; on a 1080 by
     * 608 view the center is (540, 304). Returns true for every tap the guard lets through,
     * including windowed taps away from the center, which change nothing.
     */
    public static boolean handleSingleTap(ChannelDetailsActivity activity, MotionEvent event) {
        if (!activity.gesturesDisabled && ((ConstraintLayout) activity.binding2.brightnessPanel.root).getVisibility() != View.VISIBLE
                && PlayerManager.player != null) {
            int centerX = activity.binding2.playerView.getWidth() / 2;
            int centerY = activity.binding2.playerView.getHeight() / 2;
            int offsetX = AppUtils.pxToDp(activity, event.getX() - centerX);
            int offsetY = AppUtils.pxToDp(activity, event.getY() - centerY);
            // A tap near the center toggles playback
            if (Math.abs(offsetX) <= 50 && Math.abs(offsetY) <= 50) {
                // An idle player has no media loaded, so the source is loaded again before the
                // play state is flipped.
                if (activity.lastPlaybackState == 1) {
                    activity.startPlayback(false);
                }
                ExoPlayer player = PlayerManager.player;
                boolean playWhenReady = player.getPlayWhenReady();
                boolean toggle = activity.playWhenReady;
                // Whatever the field holds, this is the inverse of the player's playWhenReady:
                // true with toggle true gives (true == true) != true, which is false, and true
                // with toggle false gives (true == false) != false, which is also false.
                player.setPlayWhenReady(playWhenReady == toggle != toggle);
                // In fullscreen, playing shows the controls with the normal timeout. Paused uses
                // timeout 0, which keeps them up until they are hidden explicitly.
                if (PlayerManager.pendingReset) {
                    if (PlayerManager.player.getPlayWhenReady()) {
                        activity.setControlsVisibility(0.9F, activity.currentPlaybackMode, true);
                        return true;
                    }
                    activity.setControlsVisibility(0.9F, 0, true);
                    return true;
                }
            } else if (PlayerManager.pendingReset) {
                if (activity.binding2.playerControls.isVisible()) {
                    activity.setControlsVisibility(0.9F, activity.currentPlaybackMode, false);
                    return true;
                }
                if (PlayerManager.player.getPlayWhenReady()) {
                    activity.setControlsVisibility(0.9F, activity.currentPlaybackMode, true);
                    return true;
                }
                activity.setControlsVisibility(0.9F, 0, true);
            }
            return true;
        }
        return false;
    }

    /**
     * Sees every key before the focused view does. Key codes 87 to 90 are media next, previous,
     * rewind and fast forward. Their down events go straight to onKeyDown and are consumed, so a
     * focused control cannot swallow them; their up events continue down the normal dispatch.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        resetPendingSeek();
        // While the popup is shown, the first key only hides it and is
        // consumed.
        if (((LinearLayout) binding2.statusPanel.sleepContainer).getVisibility() != View.GONE) {
            ((LinearLayout) binding2.statusPanel.sleepContainer).setVisibility(View.GONE);
            return true;
        }
        switch (event.getKeyCode()) {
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

    /**
     * Touches follow the same rule as keys: pendingSeek is reset, and while the sleep popup is
     * showing, the first touch only hides it.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        resetPendingSeek();
        if (((LinearLayout) binding2.statusPanel.sleepContainer).getVisibility() != View.GONE) {
            ((LinearLayout) binding2.statusPanel.sleepContainer).setVisibility(View.GONE);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * When this activity is the task root, its task is removed and ChannelListActivity is started
     * as the root of a fresh task, so leaving playback lands on the list and does not close the
     * app.
     */
    @Override
    public final void finish() {
        if (isTaskRoot()) {
            finishAndRemoveTask();
            startActivity(Intent.makeRestartActivityTask(new ComponentName(this, ChannelListActivity.class)));
            Transitions.animate(this);
            return;
        }
        super.finish();
        int i = AppState.initState;
        // If the list was not opened before this screen (the flag is stored as false; an absent
        // flag counts as opened), the list is started after finishing, so the user still has a
        // screen to return to.
        if (!MmkvStore.defaultStore.decodeBool("ChannelListActivityOpened", true)) {
            startActivity(new Intent(this, ChannelListActivity.class));
            Transitions.animate(this);
        }
    }

    /**
     * Relayouts for the new orientation, where 1 is portrait and 2 is landscape. On non-TV
     * devices, turning to landscape enters fullscreen when nothing blocks playback and
     * PlayerManager allows it, and sets autoFullscreen. Turning back to portrait leaves fullscreen
     * only when it was entered that way. Afterwards the tab page is reselected and the video
     * scaling, the focus frame and an open channel popup are updated for the new size.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (!isConfigChangeIgnored) {
            // The toolbar height dimension can differ per orientation, so it is read again and
            // applied as both height and minimum height.
            View view = binding2.toolbar;
            if (view != null) {
                int toolbarHeight = ((ViewGroup.LayoutParams) view.getLayoutParams()).height = getResources()
                        .getDimensionPixelSize(R.dimen.toolbar_height);
                binding2.toolbar.setMinimumHeight(toolbarHeight);
            }
            if (configuration.orientation == 1) {
                if (!isPlaybackBlocked() && !AppState.isTelevision && autoFullscreen && PlayerManager.pendingReset
                        && PlayerManager.shouldFullScreenInLandscape(this)) {
                    restoreLayout();
                }
                autoFullscreen = false;
                // Portrait uses the stacked layout, and landscape below uses the side-by-side
                // layout. autoFullscreen is cleared in portrait in any case.
                layoutPlayerViews();
            }
            if (configuration.orientation == 2) {
                if (!isPlaybackBlocked() && !AppState.isTelevision && !PlayerManager.pendingReset && PlayerManager.shouldFullScreenInLandscape(this)) {
                    autoFullscreen = true;
                    showDialogs(false);
                } else {
                    autoFullscreen = false;
                }
                applyPlayerConstraints();
            }
            scrollToChannel(binding2.viewPager.getCurrentItem());
            applyResizeMode();
            updateFocusOverlay();
            ChannelPopup popup = channelPopup;
            if (popup != null && popup.isShowing) {
                popup.reposition();
            }
        }
    }

    /**
     * Builds both view bindings by hand, reads settings and remote flags, and wires listeners,
     * sensors and receivers. It then either enters fullscreen at once or stays windowed. Playback
     * is not started here; onStart or onResume creates the player, depending on the API level.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brightnessInitialized = DeviceUtils.isTv(this);
        contentReady = DeviceUtils.isFireTv(this);
        isLayoutReset = DeviceUtils.shouldResetLayout(this);

        // Bind the activity layout; views looked up without a null check are optional in some layout variants
        View view = getLayoutInflater().inflate(R.layout.activity_channel_details, null, false);
        Guideline adGuideline = (Guideline) ViewFinder.findChildViewById(view, R.id.channel_details_ad_guideline);
        FrameLayout adView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.channel_details_ad_view);
        View channelDetailsLayout = ViewFinder.findChildViewById(view, R.id.channel_details_layout);
        // A missing required view throws with the resource name, so a layout variant without it
        // fails here instead of later at first use.
        if (channelDetailsLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.channel_details_layout)));
        }
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.channel_details_toolbar);
        TabLayout channelTabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.channel_tabs);
        if (channelTabs == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.channel_tabs)));
        }
        ViewPager2 channelsViewPager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.channels_view_pager);
        if (channelsViewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.channels_view_pager)));
        }
        LegacyPlayerControlView controlsView = (LegacyPlayerControlView) ViewFinder.findChildViewById(view,
                R.id.controls_view);
        if (controlsView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.controls_view)));
        }
        FrameLayout frameChannelTabs = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frame_channel_tabs_view);
        if (frameChannelTabs == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.frame_channel_tabs_view)));
        }
        FrameLayout frameControls = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frame_controls_view);
        if (frameControls == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.frame_controls_view)));
        }
        FrameLayout frameVideo = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frame_video_view);
        if (frameVideo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.frame_video_view)));
        }
        FrameLayout frameViewPager = (FrameLayout) ViewFinder.findChildViewById(view, R.id.frame_view_pager_view);
        if (frameViewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.frame_view_pager_view)));
        }

        // The lock screen overlay is optional, but when it is present its lock item is required.
        View lockScreenView = ViewFinder.findChildViewById(view, R.id.lock_screen);
        LockScreenBinding lockScreenBinding;
        if (lockScreenView != null) {
            LinearLayout lockItem = (LinearLayout) ViewFinder.findChildViewById(lockScreenView, R.id.lock_item);
            if (lockItem == null) {
                String resourceName = lockScreenView.getResources().getResourceName(R.id.lock_item);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            lockScreenBinding = new LockScreenBinding(17, (FrameLayout) lockScreenView, lockItem, false);
        } else {
            lockScreenBinding = null;
        }

        View clockView = ViewFinder.findChildViewById(view, R.id.video_clock);
        if (clockView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.video_clock)));
        }
        TextView currentTime = (TextView) ViewFinder.findChildViewById(clockView, R.id.current_time);
        if (currentTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(clockView.getResources().getResourceName(R.id.current_time)));
        }
        LinearLayout currentTimeItems = (LinearLayout) ViewFinder.findChildViewById(clockView, R.id.current_time_items);
        if (currentTimeItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(clockView.getResources().getResourceName(R.id.current_time_items)));
        }
        TextView sleepTime = (TextView) ViewFinder.findChildViewById(clockView, R.id.sleep_time);
        if (sleepTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(clockView.getResources().getResourceName(R.id.sleep_time)));
        }
        LinearLayout sleepTimeItems = (LinearLayout) ViewFinder.findChildViewById(clockView, R.id.sleep_time_items);
        if (sleepTimeItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(clockView.getResources().getResourceName(R.id.sleep_time_items)));
        }
        ConstraintLayout clockRoot = (ConstraintLayout) clockView;
        VideoClockBinding clockBinding = new VideoClockBinding(clockRoot, currentTime, currentTimeItems, sleepTime,
                sleepTimeItems, clockRoot);

        // Without video_focus the icon overlay binding is null, and updateFocusOverlay returns at
        // once.
        View focusView = ViewFinder.findChildViewById(view, R.id.video_focus);
        IconOverlayBinding focusBinding;
        if (focusView != null) {
            ImageView focusImage = (ImageView) ViewFinder.findChildViewById(focusView, R.id.focus_image);
            if (focusImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(focusView.getResources().getResourceName(R.id.focus_image)));
            }
            FrameLayout focusFrame = (FrameLayout) ViewFinder.findChildViewById(focusView, R.id.focus_view);
            if (focusFrame == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(focusView.getResources().getResourceName(R.id.focus_view)));
            }
            FrameLayout focusRoot = (FrameLayout) focusView;
            focusBinding = new IconOverlayBinding(focusRoot, focusImage, focusFrame, focusRoot, 18);
        } else {
            focusBinding = null;
        }

        // Without the number pad overlay, appendChannelDigit still collects digits and commits
        // them but shows nothing.
        View numpadView = ViewFinder.findChildViewById(view, R.id.video_numpad_numbers);
        TogglePanelBinding numpadBinding;
        if (numpadView != null) {
            TextView numpadNumbers = (TextView) ViewFinder.findChildViewById(numpadView, R.id.numpad_numbers);
            if (numpadNumbers == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(numpadView.getResources().getResourceName(R.id.numpad_numbers)));
            }
            LinearLayout numpadItems = (LinearLayout) ViewFinder.findChildViewById(numpadView, R.id.numpad_numbers_items);
            if (numpadItems == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(numpadView.getResources().getResourceName(R.id.numpad_numbers_items)));
            }
            FrameLayout numpadRoot = (FrameLayout) numpadView;
            numpadBinding = new TogglePanelBinding(numpadRoot, numpadNumbers, numpadItems, numpadRoot, 18);
        } else {
            numpadBinding = null;
        }

        View parentalView = ViewFinder.findChildViewById(view, R.id.video_parental_control);
        if (parentalView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.video_parental_control)));
        }
        LinearLayout parentalItems = (LinearLayout) ViewFinder.findChildViewById(parentalView,
                R.id.parental_control_items);
        if (parentalItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(parentalView.getResources().getResourceName(R.id.parental_control_items)));
        }
        // Only checked for presence; this text view is not kept in the binding.
        if ((TextView) ViewFinder.findChildViewById(parentalView, R.id.parental_control_text) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(parentalView.getResources().getResourceName(R.id.parental_control_text)));
        }
        ImageButton unblockButton = (ImageButton) ViewFinder.findChildViewById(parentalView,
                R.id.parental_control_unblock_button);
        if (unblockButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(parentalView.getResources().getResourceName(R.id.parental_control_unblock_button)));
        }
        FrameLayout parentalRoot = (FrameLayout) parentalView;
        IconOverlayBinding parentalBinding = new IconOverlayBinding(parentalRoot, parentalItems, unblockButton,
                parentalRoot, 19);

        View playView = ViewFinder.findChildViewById(view, R.id.video_play_button);
        if (playView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.video_play_button)));
        }
        LinearLayout playButton = (LinearLayout) ViewFinder.findChildViewById(playView, R.id.play_button);
        if (playButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(playView.getResources().getResourceName(R.id.play_button)));
        }
        ImageView playButtonImage = (ImageView) ViewFinder.findChildViewById(playView, R.id.play_button_image_view);
        if (playButtonImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(playView.getResources().getResourceName(R.id.play_button_image_view)));
        }
        FrameLayout playRoot = (FrameLayout) playView;
        TogglePanelBinding playBinding = new TogglePanelBinding(playRoot, playButton, playButtonImage, playRoot, 19);

        View reloadView = ViewFinder.findChildViewById(view, R.id.video_reload);
        if (reloadView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.video_reload)));
        }
        LinearLayout reloadItems = (LinearLayout) ViewFinder.findChildViewById(reloadView, R.id.reload_view_items);
        if (reloadItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reloadView.getResources().getResourceName(R.id.reload_view_items)));
        }
        ImageButton reloadButton = (ImageButton) ViewFinder.findChildViewById(reloadView, R.id.source_reload_button);
        if (reloadButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reloadView.getResources().getResourceName(R.id.source_reload_button)));
        }
        TextView reloadText = (TextView) ViewFinder.findChildViewById(reloadView, R.id.source_reload_text);
        if (reloadText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(reloadView.getResources().getResourceName(R.id.source_reload_text)));
        }
        FrameLayout reloadRoot = (FrameLayout) reloadView;
        MessageOverlayBinding reloadBinding = new MessageOverlayBinding(reloadRoot, reloadItems, reloadButton,
                reloadText, reloadRoot, 18);

        View seekView = ViewFinder.findChildViewById(view, R.id.video_seek_minutes);
        if (seekView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.video_seek_minutes)));
        }
        TextView seekMinutes = (TextView) ViewFinder.findChildViewById(seekView, R.id.seek_minutes);
        if (seekMinutes == null) {
            String resourceName = seekView.getResources().getResourceName(R.id.seek_minutes);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout seekRoot = (FrameLayout) seekView;
        SeekMinutesBinding seekBinding = new SeekMinutesBinding(seekRoot, seekMinutes, seekRoot);

        View errorView = ViewFinder.findChildViewById(view, R.id.video_source_error);
        if (errorView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.video_source_error)));
        }
        TextView sourceError = (TextView) ViewFinder.findChildViewById(errorView, R.id.source_error);
        if (sourceError == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(errorView.getResources().getResourceName(R.id.source_error)));
        }
        Button sourceErrorButton = (Button) ViewFinder.findChildViewById(errorView, R.id.source_error_button);
        if (sourceErrorButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(errorView.getResources().getResourceName(R.id.source_error_button)));
        }
        LinearLayout sourceItems = (LinearLayout) ViewFinder.findChildViewById(errorView, R.id.source_view_items);
        if (sourceItems == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(errorView.getResources().getResourceName(R.id.source_view_items)));
        }
        FrameLayout errorRoot = (FrameLayout) errorView;
        MessageOverlayBinding errorBinding = new MessageOverlayBinding(errorRoot, sourceError, sourceErrorButton,
                sourceItems, errorRoot, 19);

        PlayerView videoView = (PlayerView) ViewFinder.findChildViewById(view, R.id.video_view);
        if (videoView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.video_view)));
        }

        View volumeView = ViewFinder.findChildViewById(view, R.id.video_volume_brightness);
        if (volumeView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.video_volume_brightness)));
        }
        ThumbCentricSeekBar brightnessControl = (ThumbCentricSeekBar) ViewFinder.findChildViewById(volumeView,
                R.id.brightness_control);
        if (brightnessControl == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(volumeView.getResources().getResourceName(R.id.brightness_control)));
        }
        FrameLayout brightnessLayout = (FrameLayout) ViewFinder.findChildViewById(volumeView,
                R.id.brightness_control_layout);
        if (brightnessLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(volumeView.getResources().getResourceName(R.id.brightness_control_layout)));
        }
        ImageView volumeBrightnessImage = (ImageView) ViewFinder.findChildViewById(volumeView,
                R.id.image_view_volume_brightness);
        if (volumeBrightnessImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(volumeView.getResources().getResourceName(R.id.image_view_volume_brightness)));
        }
        TextView volumeBrightnessText = (TextView) ViewFinder.findChildViewById(volumeView,
                R.id.text_view_volume_brightness);
        if (volumeBrightnessText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(volumeView.getResources().getResourceName(R.id.text_view_volume_brightness)));
        }
        FrameLayout volumeRoot = (FrameLayout) volumeView;
        if ((LinearLayout) ViewFinder.findChildViewById(volumeView, R.id.volume_brightness_items) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(volumeView.getResources().getResourceName(R.id.volume_brightness_items)));
        }
        ConstraintLayout volumeBrightnessLayout = (ConstraintLayout) ViewFinder.findChildViewById(volumeView,
                R.id.volume_brightness_layout);
        if (volumeBrightnessLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(volumeView.getResources().getResourceName(R.id.volume_brightness_layout)));
        }
        ThumbCentricSeekBar volumeControl = (ThumbCentricSeekBar) ViewFinder.findChildViewById(volumeView,
                R.id.volume_control);
        if (volumeControl == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(volumeView.getResources().getResourceName(R.id.volume_control)));
        }
        FrameLayout volumeControlLayout = (FrameLayout) ViewFinder.findChildViewById(volumeView,
                R.id.volume_control_layout);
        if (volumeControlLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(volumeView.getResources().getResourceName(R.id.volume_control_layout)));
        }
        VolumeBrightnessBinding volumeBinding =
                new VolumeBrightnessBinding(volumeRoot, brightnessControl,
                        brightnessLayout, volumeBrightnessImage, volumeBrightnessText, volumeRoot,
                        volumeBrightnessLayout, volumeControl, volumeControlLayout);

        // binding2 holds the player, the overlays and the layout frames. Together with binding it
        // is the only way later code reaches views.
        binding2 = new PlayerViews((ConstraintLayout) view, adGuideline, adView, channelDetailsLayout,
                toolbar, channelTabs, channelsViewPager, controlsView, frameChannelTabs, frameControls, frameVideo,
                frameViewPager, lockScreenBinding, clockBinding, focusBinding, numpadBinding, parentalBinding,
                playBinding, reloadBinding, seekBinding, errorBinding, videoView, volumeBinding);

        // Bind the player controls contained in the root layout
        View rootView = binding2.rootLayout;
        ShapeableImageView channelImage = (ShapeableImageView) ViewFinder.findChildViewById(rootView,
                R.id.channel_image);
        if (channelImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.channel_image)));
        }
        RelativeLayout channelImageContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView,
                R.id.channel_image_container);
        if (channelImageContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.channel_image_container)));
        }
        TextView channelName = (TextView) ViewFinder.findChildViewById(rootView, R.id.channel_name);
        if (channelName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.channel_name)));
        }
        if ((RelativeLayout) ViewFinder.findChildViewById(rootView, R.id.channel_progress) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.channel_progress)));
        }
        SeekBar progressCurrent = (SeekBar) ViewFinder.findChildViewById(rootView, R.id.channel_progress_current);
        if (progressCurrent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.channel_progress_current)));
        }
        ImageView streamStatusBadge = (ImageView) ViewFinder.findChildViewById(rootView,
                R.id.channel_stream_status_badge);
        if (streamStatusBadge == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.channel_stream_status_badge)));
        }
        TextView timeEnd = (TextView) ViewFinder.findChildViewById(rootView, R.id.channel_time_end);
        if (timeEnd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.channel_time_end)));
        }
        TextView timeLeft = (TextView) ViewFinder.findChildViewById(rootView, R.id.channel_time_left);
        if (timeLeft == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.channel_time_left)));
        }
        TextView timeStart = (TextView) ViewFinder.findChildViewById(rootView, R.id.channel_time_start);
        if (timeStart == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.channel_time_start)));
        }
        ImageView audioStream = (ImageView) ViewFinder.findChildViewById(rootView, R.id.controls_audio_stream);
        if (audioStream == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.controls_audio_stream)));
        }
        // Not checked: controls_back_to_channels and, further down, controls_view_rotate may be
        // missing, so the binding can hold null for them.
        ImageView backToChannels = (ImageView) ViewFinder.findChildViewById(rootView,
                R.id.controls_back_to_channels);
        ImageView favourite = (ImageView) ViewFinder.findChildViewById(rootView, R.id.controls_favourite);
        if (favourite == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.controls_favourite)));
        }
        ImageView fullscreen = (ImageView) ViewFinder.findChildViewById(rootView, R.id.controls_fullscreen);
        if (fullscreen == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.controls_fullscreen)));
        }
        ImageView info = (ImageView) ViewFinder.findChildViewById(rootView, R.id.controls_info);
        if (info == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.controls_info)));
        }
        ImageView more = (ImageView) ViewFinder.findChildViewById(rootView, R.id.controls_more);
        if (more == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.controls_more)));
        }
        ImageView subtitles = (ImageView) ViewFinder.findChildViewById(rootView, R.id.controls_subtitles);
        if (subtitles == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.controls_subtitles)));
        }
        ImageView videoStream = (ImageView) ViewFinder.findChildViewById(rootView, R.id.controls_video_stream);
        if (videoStream == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.controls_video_stream)));
        }
        View viewBackground = ViewFinder.findChildViewById(rootView, R.id.controls_view_background);
        if (viewBackground == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.controls_view_background)));
        }
        ImageView viewRotate = (ImageView) ViewFinder.findChildViewById(rootView, R.id.controls_view_rotate);
        ConstraintLayout customPlaybackLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView,
                R.id.custom_playback_layout);
        if (customPlaybackLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.custom_playback_layout)));
        }
        if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.exo_pause) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.exo_pause)));
        }
        if ((ImageView) ViewFinder.findChildViewById(rootView, R.id.exo_play) == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.exo_play)));
        }
        LinearLayout leftButtons = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.left_buttons_group);
        if (leftButtons == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.left_buttons_group)));
        }
        LinearLayout rightButtons = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.right_buttons_group);
        if (rightButtons == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.right_buttons_group)));
        }
        TextView translationName = (TextView) ViewFinder.findChildViewById(rootView, R.id.translation_name);
        if (translationName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.translation_name)));
        }
        TextView translationNameNext = (TextView) ViewFinder.findChildViewById(rootView, R.id.translation_name_next);
        if (translationNameNext == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.translation_name_next)));
        }
        TextView translationPrefixNext = (TextView) ViewFinder.findChildViewById(rootView,
                R.id.translation_prefix_next);
        if (translationPrefixNext == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.translation_prefix_next)));
        }
        binding = new ChannelDetailsBinding(channelImage, channelImageContainer, channelName,
                progressCurrent, streamStatusBadge, timeEnd, timeLeft, timeStart, audioStream, backToChannels,
                favourite, fullscreen, info, more, subtitles, videoStream, viewBackground, viewRotate,
                customPlaybackLayout, leftButtons, rightButtons, translationName, translationNameNext,
                translationPrefixNext);
        setContentView(rootView);

        // Non-TV devices apply the portrait or landscape player layout here when DeviceUtils asks
        // for it. onConfigurationChanged keeps the layout current after that.
        if (!brightnessInitialized) {
            if (DeviceUtils.shouldLayoutPlayer(this))
                layoutPlayerViews();
            if (DeviceUtils.shouldApplyPlayerConstraints(this))
                applyPlayerConstraints();
        }

        // Resets the shared player state. With pendingReset false the activity always starts
        // windowed, and showDialogs is the way into fullscreen.
        PlayerManager.resetPlayerState();
        PlayerManager.pendingReset = false;
        AppSettings.settingsReady = false;
        StreamUtils.setStartFromLastChannelCompleted(true);

        MMKV globalSettings = MmkvStore.defaultStore;

        // A temporary unlock and the lock history from an earlier screen do not carry over.
        globalSettings.encode("ChannelTemporarilyUnlocked", false);
        LockHistory.entries = new LinkedList<>();
        LockHistory.position = 0;

        // Display and seek preferences. Premium-only settings fall back to fixed values without
        // premium: the info clock is off, the rewind step is 60 seconds and SmoothTransition is
        // off.
        showClock = PlayerManager.shouldShowClock();
        clockWithInfoPanel = AccountManager.isPremium() && globalSettings.decodeBool("ClockShowWithInfoPanel", true);
        autoBrightnessMode = AppSettings.isParentalControlActive();
        rewindStepSeconds = AccountManager.isPremium() ? globalSettings.decodeInt("VideoRewindStep", 60) : 60;
        isOfflineMode = StreamUtils.shouldShowRecentlyWatchedGroup();
        isFavorite = AccountManager.isPremium();
        controlsVisible = AccountManager.isPremium() && globalSettings.decodeBool("SmoothTransition", false);
        isActive = PlayerManager.isAfrEnabled(this);
        if (isActive)
            hiddenItems = PlayerManager.getSupportedRefreshRates(this);
        currentPlaybackMode = PlayerManager.getInfoPanelTimeout();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Only non-TV devices get the activity manager, so the task cleanup in
        // onPictureInPictureModeChanged never runs on TV.
        if (!brightnessInitialized)
            activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        Channel channel = StreamUtils.getCurrentChannel();
        if (!brightnessInitialized) {
            if (binding2.toolbar != null) {
                binding2.toolbar.setTitle(StreamUtils.getChannelDisplayName(channel, isFavorite));
                DeviceUtils.styleToolbar(this, binding2.toolbar);
                binding2.toolbar.setOverflowIcon(getDrawable(R.drawable.ic_24_vertical_more));
                setSupportActionBar(binding2.toolbar);
            }
        }
        // An item without programme data shows the loading text. That text is written back to
        // StreamUtils, so other readers of the current channel see the same name.
        if (channel.getBroadcastName().isEmpty()) {
            channel.setBroadcastName(getString(R.string.loading));
            StreamUtils.currentChannel = channel;
        }
        channelSource = getString(R.string.loading);

        binding.startTimeText.setText(DeviceUtils.formatTime(this, channel.getBroadcastStart()));
        binding.endTimeText.setText(DeviceUtils.formatTime(this, channel.getBroadcastEnd()));
        binding.broadcastNameView.setText(channel.getBroadcastName());
        binding.subtitleView.setText(channelSource);
        ((TextView) binding2.offsetOverlay.labelView).setText("");

        // An archive broadcast opened from another screen starts in catchup mode at its broadcast
        // start time.
        if (channel.isLoadCatchupBroadcast()) {
            catchupEnabled = true;
            broadcastStartTime = channel.getBroadcastStart();
        }
        // Item types 1 and 2 are treated as on-demand videos throughout: they get resume
        // positions, millisecond positions and end-of-file handling.
        hasCatchup = channel.getItemType() == 1 || channel.getItemType() == 2;
        updateFavouriteIcon();
        updateChannelInfo(true);

        // The progress bar counts seconds of the broadcast, so its max, progress and secondary
        // progress are all in seconds.
        binding.progressBar.setMax(channel.getBroadcastDurationInSeconds());

        ((LinearLayout) binding2.errorOverlay.secondaryView).setVisibility(View.GONE);
        ((Button) binding2.errorOverlay.actionView).setVisibility(View.GONE);
        ((LinearLayout) binding2.brightnessHolder.primaryView).setVisibility(View.GONE);
        ((LinearLayout) binding2.playOverlay.primaryView).setVisibility(View.GONE);
        ((LinearLayout) binding2.statusOverlay.primaryView).setVisibility(View.GONE);
        // The number pad overlay starts hidden when the layout has one.
        TogglePanelBinding numpad = binding2.programOverlay;
        if (numpad != null)
            ((LinearLayout) numpad.secondaryView).setVisibility(View.GONE);
        // The clock task also runs while the sleep timer is on, even with the clock hidden.
        if (showClock || sleepTimerMinutes > 0) {
            handler.post(pulseTask);
        }
        // On TV the clock starts visible. On other devices it stays hidden until
        // showFullscreenPlayer shows it.
        if (showClock) {
            if (brightnessInitialized)
                ((LinearLayout) binding2.statusPanel.clockItems).setVisibility(View.VISIBLE);
            else
                ((LinearLayout) binding2.statusPanel.clockItems).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding2.statusPanel.clockItems).setVisibility(View.GONE);
        }

        // On API 26 and up, the player subtree is excluded from autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ViewCompat.setImportantForAutofill(binding2.playerView, View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);

        // Remote config flags. An exception stops the reads where it happens, and the flags not
        // yet read keep their constructor defaults.
        try {
            reloadOnAudioSink = ConfigHelper.getInstance().getBoolean("reload_on_audio_sink");
            reloadOnAudioUnderrun = ConfigHelper.getInstance().getBoolean("reload_on_audio_underrun");
            reloadOnTimelineChanged = ConfigHelper.getInstance().getBoolean("reload_on_timeline_changed");
            bufferWatchEnabled = ConfigHelper.getInstance().getBoolean("reload_on_buffer_stall");
            isPinned = ConfigHelper.getInstance().getBoolean("show_rewarded_premium_offer");
            enableAudioFocusOnTv = ConfigHelper.getInstance().getBoolean("enable_audio_focus_on_tv");
            enableMediaSessionOnTv = ConfigHelper.getInstance().getBoolean("enable_media_session_on_tv");
            disableHdmiReceiver = ConfigHelper.getInstance().getBoolean("disable_hdmi_receiver");
            // Archive limiting applies only without premium, using the TV or mobile flag that
            // matches the device.
            if (!isFavorite) {
                boolean limitTv = ConfigHelper.getInstance().getBoolean("limit_archive_tv");
                boolean limitMobile = ConfigHelper.getInstance().getBoolean("limit_archive_mobile");
                if (DeviceUtils.isTv(this)) {
                    if (limitTv)
                        archiveLimited = true;
                } else if (limitMobile) {
                    archiveLimited = true;
                }
            }
            ViewBinder.skipOutputBuffer = ConfigHelper.getInstance().getBoolean("skip_output_buffer");
        } catch (Exception e) {
            CoreHelpers.logException(e, logger, Level.WARNING, e);
        }

        // Player listeners are built once here. setupPlayer attaches them and releasePlayer
        // detaches them, and both need the same instances.
        contextMenuHelper = new ChannelPlayerListener(this);
        analyticsListener = new ChannelDetailsPlayerListener(this);
        broadcastBinding = new FrameRateMatcher(this);

        // Gesture detection on the player view, with a threshold of 32 passed through
        // AppUtils.dpToPx.
        gestureDetector = new GestureDetector(this,
                new ChannelGestureListener(this, binding2.playerView, AppUtils.dpToPx(this, 32.0F)));
        DeviceUtils.registerLocalReceiver(this, broadcastReceiver = new u2beu2e1u2c0(this, 27), "playlist_update_action");
        // Starts the asynchronous load of the channel list used for zapping. channelList stays
        // null until the load finishes.
        loadChannelList(null);

        // The HDMI receiver is only used on TV devices unless disabled remotely and by the user
        if (brightnessInitialized && !contentReady && (!disableHdmiReceiver
                || !MmkvStore.defaultStore.decodeBool("DisableHDMIReceiver", false))) {
            ChannelActionCallback hdmiListener = new ChannelActionCallback(this, 7);
            hdmiReceiver = new u2b2u2ccu2b9(this, hdmiListener);
        }

        // ClockPosition 0 aligns the clock to the start, 1 to the end and 2 to the horizontal
        // center. Any other value keeps the gravity set in the layout.
        int clockPos = MmkvStore.defaultStore.decodeInt("ClockPosition", 0);
        if (clockPos == 0) {
            ((LinearLayout) binding2.statusPanel.clockItems).setGravity(Gravity.START);
        } else if (clockPos == 1) {
            ((LinearLayout) binding2.statusPanel.clockItems).setGravity(Gravity.END);
        } else if (clockPos == 2) {
            ((LinearLayout) binding2.statusPanel.clockItems).setGravity(Gravity.CENTER_HORIZONTAL);
        }

        binding.fullscreenButton.setOnClickListener(new ActionClickListener(this, 8));
        binding.infoButton.setOnClickListener(new ActionClickListener(this, 2));
        // A black full-screen dialog. showDialogs shows it before the player dialog, so it covers
        // the activity while the player is fullscreen; restoreLayout and onDestroy dismiss it.
        closeDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The dialog that receives the player, the overlays and the controls in fullscreen. Its
        // key listener, show listener and insets or system UI listener are attached here.
        fullscreenDialog = new PopupDialog(this, this);
        fullscreenDialog.setOnKeyListener(new DialogKeyListener(this, 3));
        // API 30 and up use a window insets listener; older versions watch system UI visibility
        // changes.
        if (fullscreenDialog.getWindow() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fullscreenDialog.getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
            } else {
                fullscreenDialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
            }
        }
        // The manifest leaves this screen unaccelerated; the interface optimisation setting turns
        // the window's hardware acceleration on.
        if (MmkvStore.defaultStore.decodeBool("HardwareAccelerationForChannelDetails", true))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        AppUtils.setupEdgeToEdge(getWindow(), binding2.rootLayout);
        // The favourite button only works when the favourites group is shown; otherwise it is
        // removed from the layout.
        if (StreamUtils.shouldShowFavouritesGroup())
            binding.favouriteButton.setOnClickListener(new ActionClickListener(this, 1));
        else {
            binding.favouriteButton.setVisibility(View.GONE);
        }
        ((ImageButton) binding2.statusOverlay.actionView).setOnClickListener(new ActionClickListener(this, 11));
        ((ImageButton) binding2.brightnessHolder.secondaryView).setOnClickListener(new ActionClickListener(this, 9));
        // All player touches go through a shared touch listener; the gesture detectors built here
        // decide what a touch means.
        binding2.playerView.setOnTouchListener(new GestureTouchListener(this, 0));
        // -- Key listeners --------------------------
        binding2.playerView.setOnKeyListener(new ChannelKeyListener(this, 0));
        binding.progressBar.setOnKeyListener(new ChannelKeyListener(this, 1));
        // The key passed to each listener is mirrored for layout direction. The info button gets
        // right in left-to-right layouts and left in right-to-left ones, and the first two buttons
        // of the right group get the opposite key.
        int swap = DeviceUtils.isRtl(this) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        binding.infoButton.setOnKeyListener(new DetailsKeyListener(this, swap, 0));
        swap = DeviceUtils.isRtl(this) ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        if (binding.rightButtonsGroup.getChildAt(0) != null)
            binding.rightButtonsGroup.getChildAt(0).setOnKeyListener(new DetailsKeyListener(this, swap, 1));
        if (binding.rightButtonsGroup.getChildAt(1) != null)
            binding.rightButtonsGroup.getChildAt(1).setOnKeyListener(new DetailsKeyListener(this, swap, 2));
        // Only layouts with the focus overlay get the focus frame. It starts hidden and follows
        // the player view's focus.
        IconOverlayBinding videoFocus = binding2.iconHolder;
        if (videoFocus != null) {
            ((FrameLayout) videoFocus.secondaryView).setVisibility(View.GONE);
            binding2.playerView.setOnFocusChangeListener(new com.google.android.material.textfield.u2c7u2cau2b3(this, 6));
        }
        fullscreenDialog.setOnShowListener(new DialogShowListener(this, 1));
        binding.audioIcon.setOnClickListener(new ActionClickListener(this, 4));
        binding.videoIcon.setOnClickListener(new ActionClickListener(this, 5));
        binding.subtitlesButton.setOnClickListener(new ActionClickListener(this, 3));
        binding.moreButton.setOnClickListener(new ActionClickListener(this, 10));
        View backButton = binding.catchupBadge;
        if (backButton != null)
            backButton.setOnClickListener(new ActionClickListener(this, 0));
        ((Button) binding2.errorOverlay.actionView).setOnClickListener(new ActionClickListener(this, 7));

        binding2.playerContainer.addOnLayoutChangeListener(new androidx.media3.ui.u2b4u2b3u2c1(this, 4));

        if (!brightnessInitialized) { // Rotation sensor is not used on TV
            rotationListener = new ShakeSensorListener(this);
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            // On non-TV devices, rotation vector updates at the normal rate go to
            // ShakeSensorListener, and onDestroy unregisters it.
            if (sensorManager != null)
                sensorManager.registerListener(rotationListener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
        }
        LegacyPlayerControlView playerControls = binding2.playerControls;
        playerControls.addVisibilityListener(new PanelVisibilityHelper(this));
        LockScreenBinding lockScreen = binding2.castHolder;
        // The lock screen frame and its item both start hidden. Taps on the frame go to a toggle
        // that receives the hide and show actions built here, and a long press on the item has its
        // own listener.
        if (lockScreen != null) {
            FrameLayout lockScreenFrame = (FrameLayout) lockScreen.rootView;
            LinearLayout lockItem = (LinearLayout) lockScreen.lockItem;
            lockScreenFrame.setVisibility(View.GONE);
            lockItem.setVisibility(View.GONE);
            DispatchRunnable hideLockItem = new DispatchRunnable(14, this, lockItem);
            androidx.fragment.app.u2cbu2ccu2bf hideLockScreen = new androidx.fragment.app.u2cbu2ccu2bf(27, this,
                    lockItem, hideLockItem);
            FadeOutListener showLockScreen = new FadeOutListener(this, lockItem, hideLockScreen);
            lockScreenFrame.setOnClickListener(new ToggleFadeClickListener(this, lockItem, hideLockItem,
                    hideLockScreen, showLockScreen));
            lockItem.setOnLongClickListener(new ChannelLongClickListener(5, lockScreenFrame, lockItem));
        }
        // The program bar gets its seek listener. Below it, the volume panel stays invisible until
        // it is used. Its bar uses the music stream's own steps: the max is the stream maximum and
        // the progress the current volume, so no scaling is needed.
        binding.progressBar.setOnSeekBarChangeListener(new VolumeBrightnessSeekBarListener(this, 2));
        ((ConstraintLayout) binding2.brightnessPanel.root).setVisibility(View.INVISIBLE);
        ((ThumbCentricSeekBar) binding2.brightnessPanel.seekBar).setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        ((ThumbCentricSeekBar) binding2.brightnessPanel.seekBar).setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        ((ThumbCentricSeekBar) binding2.brightnessPanel.seekBar).setOnSeekBarChangeListener(new VolumeBrightnessSeekBarListener(this, 0));
        // A separate gesture detector, with the same 32 threshold, covers the volume panel's
        // gesture area.
        brightnessGestureDetector = new GestureDetector(this, new ChannelGestureListener(this,
                (FrameLayout) binding2.brightnessPanel.volumeGestureOverlay, AppUtils.dpToPx(this, 32.0F), 4));
        ((ThumbCentricSeekBar) binding2.brightnessPanel.seekBar).setOnTouchListener(new GestureTouchListener(this, 2));
        initBrightnessControl();

        // A focus listener exists only on non-TV devices, on TV when it is enabled remotely, or
        // when contentReady is set. When it is null, setupPlayer and releasePlayer skip audio
        // focus completely.
        if (!brightnessInitialized || enableAudioFocusOnTv || contentReady)
            audioFocusListener = new MultiCallback(this, 1);

        if (!brightnessInitialized) {
            // Non-TV devices fetch a token on a single background thread. A failure is logged and
            // does not stop the screen.
            try {
                TokenProvider.fetchToken(this, Executors.newSingleThreadExecutor())
                        .addOnSuccessListener(new TokenSuccessListener(this, 8));
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            }
        }
        OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
        BackPressAction backPressCallback = new BackPressAction(this, 4);
        backDispatcher.addCallback(backPressCallback);

        handler.postDelayed(new ChannelActionCallback(this, 6), 2000L);
        // Global state: details are marked open and active, the selection cache is emptied, and
        // the renderer mode is published to ViewBinder.
        SessionFlags.detailsOpened = true;
        SelectionCache.selectedIds = Collections.EMPTY_SET;
        DetailsState.active = true;
        ViewBinder.rendererMode = PlayerManager.getRendererMode();

        binding2.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // One offscreen page on each side keeps the neighbouring tabs built. The pager's inner
        // RecyclerView only takes focus itself when none of its children wants it, so D-pad focus
        // lands on list items.
        binding2.viewPager.setOffscreenPageLimit(1);
        ((RecyclerView) binding2.viewPager.getChildAt(0)).setDescendantFocusability(RecyclerView.FOCUS_AFTER_DESCENDANTS);
        showContentForItemType();

        // The rotate button shows in fullscreen however it was entered (updateOrientation), so
        // its click is wired whether or not the player starts fullscreen.
        if (!brightnessInitialized) {
            View rotateButton = binding.orientationButton;
            if (rotateButton != null)
                rotateButton.setOnClickListener(new ActionClickListener(this, 6));
        }
        // Starting in fullscreen paints the background black and calls showDialogs(true), which
        // moves the player into the dialog at once instead of after the 120 ms delay. Otherwise
        // the window starts with focus on the info button.
        if (PlayerManager.shouldStartFullScreen()) {
            binding2.backgroundView.setBackgroundColor(Color.BLACK);
            binding2.backgroundView.setVisibility(View.VISIBLE);
            showDialogs(true);
        } else {
            setupLayoutListener();
            binding.infoButton.requestFocus();
        }

        // Ads are shown only without premium and not on TV. If the banner flag cannot be read, the
        // banner is shown.
        if (!brightnessInitialized && !isFavorite) {
            boolean showBannerAds;
            try {
                showBannerAds = ConfigHelper.getInstance().getBoolean("show_banner_channel_details");
            } catch (Exception e) {
                CoreHelpers.logException(e, logger, Level.WARNING, e);
                showBannerAds = true;
            }
            if (showBannerAds) {
                bannerAd = new BannerAdController(this, binding2.extraPanel, binding2.extraContent);
            }
            interstitialAdManager = new InterstitialAdManager(this, binding2);
        }
        if (!DeviceUtils.isImmersive(this))
            DeviceUtils.enterImmersiveMode(this);
    }

    /**
     * TV devices get no options menu. On other devices the cast item is wired unless three things
     * hold together: parental control is on, casting is available and the current channel is still
     * locked.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        if (this.brightnessInitialized) {
            return false;
        }
        getMenuInflater().inflate(R.menu.channel_details_items, menu);
        if (!this.autoBrightnessMode || !CastAvailability.isAvailable(StreamUtils.appContext(), false) || StreamUtils.isChannelUnlocked()) {
            // Wire the cast menu item to its media route provider
            ArrayList list = CastButtonHelper.menuItems;
            // The item must exist and carry a media route provider; otherwise an
            // IllegalArgumentException is thrown. It is kept in a list of weak references, so the
            // list does not keep the menu alive.
            Preconditions.checkMainThread("Must be called from the main thread.");
            Preconditions.checkNotNull(menu);
            MenuItem item = menu.findItem(R.id.cast_item);
            if (item == null) {
                Locale locale = Locale.ROOT;
                throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is 2131427613.");
            }
            try {
                CastButtonHelper.setUpMenuItem(this, item);
                synchronized (CastButtonHelper.lock) {
                    CastButtonHelper.menuItems.add(new WeakReference(item));
                }
            } catch (IllegalArgumentException e) {
                Locale locale = Locale.ROOT;
                throw new IllegalArgumentException("menu item with ID 2131427613 doesn't have a MediaRouteActionProvider.",
                        e);
            }
            u2c1u2b2u2b4.ʳˋˑ(u2e1u2cfu2c9.CAST_DEFAULT_MEDIA_ROUTER_DIALOG);
        }
        return true;
    }

    /**
     * Saves the playback state unless savePlaybackState already ran (it sets isCastActive). It
     * then tears down the brightness observer, the receiver, the handler tasks, the sensor, the
     * ads, both dialogs and the Rx subscriptions.
     */
    @Override
    public final void onDestroy() {

        super.onDestroy();
        if (!this.isCastActive) {
            savePlaybackState();
        }
        if (this.gestureHelper != null) {

            getContentResolver().unregisterContentObserver(this.gestureHelper);
            this.gestureHelper = null;
        }
        DeviceUtils.unregisterReceiver(this, this.broadcastReceiver);
        this.isZapping = false;
        this.isAudioFocused = false;
        this.isChannelSwitching = false;
        this.handler.removeCallbacks(this.hideOverlayRunnable);
        this.handler.removeCallbacks(this.pulseTask);
        this.handler.removeCallbacks(this.hideOverlayTask);
        if (!(this.sensorManager == null || this.rotationListener == null)) {
            this.sensorManager.unregisterListener(this.rotationListener);
        }
        if (this.bannerAd != null) {
            this.bannerAd.releaseAds();
        }

        Dialog dialog = this.fullscreenDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.fullscreenDialog = null;
        }
        if (this.closeDialog != null) {
            this.closeDialog.dismiss();
            this.closeDialog = null;
        }

        release(this.channelListDisposable);
        release(this.playerController);
        this.channelSidePanel = null;
        this.castDeviceHolder = null;
        this.channelGridHolder = null;

        // Detach the remote cast player from the cast session and release it
        RemoteCastPlayer player = this.remotePlayer;
        if (player != null) {
            u2bcu2b9u2c7 castContext = player.castContext;
            Log.i("RemoteCastPlayer",
                    "Release " + Integer.toHexString(System.identityHashCode(player))
                    + " [AndroidXMedia3/1.10.1] [" + Util.DEVICE_DEBUG_INFO + "] [" + MediaLibraryInfo.registeredModules() + "]");
            if (Build.VERSION.SDK_INT >= 30) {
                RouteController routeController = player.routeController;
                if (routeController != null) {
                    routeController.release();
                }
            }
            CastSessionListener sessionListener = player.sessionListener;
            Preconditions.checkMainThread();
            CastContextHolder holder = (CastContextHolder) castContext.ˌˇˑ;
            // The session listener is removed from the session manager when the cast context
            // holder exists; otherwise it is removed from the listener list kept on the cast
            // context.
            if (holder != null) {
                holder.sessionManager().removeSessionListener(sessionListener);
            } else {
                ((ArrayList) castContext.ᵔיʾ).remove(sessionListener);
            }
            Preconditions.checkMainThread();
            CastContextHolder currentHolder = (CastContextHolder) castContext.ˌˇˑ;
            if (currentHolder != null) {
                // The current cast session is ended with stopCasting false, so the receiving
                // device is not told to stop.
                currentHolder.sessionManager().endCurrentSession(false);
            }
            this.remotePlayer.eventListener = null;
            this.remotePlayer = null;
        }
    }

    /**
     * handleKeyEvent gets the first chance at every key; keys it does not use go to the default
     * processing.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        if (handleKeyEvent(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Long presses arrive for keys whose down event started tracking. Codes 93 and 167 (page down,
     * channel down) jump back through the zap history with checkPendingChannel, and 92 and 166
     * (page up, channel up) do so with playFromHistory. The back key (4) asks whether to close the
     * app.
     */
    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case 93:
            case 167:
                checkPendingChannel();
                return true;
            case 4:
                new CustomDialogFragment(this, false, 2, true, null).show(getSupportFragmentManager(), "close_app_tag");
                return true;
            case 166:
            case 92:
                playFromHistory();
                return true;
            default:
                return super.onKeyLongPress(keyCode, event);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {

        // A short press that was tracked and not cancelled zaps. Up (92, 166) plays the next
        // channel and down (93, 167) the previous one. These zaps are forced, so archive playback
        // does not block them and their direction is not mirrored. Nothing happens while isLoading
        // is set.
        if (!event.isLongPress() && event.isTracking() && !event.isCanceled() && !this.isLoading) {
            switch (keyCode) {
                case 92:
                case 166:
                    zapChannel(true, true);
                    return true;
                case 93:
                case 167:
                    zapChannel(false, true);
                    return true;
                default:
                    break;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // This id goes to the back dispatcher, and menu_item opens the items dialog. Any other id
        // is left unhandled.
        if (id == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;

        } else if (id != R.id.menu_item) {
            return false;
        } else {
            startLoadingTask();
            return true;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback goes to the background service when isSubtitleOn is not set and either the user
        // leaves with the home key or no external player was opened (openExternalPlayer sets
        // isCategoryOpen).
        if (!this.isSubtitleOn && (this.isUserLeaving || !this.isCategoryOpen)) {

            startPlayerService();
        }

        // A finishing activity saves its position and releases the player here already.
        if (isFinishing()) {
            savePlaybackState();
        }


        // Up to API 23 the player is released here; from API 24 onStop does it, since a paused
        // activity can still be visible in multi-window mode. Both paths are skipped while
        // isFullscreenPending is set.
        if (Build.VERSION.SDK_INT <= 23 && !this.isFullscreenPending) {
            checkCatchupAvailability();

            releasePlayer(3);
        }
        // TV devices without contentReady stop the HDMI receiver while paused.
        if (this.brightnessInitialized && !this.contentReady) {

            DeviceUtils.stopHdmi(this, this.hdmiReceiver);
        }

        if (this.bannerAd != null) {
            this.bannerAd.pauseAds();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (this.activityManager != null) {
            // Leaving picture-in-picture clears settingsReady and shows the windowed panels and
            // overlays again.
            if (!isInPictureInPictureMode) {
                AppSettings.settingsReady = false;
                setOverlayVisible(false);
            }
            try {
                List<ActivityManager.AppTask> action = this.activityManager.getAppTasks();
                Iterator it = action.iterator();
                while (it.hasNext()) {
                    ActivityManager.AppTask t = (ActivityManager.AppTask) it.next();
                    ActivityManager.RecentTaskInfo task = t.getTaskInfo();
                    if (task == null) {
                        return;
                    }
                    ComponentName cn = task.baseActivity;
                    Set<String> cat = task.baseIntent.getCategories();
                    // When the app has more than one task, each task whose base intent has a
                    // launcher category is finished, and every other task is finished when its
                    // root activity is a different class. A task without info ends the loop, and
                    // any failure is logged.
                    if (action.size() > 1) {
                        if (cat == null || (!cat.contains("android.intent.category.LAUNCHER") && !cat.contains("android.intent.category.LEANBACK_LAUNCHER"))) {
                            if (cn != null && !cn.getClassName().equals(getClass().getName())) {
                                try {
                                    t.finishAndRemoveTask();
                                } catch (Exception e) {
                                    logger.log(Level.WARNING, e.getMessage(), e);
                                }
                            }
                        } else {
                            try {
                                t.finishAndRemoveTask();
                            } catch (Exception e2) {
                                logger.log(Level.WARNING, e2.getMessage(), e2);
                            }
                        }
                    }
                }
            } catch (Exception e22) {
                logger.log(Level.WARNING, e22.getMessage(), e22);
            }
        }
    }

    @Override
    public final void onResume() {

        // Returning to the screen clears the leave flags and stops the background service, which
        // also turns the video track back on.
        super.onResume();
        this.isUserLeaving = false;
        this.isCategoryOpen = false;
        this.isSubtitleOn = false;

        stopPlayerService();

        hideOverlay();

        // Up to API 23 the player is built here, matching its release in onPause. Later versions
        // build it in onStart, and this branch only covers a missing player.
        if (Build.VERSION.SDK_INT <= 23 || PlayerManager.player == null) {
            setupPlayer(3, false);
            startPlayback(false);
        }
        // On TV the HDMI receiver is stopped first and then registered again for HDMI audio plug
        // broadcasts; a failed registration is logged.
        if (this.brightnessInitialized && !this.contentReady) {

            DeviceUtils.stopHdmi(this, this.hdmiReceiver);
            u2b2u2ccu2b9 receiver = this.hdmiReceiver;
            if (receiver != null) {
                try {
                    registerReceiver(receiver, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
                } catch (Exception e) {
                    DeviceUtils.logger.log(Level.WARNING, e.getMessage(), e);
                }
            }
        }

        // Banner ads resume only in the windowed layout, because fullscreen pauses them.
        if (!(this.bannerAd == null || PlayerManager.pendingReset)) {
            this.bannerAd.resumeAds();
        }
    }

    @Override
    public final void onStart() {

        super.onStart();
        this.handler.removeCallbacks(this.hideOverlayTask);
        this.handler.postDelayed(this.hideOverlayTask, 5000);
        // From API 24 an existing player is reused unless it needs a reboot. If it is idle while
        // asked to play it is prepared again, and if it holds no media item the source is loaded.
        // Without a usable player a new one is built and started.
        if (Build.VERSION.SDK_INT > 23) {
            if (PlayerManager.player != null && !PlayerManager.shouldRebootVideoPlayer()) {
                if (PlayerManager.player.getPlaybackState() == 1 && PlayerManager.player.getPlayWhenReady()) {
                    ExoPlayer player = PlayerManager.player;
                    player.prepare();
                    if (player.getMediaItemCount() == 0) {
                        startPlayback(false);
                        return;
                    }
                }
            } else {
                setupPlayer(3, false);
                startPlayback(false);
            }
        }
    }

    @Override
    public final void onStop() {

        super.onStop();
        // From API 24 the player is released here unless the background service holds playback.
        // checkCatchupAvailability runs first, while playWhenReady still holds the value from
        // before the release.
        if (Build.VERSION.SDK_INT > 23 && !this.isFullscreenPending) {
            checkCatchupAvailability();
            releasePlayer(3);
        }

        resetPendingSeek();

        if (((LinearLayout)binding2.statusPanel.sleepContainer).getVisibility() != View.GONE) {

            ((LinearLayout)binding2.statusPanel.sleepContainer).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onUserLeaveHint() {

        super.onUserLeaveHint();
        this.isUserLeaving = true;
    }

    /**
     * Refreshes the volume panel from the current music stream volume. The percentage picks the
     * icon: above 65 shows high, above 35 medium, above 0 low, and 0 shows muted, so 50 shows
     * medium and 35 shows low. Right-to-left layouts put the percent sign in front of the number.
     */
    public final void showVolumeOverlay() {
        int v1 = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int v2 = DeviceUtils.volumePercent(v1, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        ((ThumbCentricSeekBar)this.binding2.brightnessPanel.seekBar).setProgress(v1);
        String prc = DeviceUtils.isRtl(this) ? "%" + v2 : String.valueOf(v2) + "%";
        ((TextView)this.binding2.brightnessPanel.percentText).setText(prc);
        if (v2 > 65) {
            ((ImageView)this.binding2.brightnessPanel.icon).setImageDrawable(getDrawable(R.drawable.ic_48_volume_high));
        } else if (v2 > 35) {
            ((ImageView)this.binding2.brightnessPanel.icon).setImageDrawable(getDrawable(R.drawable.ic_48_volume_medium));
        } else if (v2 > 0) {
            ((ImageView)this.binding2.brightnessPanel.icon).setImageDrawable(getDrawable(R.drawable.ic_48_volume_low));
        } else {
            ((ImageView)this.binding2.brightnessPanel.icon).setImageDrawable(getDrawable(R.drawable.ic_48_volume_off));
        }
        ((ConstraintLayout)this.binding2.brightnessPanel.root).setVisibility(View.VISIBLE);
        // Reposting restarts the 1200 ms hide delay on every change.
        this.handler.removeCallbacks(this.volumeHideRunnable);
        this.handler.postDelayed(this.volumeHideRunnable, 1200);
    }

    /**
     * Sets the current adapter first and then replaces the mediator, detaching an attached old
     * one, so the tabs always follow the adapter and strategy chosen by showContentForItemType.
     */
    public final void initTabs() {

        this.binding2.viewPager.setAdapter(this.adapter);

        if (this.channelPager != null && this.channelPager.isAttached()) {
            this.channelPager.detach();
        }
        TabLayoutMediator mediator = new TabLayoutMediator(this.binding2.tabLayout, this.binding2.viewPager,
                this.tabLayout);
        this.channelPager = mediator;
        mediator.attach();
    }

    /**
     * Opens the channel list popup unless the activity is finishing, the item is of type 1, or a
     * popup is already being opened (channelChangeInProgress). The controls are hidden first. A
     * null channel opens the list without scrolling, and a null group falls back to the current
     * one. After the fragment state has been saved, the popup is kept but not shown, since showing
     * it then would throw.
     */
    public final void showChannelDetails(Channel channel, Group group) {
        if (!isFinishing() && (channel == null || channel.getItemType() != 1) && !channelChangeInProgress) {
            channelChangeInProgress = true;
            setControlsVisibility(0.0F, currentPlaybackMode, false);
            ChannelListPopup popup = new ChannelListPopup();
            if (channel != null) {
                popup.scrollToChannel = true;
                popup.channel = channel;
            }
            if (group != null) {
                popup.group = group;
            } else {
                popup.group = StreamUtils.getCurrentGroup();
            }
            channelAdapterHolder = popup;
            if (!getSupportFragmentManager().isStateSaved()) {
                channelAdapterHolder.show(getSupportFragmentManager(), null);
            }
        }
    }

    // Mode 1 only stops playback; any other mode detaches the listeners and resets (mode 3) or releases the player.
    public final void releasePlayer(int mode) {
        // After more than two failed attempts the last frame is no longer kept, so a reset leaves
        // the player view empty.
        if (mode != 1 && (autoRetryCount > 2 || bufferingErrorCount > 2)) {
            binding2.playerView.setKeepContentOnPlayerReset(false);
        }
        PlayerManager.resetSettingsCache();

        handler.removeCallbacks(hideOverlayRunnable);

        // Focus is abandoned the same way it was requested: through the request object on API 26
        // and up, and through the listener below that.
        if (audioManager != null && audioFocusListener != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                if (audioFocusRequest != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            } else {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }

        // The media session belongs to the player being released and is rebuilt by the next
        // setupPlayer.
        if (mediaController != null) {
            mediaController.release();
            mediaController = null;
        }

        // All seek and playback tasks are cancelled, so none of them runs against a stopped or
        // replaced player.
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(updateRunnable);
        handler.removeCallbacks(autoHideRunnable2);
        handler.removeCallbacks(refreshRunnable);
        handler.removeCallbacks(hideControlsRunnable);

        seekResumePosition = 0;
        ((TextView) binding2.offsetOverlay.labelView).setText("");

        ExoPlayer player = PlayerManager.player;
        if (player != null) {
            // Read before stop or reset and stored in the field, so the next setupPlayer restores
            // the same play or pause state.
            boolean playWhenReady = player.getPlayWhenReady();

            if (mode == 1) {
                PlayerManager.player.stop();
            } else {
                PlayerManager.player.removeAnalyticsListener(contextMenuHelper);
                PlayerManager.player.removeListener(analyticsListener);
                PlayerManager.player.clearVideoFrameMetadataListener(broadcastBinding);

                if (mode == 3) {
                    PlayerManager.resetPlayerState();
                } else {
                    PlayerManager.releasePlayer();
                }
                binding2.playerView.setPlayer(null);
                binding2.playerControls.setPlayer(null);
            }

            this.playWhenReady = playWhenReady;
        }
    }

    /**
     * Maps remote and keyboard keys to actions and returns true when a key is used. False lets the
     * system handle it, which includes focus movement with the D-pad in the window. Nothing is
     * handled while finishing or before the views are bound.
     */
    public final boolean handleKeyEvent(KeyEvent event) {
        if (isFinishing() || binding2 == null) {
            return false;
        }

        int keycode = event.getKeyCode();

        switch (keycode) {
            // Digits type a channel number; appendChannelDigit decides whether a digit is
            // accepted.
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

            // Info opens the details dialog. Red opens video scaling, and green, yellow and blue
            // press the more, audio and subtitles buttons.
            case KeyEvent.KEYCODE_INFO:
                showBroadcastInfo();
                return true;
            case KeyEvent.KEYCODE_PROG_RED:
                fadeOutPlayer();
                return true;
            case KeyEvent.KEYCODE_PROG_GREEN:
                binding.moreButton.callOnClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK:
            case KeyEvent.KEYCODE_PROG_YELLOW:
                binding.audioIcon.callOnClick();
                return true;
            case KeyEvent.KEYCODE_CAPTIONS:
            case KeyEvent.KEYCODE_PROG_BLUE:
                binding.subtitlesButton.callOnClick();
                return true;

            // The repeat count speeds up the step in seekProgress while the key is held. Key seeks
            // pass true as the third argument, unlike gestures.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                seekProgress(event.getRepeatCount(), false, true);
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                seekProgress(event.getRepeatCount(), true, true);
                return true;

            // Only the first down event zaps, so holding the key does not run through channels.
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                if (event.getRepeatCount() == 0) {
                    zapChannel(true, true);
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                if (event.getRepeatCount() == 0) {
                    zapChannel(false, true);
                }
                return true;

            // Tracking defers these keys: onKeyUp handles a short press and onKeyLongPress a long
            // one.
            case KeyEvent.KEYCODE_PAGE_UP:
            case KeyEvent.KEYCODE_PAGE_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                event.startTracking();
                return true;

            // Menu opens the items dialog. appendChannelDigit(0) changes nothing unless a number
            // is being typed, since a leading zero is ignored.
            case KeyEvent.KEYCODE_MENU:
                startLoadingTask();
                appendChannelDigit(0);
                return true;

            // Play and pause also update the field, so the state survives the next player rebuild.
            // The play/pause toggle only changes the player.
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_STOP:
                if (PlayerManager.player != null) {
                    PlayerManager.player.setPlayWhenReady(false);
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
            // In fullscreen these keys are tracked and consumed, so a focused control does not act
            // on them. In the window they fall through to normal focus handling.
            if (PlayerManager.pendingReset) {
                event.startTracking();
                return true;
            }
        } else if (keycode == KeyEvent.KEYCODE_DPAD_LEFT ||
                keycode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Left and right seek in fullscreen for archives and videos, unless the player view
            // itself has focus; then the key is left to the system. For live channels the key is
            // only tracked.
            if (PlayerManager.pendingReset) {
                if (binding2.playerView.hasFocus()) {
                    return false;
                }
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

    /**
     * Builds the media source for a URI, checking in this order: the parental clip for a blocked
     * channel; DASH, HLS, SmoothStreaming and RTSP by inferred type; HLS by URL text or override
     * flags; UDP and RTP through a datagram source; and plain progressive files last. The first
     * argument is stored in the isZapping field.
     */
    public final MediaSource createMediaSource(boolean isZapping, Uri videoUri) {
        videoUri.toString();
        ChannelDetailsActivity.this.isZapping = isZapping;
        Logger logger = PlayerManager.logger;
        DataSource.Factory dataSourceFactory;

        // The cached data source factory is rebuilt when the channel's HTTP headers change
        synchronized (PlayerManager.class) {
            String userAgent = DeviceUtils.resolveUserAgent(StreamUtils.getCurrentChannel().getUserAgent());
            String httpReferer = StreamUtils.getCurrentChannel().getHttpReferer();
            String httpOrigin = StreamUtils.getCurrentChannel().getHttpOrigin();
            // Missing header values compare as empty strings through DeviceUtils.nonNull. The
            // class lock keeps two callers from replacing the shared factory at the same time.
            if (PlayerManager.mediaSession == null || !userAgent.equals(DeviceUtils.nonNull(PlayerManager.lastUserAgent))
                    || !httpReferer.equals(DeviceUtils.nonNull(PlayerManager.lastReferer))
                    || !httpOrigin.equals(DeviceUtils.nonNull(PlayerManager.lastOrigin))) {
                PlayerManager.mediaSession = null;
                PlayerManager.mediaSession = new DefaultDataSource.Factory(this,
                        PlayerManager.getHttpDataSourceFactory(userAgent, httpReferer, httpOrigin));
            }
            dataSourceFactory = PlayerManager.mediaSession;
        }

        // A locked channel plays the bundled parental control clip instead
        if (autoBrightnessMode && BlockManager.isChannelBlocked(StreamUtils.getCurrentChannel(), false) && !StreamUtils.isChannelUnlocked()) {
            // The clip is a raw app resource, addressed with the android.resource scheme and the
            // raw id as its path.
            Uri uri = new Uri.Builder().scheme("android.resource").path(Integer.toString(R.raw.parental_control))
                    .build();
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(uri);
            // the item must carry playback properties
            mediaItem.localConfiguration.getClass();
            // 1048576 bytes, 1 MiB, is the amount loaded between checks on whether loading should
            // continue.
            return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setDrmSessionManagerProvider(drmProvider)
                    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
        }

        int contentType = Util.inferContentType(videoUri);
        if (contentType == C.CONTENT_TYPE_DASH) {
            DashMediaSource.Factory mediaSourceFactory = new DashMediaSource.Factory(dataSourceFactory);
            boolean isChanged = !isChannelChanged;
            // Subtitles are parsed during extraction unless isChannelChanged is set. HLS and
            // SmoothStreaming below follow the same rule.
            mediaSourceFactory.experimentalParseSubtitlesDuringExtraction(isChanged);
            return mediaSourceFactory.createMediaSource(MediaItem.fromUri(videoUri));
        } else if (contentType == C.CONTENT_TYPE_HLS) {
            // Lets transport streams start on key frames that are not IDR frames. The second
            // argument exposes CEA-608 captions even when the playlist does not declare them.
            DefaultHlsExtractorFactory extractorsFactory = new DefaultHlsExtractorFactory(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES, true);

            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            // With chunkless preparation off, the first segment is loaded to learn the formats.
            mediaSourceFactory.setAllowChunklessPreparation(false);
            mediaSourceFactory.setExtractorFactory(extractorsFactory);
            mediaSourceFactory.experimentalParseSubtitlesDuringExtraction(!isChannelChanged);

            return mediaSourceFactory.createMediaSource(MediaItem.fromUri(videoUri));
        } else if (contentType == C.CONTENT_TYPE_SS) {
            SsMediaSource.Factory mediaSourceFactory = new SsMediaSource.Factory(dataSourceFactory);
            boolean isChanged = !isChannelChanged;
            mediaSourceFactory.experimentalParseSubtitlesDuringExtraction(isChanged);

            return mediaSourceFactory.createMediaSource(MediaItem.fromUri(videoUri));
        } else if (contentType == C.CONTENT_TYPE_RTSP) {
            RtspMediaSource.Factory mediaSourceFactory = new RtspMediaSource.Factory();
            // RTP over TCP is forced while isSleepTimerActive is set.
            mediaSourceFactory.setForceUseRtpTcp(isSleepTimerActive);

            return mediaSourceFactory.createMediaSource(MediaItem.fromUri(videoUri));
        }

        // URLs that infer as another type still go to HLS when they contain "=m3u" or ".m3u", or
        // when one of two override flags is set. updatePlaybackState clears those flags again once
        // playback is ready.
        boolean shouldHandleStream = videoUri.toString().contains("=m3u") ||
                videoUri.toString().contains(".m3u") || isSleepTimerActive || isBufferingShown;

        if (shouldHandleStream) {
            DefaultHlsExtractorFactory extractorsFactory = new DefaultHlsExtractorFactory(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES, true);

            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            mediaSourceFactory.setAllowChunklessPreparation(false);
            mediaSourceFactory.setExtractorFactory(extractorsFactory);
            mediaSourceFactory.experimentalParseSubtitlesDuringExtraction(!isChannelChanged);

            return mediaSourceFactory.createMediaSource(MediaItem.fromUri(videoUri));
        } else if (videoUri.toString().startsWith("udp://") || videoUri.toString().startsWith("rtp://")) {
            // Multicast streams are read through their own data source
            DataSource.Factory udpDataSourceFactory = UdpDataSource::new;

            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            // the item must carry playback properties
            mediaItem.localConfiguration.getClass();
            return new ProgressiveMediaSource.Factory(udpDataSourceFactory, extractorsFactory).setDrmSessionManagerProvider(drmProvider)
                    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
        } else {
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // Constant bitrate seeking estimates byte positions, so progressive files without a
            // seek index can still be seeked.
            extractorsFactory.setConstantBitrateSeekingEnabled(true);

            DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            // the item must carry playback properties
            mediaItem.localConfiguration.getClass();
            return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setDrmSessionManagerProvider(drmProvider)
                    .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
        }
    }

    /**
     * Moves the player, its overlays and the controls out of the window layout into the fullscreen
     * dialog, then updates the panels and ads. avoidAds is true only when showDialogs runs at
     * startup; then the hide task, the player rebuild and the ad loading are skipped.
     */
    public final void showFullscreenPlayer(boolean avoidAds) {

        if (!isFinishing()) {
            binding2.playerControls.clearAnimation();
            hideOverlay();

            binding.fullscreenButton.setImageDrawable(getDrawable(R.drawable.ic_24_fullscreen_out));

            // Tablets freeze the current heights, so the window layout does not collapse while its
            // player is away. restoreLayout sets them back to 0.
            if (DeviceUtils.isTablet(this)) {
                binding2.playerContainer.setMinimumHeight(binding2.playerContainer.getMeasuredHeight());
                binding2.rootLayout.setMinimumHeight(binding2.rootLayout.getMeasuredHeight());
            }

            // A view must leave its parent before addContentView. Clearing the player view's
            // parent also removes every overlay in the same container, and the focus overlay is
            // not moved into the dialog.
            if (binding2.playerView.getParent() != null && ((ViewGroup) binding2.playerView.getParent()).getChildCount() > 0) {
                ((ViewGroup) binding2.playerView.getParent()).removeAllViews();
            }

            if (binding2.playerControls.getParent() != null && ((ViewGroup) binding2.playerControls.getParent()).getChildCount() > 0) {
                ((ViewGroup) binding2.playerControls.getParent()).removeAllViews();
            }

            // The player and its overlays are moved into the fullscreen dialog
            fullscreenDialog.addContentView(binding2.playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenDialog.addContentView((FrameLayout) binding2.errorOverlay.frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenDialog.addContentView((FrameLayout) binding2.playOverlay.frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenDialog.addContentView((FrameLayout) binding2.offsetOverlay.frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenDialog.addContentView((FrameLayout) binding2.statusOverlay.frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenDialog.addContentView((FrameLayout) binding2.brightnessHolder.frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenDialog.addContentView((ConstraintLayout) binding2.statusPanel.container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (binding2.programOverlay != null) {
                fullscreenDialog.addContentView((FrameLayout) binding2.programOverlay.frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            fullscreenDialog.addContentView((FrameLayout) binding2.brightnessPanel.frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenDialog.addContentView(binding2.playerControls, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The lock screen leaves the root layout and is added to the dialog last, above the
            // controls.
            if (binding2.castHolder != null) {
                binding2.rootLayout.removeView((FrameLayout) binding2.castHolder.frame);
                fullscreenDialog.addContentView((FrameLayout) binding2.castHolder.frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            // On TV, the overscan dimensions are applied to every moved view.
            if (brightnessInitialized) {
                int vHeight = AppSettings.getOverscanHeight(this);
                int vWidth = AppSettings.getOverscanWidth(this);
                DeviceUtils.applyDimensions(binding2.playerView, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) binding2.errorOverlay.frame, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) binding2.playOverlay.frame, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) binding2.offsetOverlay.frame, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) binding2.statusOverlay.frame, vHeight, vWidth);
                DeviceUtils.applyDimensions((FrameLayout) binding2.brightnessHolder.frame, vHeight, vWidth);
                DeviceUtils.applyDimensions((ConstraintLayout) binding2.statusPanel.container, vHeight, vWidth);
                if (binding2.programOverlay != null) {
                    DeviceUtils.applyDimensions((FrameLayout) binding2.programOverlay.frame, vHeight, vWidth);
                }
                DeviceUtils.applyDimensions((FrameLayout) binding2.brightnessPanel.frame, vHeight, vWidth);
                DeviceUtils.applyDimensions(binding2.playerControls, vHeight, vWidth);
                if (binding2.castHolder != null) {
                    DeviceUtils.applyDimensions((FrameLayout) binding2.castHolder.frame, vHeight, vWidth);
                }
            }

            binding2.playerControls.hide();

            // Video scaling now reads the fullscreen variant of the stored mode.
            applyResizeMode();

            updateChannelInfo(true);
            setupLayoutListener();

            if (showClock) {
                ((LinearLayout) binding2.statusPanel.clockItems).setVisibility(View.VISIBLE);
            }

            binding2.playerView.setBackgroundColor(Color.BLACK);
            binding2.playerView.setShutterBackgroundColor(Color.BLACK);
            fullscreenDialog.show();

            if (!avoidAds) {
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, DateUtils.SECOND_IN_MILLIS * 10);

                // The player is rebuilt when it is missing, released or marked for reboot.
                if (PlayerManager.shouldRebootVideoPlayer() || PlayerManager.player == null || PlayerManager.player.isReleased()) {
                    setupPlayer(2, false);
                    startPlayback(false);
                }
            }

            // On tablets with no detail tab fragment attached, the player container gets the
            // screen-based height.
            if (DeviceUtils.isTablet(this) && castDeviceHolder == null && channelSidePanel == null && channelGridHolder == null) {
                setPlayerHeight(PlayerManager.getVideoHeightForScreen(this));
            }

            setControlsVisibility(0.9F, currentPlaybackMode, true);

            updateFocusOverlay();

            if (bannerAd != null) {
                bannerAd.pauseAds();
            }

            if (interstitialAdManager != null) {
                // When the rewarded offer is enabled and its hint has not been seen yet, the hint
                // dialog is shown instead of loading an interstitial.
                if (isPinned) {
                    int timeout = AppSettings.rewardedTimeout;
                    if (!MmkvStore.defaultStore.decodeBool("HintRewardedPremium", false)) {
                        new CustomDialogFragment(ChannelDetailsActivity.this, true, 2, true, new ChannelDetailsDismissListener(ChannelDetailsActivity.this, 6))
                                .show(getSupportFragmentManager(), null);
                        return;
                    }
                }
                interstitialAdManager.loadGoogleAd();
            }
        }
    }

  /**
   * Chooses the detail pages for the current item by type. When the adapter type and its fragments
   * still match, the existing pager is refreshed instead of rebuilt. Live channels with archive
   * days get the channel pages and the middle bar, on tab 1 during catchup and tab 0 when live.
   * Live channels without archive get the details pages, type 2 gets seasons, and type 1 gets
   * track pages.
   */
  public final void showContentForItemType() {
    Channel channel = StreamUtils.getCurrentChannel();

    if (channel.getItemType() == 0) {
      if (channel.getCatchupDays() > 0) {
        binding2.middleBar.setVisibility(View.VISIBLE);
        if (adapter != null && adapter instanceof ChannelPagerAdapter &&
                channelSidePanel != null && castDeviceHolder != null && tabLayout != null) {
          channelSidePanel.refreshPanel();
          if (catchupEnabled) {
            castDeviceHolder.loadArchiveData();
          }
          scrollToChannel(catchupEnabled ? 1 : 0);
          return;
        }
        adapter = new ChannelPagerAdapter(this);
        tabLayout = new ChannelDetailsCallback(this, 1);
        initTabs();
      } else {
        if (adapter != null && adapter instanceof DetailsPagerAdapter &&
                channelSidePanel != null && tabLayout != null) {
          channelSidePanel.refreshPanel();
          return;
        }
        binding2.middleBar.setVisibility(View.GONE);
        adapter = new DetailsPagerAdapter(this);
        tabLayout = new ChannelDetailsCallback(this, 2);
        initTabs();
      }
    } else if (channel.getItemType() == 2) {
      // The series pages are rebuilt while a channel change is in progress or when the source is
      // empty, as zapChannel leaves it for series items.
      if (adapter != null && adapter instanceof SeasonsPagerAdapter &&
              channelGridHolder != null && tabLayout != null &&
              !channelChangeInProgress && !channel.getSource().isEmpty()) {
        updateBroadcastInfo(true);
        return;
      }
      binding2.middleBar.setVisibility(View.GONE);
      adapter = new SeasonsPagerAdapter(this);
      tabLayout = new ChannelDetailsCallback(this, 3);
      updateBroadcastInfo(true);
      initTabs();
    } else if (channel.getItemType() == 1) {
      binding2.middleBar.setVisibility(View.GONE);
      // Type 1 pages are always rebuilt, and their broadcast info is reset.
      adapter = new TrackPagerAdapter(this);
      tabLayout = new ChannelDetailsCallback(this, 4);
      updateBroadcastInfo(true);
      initTabs();
    }
  }

  /**
   * Sets up the in-app brightness bar with values 0 to 25. TV and contentReady devices hide it.
   * System brightness, 0 to 255, is scaled to the bar, so 128 gives 12.55 and rounds to 13. A
   * stored VideoAppBrightness other than -1 overrides it and is applied to both windows as value /
   * 25, so 13 gives 0.52.
   */
  public final void initBrightnessControl() {
    if (brightnessInitialized || contentReady) {
      ((ThumbCentricSeekBar) binding2.brightnessPanel.brightnessSeekBar).setVisibility(View.GONE);
      return;
    }

    ((ConstraintLayout) binding2.brightnessPanel.root).setVisibility(View.INVISIBLE);

    ((ThumbCentricSeekBar) binding2.brightnessPanel.brightnessSeekBar).setMax(25);

    // Follows changes to the system brightness setting while the screen is open.
    gestureHelper = new SettingsObserver(this, handler, 3);
    getContentResolver().registerContentObserver(
        Settings.System.getUriFor("screen_brightness"),
        false,
        gestureHelper
    );

    try {
      screenBrightnessMode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
      float settingsBrightness = (Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f * 25.0f);
      int brightnessNow = Math.round(settingsBrightness);
      Logger playerLogger = PlayerManager.logger;
      MMKV mmkv = MmkvStore.defaultStore;
      // -1 means no app brightness was stored, so the bar follows the system value and the windows
      // keep their default.
      if (mmkv.decodeInt("VideoAppBrightness", -1) == -1) {
        brightnessOverridden = false;
        ((ThumbCentricSeekBar) binding2.brightnessPanel.brightnessSeekBar).setProgress(brightnessNow);
      } else {
        brightnessOverridden = true;
        ((ThumbCentricSeekBar) binding2.brightnessPanel.brightnessSeekBar).setProgress(mmkv.decodeInt("VideoAppBrightness", -1));
        if (fullscreenDialog != null && fullscreenDialog.getWindow() != null) {
          WindowManager.LayoutParams layoutParams = fullscreenDialog.getWindow().getAttributes();
          layoutParams.screenBrightness = mmkv.decodeInt("VideoAppBrightness", -1) / 25.0F;
          fullscreenDialog.getWindow().setAttributes(layoutParams);
        }
        if (getWindow() != null) {
          WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
          layoutParams.screenBrightness = mmkv.decodeInt("VideoAppBrightness", -1) / 25.0F;
          getWindow().setAttributes(layoutParams);
        }
      }
    } catch (Exception e) {
      // If the system settings cannot be read, the error is logged and the bar keeps its default
      // progress.
      logger.log(Level.WARNING, e.getMessage(), e);
    }
    ((ThumbCentricSeekBar) binding2.brightnessPanel.brightnessSeekBar).setOnSeekBarChangeListener(new VolumeBrightnessSeekBarListener(this, 1));

    gestureDetector2 = new GestureDetector(this, new ChannelGestureListener(this, (FrameLayout) binding2.brightnessPanel.gestureOverlay, AppUtils.dpToPx(this, 32.0F), 5));
    ((ThumbCentricSeekBar) binding2.brightnessPanel.brightnessSeekBar).setOnTouchListener(new GestureTouchListener(this, 1));
  }

  /**
   * Changes the controls in only two cases: windowed with alpha exactly 1, or fullscreen with
   * alpha below 1. Every other call is ignored. So the window keeps full controls (restoreLayout
   * passes 1 with timeout 0), while fullscreen uses 0.9 to show and 0 to hide. animate true shows
   * and false hides, and nothing moves when the controls are already in that state.
   */
  public final void setControlsVisibility(float alpha, int timeout, boolean animate) {
    if ((!PlayerManager.pendingReset &&
            alpha == 1.0f) ||
            (PlayerManager.pendingReset &&
                    alpha < 1.0f)) {
      binding2.playerControls.setAlpha(alpha);
      binding2.playerControls.setShowTimeoutMs(timeout);
      if (((animate && binding2.playerControls.isVisible()) ||
              (!animate && !binding2.playerControls.isVisible()))) {
        return;
      }
      if (animate) {
        // The fade-in runs only when showing at reduced alpha in fullscreen. The fade-out below
        // runs only when the target alpha is above 0, so hiding at alpha 0 is instant.
        if (alpha < 1.0f) {
          binding2.playerControls.clearAnimation();
          Animation animIn = new AlphaAnimation(0.0f, 1.0f);
          animIn.setDuration(300);
          animIn.setFillAfter(false);
          animIn.start();
          binding2.playerControls.setAnimation(animIn);
        }
        // Show the controls, notify the visibility listeners and focus the play or pause button
        binding2.playerControls.show();
      } else {
        if (alpha > 0.0f) {
          binding2.playerControls.clearAnimation();
          Animation animOut = new AlphaAnimation(1.0f, 0.0f);
          animOut.setDuration(300);
          animOut.setFillAfter(false);
          animOut.start();
          binding2.playerControls.setAnimation(animOut);
        }
        binding2.playerControls.hide();
      }
      binding2.playerControls.clearFocus();
    }
  }

  /**
   * Gives the player container a fixed height and full width, pinned to the top of the parent and
   * to the top of the top bar. A vertical weight of -1 leaves chain weighting off.
   */
  public final void setPlayerHeight(int height) {
    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
    layoutParams.verticalWeight = -1.0F;
    layoutParams.setMargins(0, 0, 0, 0);
    layoutParams.setMarginStart(0);
    layoutParams.setMarginEnd(0);
    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.bottomToTop = binding2.topBar.getId();
    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

    binding2.playerContainer.setLayoutParams(layoutParams);
  }
 
  /**
   * Landscape split layout. The player fills the left part up to the channel list, the top bar
   * sits under it at the same width, and the middle bar heads the right column with the list
   * filling the rest below it. An optional extra panel sits at the bottom right after
   * extraContent. Size 0 means match constraints, and 1 dp margins separate the columns.
   */
  public final void applyPlayerConstraints() {
    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
            0,
            0
    );
    layoutParams.verticalWeight = 1.0F;
    layoutParams.setMargins(0, 0, AppUtils.dpToPx(this, 1.0F), 0);
    layoutParams.setMarginStart(0);
    layoutParams.setMarginEnd(AppUtils.dpToPx(this, 1.0F));
    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.bottomToTop = binding2.topBar.getId();
    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.endToStart = binding2.channelListView.getId();
    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;

    binding2.playerContainer.setLayoutParams(layoutParams);

    ConstraintLayout.LayoutParams contentParams = new ConstraintLayout.LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
    );
    contentParams.setMargins(0, AppUtils.dpToPx(this, 1.0F), 0, 0);
    contentParams.setMarginStart(0);
    contentParams.setMarginEnd(0);
    contentParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
    contentParams.topToBottom = binding2.playerContainer.getId();
    contentParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
    contentParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
    contentParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
    contentParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
    contentParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
    contentParams.endToEnd = binding2.playerContainer.getId();

    binding2.topBar.setLayoutParams(contentParams);

    ConstraintLayout.LayoutParams infoParams = new ConstraintLayout.LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
    );
    infoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    infoParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
    infoParams.bottomToTop = binding2.channelListView.getId();
    infoParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
    infoParams.startToStart = binding2.channelListView.getId();
    infoParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
    infoParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
    infoParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

    binding2.middleBar.setLayoutParams(infoParams);

    ConstraintLayout.LayoutParams listParams = new ConstraintLayout.LayoutParams(
            0,
            0
    );
    listParams.verticalWeight = 1.0F;
    listParams.setMargins(0, 0, 0, 0);
    listParams.setMarginStart(0);
    listParams.setMarginEnd(0);
    listParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
    listParams.topToBottom = binding2.middleBar.getId();
    listParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
    listParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
    listParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
    listParams.startToEnd = binding2.playerContainer.getId();
    listParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
    listParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

    binding2.channelListView.setLayoutParams(listParams);

    if (binding2.extraPanel != null && binding2.extraContent != null) {
      ConstraintLayout.LayoutParams extraParams = new ConstraintLayout.LayoutParams(
        0,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
      );
      extraParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
      extraParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
      extraParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
      extraParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
      extraParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
      extraParams.startToEnd = binding2.extraContent.getId();
      extraParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
      extraParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

      binding2.extraPanel.setLayoutParams(extraParams);
    }
  }

  /**
   * Loads the list on the io scheduler and delivers it on the main thread through
   * ChannelDetailsCallback index 0. The previous load is disposed first, so a late result cannot
   * replace a newer one. An error is logged and leaves channelList null.
   */
  public final void loadChannelList(List list) {
    channelList = null;
    release(channelListDisposable);
    TaskCallback listCallable = new TaskCallback(13, this, list);
    Single backgroundTask = Single.create(listCallable)
            .subscribeOn(Schedulers.io());
    Scheduler resultPool = AndroidSchedulers.mainThread();
    Single resultTask = backgroundTask.observeOn(resultPool);
    ChannelDetailsCallback onLoaded = new ChannelDetailsCallback(this, 0);
    channelListDisposable = resultTask.subscribe(onLoaded, error -> logger.log(Level.WARNING, "channel list", (Throwable) error));
  }

    /**
     * Acts only in fullscreen with frame rate matching on: the monitor restarts, the tap time is
     * cleared and isControlsVisible is set.
     */
    public final void resetFrameMonitor() {
        if (isActive && PlayerManager.pendingReset) {
            playerHolder.reset();
            lastTapTime = 0L;
            isControlsVisible = true;
        }
    }

    /**
     * Loads the current source into the shared player, or does nothing when there is no player. A
     * launch from playChannel clears the archive flags, so a new channel starts live. Archive
     * sources pass true as createMediaSource's first argument.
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
        MediaSource mediaItem = this.catchupEnabled ? this.createMediaSource(true, streamUri) : this.createMediaSource(false, streamUri);
        PlayerManager.player.setMediaSource(mediaItem);
        PlayerManager.player.prepare();
        // A positive position from getPlaybackSource, in milliseconds for videos, is applied right
        // after prepare.
        if (resumePos > 0L) {
            // 5: seek within the current media item
            PlayerManager.player.seekTo(resumePos);
            return;
        }
        StreamUtils.getCurrentChannel().getBroadcastStart();
        StreamUtils.getCurrentChannel().getBroadcastEnd();
    }

    /**
     * Prepares the shared player for the current item. swipeDir is the releasePlayer mode when the
     * renderer stays the same (1 stops only, 2 releases, 3 resets); with the background service
     * running it is forced to 1.
     */
    public final void setupPlayer(int swipeDir, final boolean hasLaunched) {
        hasDisplayedPlaying = true;
        if (isFullscreenPending) {
            swipeDir = 1;
        }
        // Renderer choice per channel and device. The override flags pick fallbacks: isMuted
        // forces 2, and isFullscreen turns 9 into 1 and 8 into 0. Each override also restarts
        // frame rate monitoring.
        int engineId = RendererStore.getRendererMode(StreamUtils.getCurrentChannel(), brightnessInitialized, contentReady, isFavorite);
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
        // A missing renderers factory, a different renderer mode, or a different isChannelChanged
        // value than the last setup always means a full reset with mode 3.
        if (PlayerManager.renderersFactory == null ||
                engineId != PlayerManager.lastRendererMode ||
                isChannelChanged != PlayerManager.lastTunnelingEnabled) {
            this.releasePlayer(3);
        } else {
            this.releasePlayer(swipeDir);
        }
        // The group and channel are saved as JSON, so the last opened item can be found again.
        Group group = StreamUtils.getCurrentGroup();
        Gson json = StreamUtils.jsonParser;
        String groupJson = json.toJson(group, Group.class);
        MMKV mmkv = MmkvStore.defaultStore;
        mmkv.encode("LastOpenedGroup", groupJson);
        mmkv.encode("LastOpenedChannel", json.toJson(StreamUtils.getCurrentChannel(), Channel.class));
        Context ctx = this.getApplicationContext();
        boolean playerReady;
        // An IllegalStateException from setup is logged, the state is reset and setup runs once
        // more. A second failure propagates to the caller.
        try {
            playerReady = PlayerManager.setUpPlayer(ctx, engineId, isChannelChanged, hasLaunched);
        } catch (IllegalStateException alreadyInit) {
            PlayerManager.logger.log(Level.WARNING, alreadyInit.getMessage(), alreadyInit);
            PlayerManager.resetPlayerState();
            playerReady = PlayerManager.setUpPlayer(ctx, engineId, isChannelChanged, hasLaunched);
        }
        ExoPlayer playerObj = PlayerManager.player;
        if (playerReady && playerObj != null) {
            playerObj.setPlayWhenReady(playWhenReady);
            playerObj.addAnalyticsListener(this.contextMenuHelper);
            playerObj.addListener(this.analyticsListener);
            // Registers the frame metadata listener with the video renderer.
            FrameRateMatcher frameListener = this.broadcastBinding;
            playerObj.setVideoFrameMetadataListener(frameListener);
            // ShowVideoBufferingIcon chooses between PlayerView's always (2) and never (0)
            // buffering indicator modes.
            binding2.playerView.setShowBuffering(MmkvStore.defaultStore.decodeBool("ShowVideoBufferingIcon", true) ? 2 : 0);
            binding2.playerView.setPlayer(playerObj);
            binding2.playerControls.setPlayer(playerObj);
        }
        if (playerObj != null) {
            if (this.isFullscreenPending) {
                this.startPlayerService();
            }
            // Focus from the previous request is abandoned before a new gain request, so the
            // activity holds at most one request.
            AudioManager manager = this.audioManager;
            if (manager != null && this.audioFocusListener != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    AudioFocusRequest request = audioFocusRequest;
                    if (request != null) {
                        manager.abandonAudioFocusRequest(request);
                    }
                } else {
                    manager.abandonAudioFocus(audioFocusListener);
                }
                if (Build.VERSION.SDK_INT >= 26) {
                    AudioAttributes audioAttrs = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build();
                    AudioFocusRequest request = audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(audioAttrs)
                            .setOnAudioFocusChangeListener(audioFocusListener)
                            .build();
                    this.audioManager.requestAudioFocus(request);
                } else {
                    this.audioManager.requestAudioFocus(this.audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                }
            }
            // A media session is created once per player on non-TV devices, or on TV when enabled
            // remotely; TV uses a default callback. A failure is logged, and releasePlayer
            // releases the session.
            if (!this.brightnessInitialized || this.enableMediaSessionOnTv) {
                ExoPlayer sessionPlayer = PlayerManager.player;
                if (sessionPlayer != null && mediaController == null) {
                    MediaSessionCallback sessionCb = new MediaSessionCallback(this, sessionPlayer);
                    try {
                        MediaSession.Builder sessionBuilder = new MediaSession.Builder(this, sessionCb);
                        if (this.brightnessInitialized) {
                            sessionBuilder.setCallback(new MediaSession.Callback() {});
                        }
                        mediaController = sessionBuilder.build();
                    } catch (IllegalStateException e) {
                        logger.log(Level.WARNING, e.getMessage(), e);
                    }
                }
            }
        }
    }

    /**
     * Starts background playback when the setting allows it, settingsReady is false and the
     * service is not already marked as running. Success sets isFullscreenPending, which stops
     * onPause and onStop from releasing the player; failure clears it. The video track is turned
     * off afterwards either way.
     */
    public final void startPlayerService() {
        if (AppSettings.shouldPlayInBackground(this)) {
            if (!AppSettings.settingsReady) {
                if (isFullscreenPending) {
                    return;
                }
                try {
                    Intent svcIntent = new Intent(this, PlayerService.class);
                    this.startService(svcIntent);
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
     * Plays the next (direction true) or previous channel of the loaded list, wrapping at both
     * ends. With 5 items, next from index 4 gives 0 and previous from 0 gives 4. The current
     * channel is found by name plus either an equal non-empty source or an equal positive series
     * id. When it is not in the list, nothing happens.
     */
    public final void zapChannel(boolean direction, boolean forceZap) {
        // Gestures (forceZap false) cannot zap during archive playback and are mirrored for
        // right-to-left layouts. Keys always zap in the stated direction.
        if (catchupEnabled && !forceZap) {
            return;
        }
        if (!forceZap && DeviceUtils.isRtl(this)) {
            direction = !direction;
        }
        // A null list is still loading or failed, which the user is told about; an empty group
        // just ignores the request.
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
            if (nameMatch && ((ch.getSource().isEmpty() == false && ch.getSource().equals(cur.getSource())) || (ch.getXcSeriesId() > 0 && ch.getXcSeriesId() == cur.getXcSeriesId()))) {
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
            // Series items lose their source and get season -102 before playing. The empty source
            // makes showContentForItemType rebuild the seasons pages.
            if (nextCh.getItemType() == itemType) {
                nextCh.setSource("");
                nextCh.setXcSeriesSeason(-102);
            }
            // false, false: the channel starts live and the switch is recorded in the zap history.
            this.playChannel(nextCh, StreamUtils.getCurrentGroup(), false, false);
        }
    }

    /**
     * Only fullscreen shows the mode icon: an orange archive icon during catchup, a green live
     * icon on live channels that have archive days, and nothing otherwise. The icon is mirrored
     * horizontally for right-to-left layouts.
     */
    public final void updateCatchupIcon() {
        if (PlayerManager.pendingReset == false) {
            binding.catchupIcon.setVisibility(View.GONE);
            return;
        }
        if (DeviceUtils.isRtl(this)) {
            binding.catchupIcon.setScaleX(-1.0F);
        }
        if (this.catchupEnabled) {
            binding.catchupIcon.setImageDrawable(getDrawable(R.drawable.ic_20_archive));

            int archiveColor = ColorResolver.resolveColor(this, R.attr.colorOrange, "Color not available!");
            binding.catchupIcon.setImageTintList(ColorStateList.valueOf(archiveColor));
            binding.catchupIcon.setVisibility(View.VISIBLE);
        }
        else if (!this.hasCatchup && StreamUtils.getCurrentChannel().getCatchupDays() > 0) {
            binding.catchupIcon.setImageDrawable(getDrawable(R.drawable.ic_20_live));

            int liveColor = ColorResolver.resolveColor(this, R.attr.colorGreen, "Color not available!");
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
            // Called from the channel list popup. Equal strings change nothing; otherwise the info
            // panel is refreshed, the toolbar takes endTime as its title and the popup list is
            // redrawn.
            if (channelAdapterHolder != null && !startTime.equals(endTime)) {
                this.updateChannelInfo(false);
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
        // Returns the URI to play and a start position. Archive mode builds the URI from the
        // catchup type, broadcastStartTime in epoch seconds, the broadcast end and both sources,
        // with position 0. Otherwise the trimmed source is used, and for item types 1 and 2
        // broadcastStartTime becomes the start position in milliseconds, unless a blocked channel
        // is playing the parental clip.
        Uri targetUri;
        Channel currentCh = StreamUtils.getCurrentChannel();
        long seekPosition = 0;
        if (this.catchupEnabled) {
            int catchupType = currentCh.getCatchupType();
            String archiveSource = currentCh.getSource();
            String catchupHash = currentCh.getCatchupSource();
            targetUri = StreamUtils.buildStreamUri(catchupType, this.broadcastStartTime, currentCh.getBroadcastEnd(), archiveSource, catchupHash);
        } else {
            targetUri = Uri.parse(currentCh.getSource().trim());
            if (this.hasCatchup) {
                if (!this.autoBrightnessMode || !BlockManager.isChannelBlocked(StreamUtils.getCurrentChannel(), false)) {
                    seekPosition = this.broadcastStartTime;
                }
            }
        }
        Pair<Uri, Long> result = Pair.create(targetUri, seekPosition);
        return result;
    }

    /**
     * Formats the remaining time for the label. Live playback at the live edge uses the broadcast
     * end minus now, so an end of 36000 with now at 35100 gives 900 seconds. Archive playback,
     * videos, and live playback behind the edge (secondary progress ahead of progress) use the
     * stored remaining duration instead.
     */
    public final String getTimeLabel(Channel channel) {
        String formattedTime;
        int remainingSeconds;
        boolean showProgress = !this.catchupEnabled && !this.hasCatchup;
        boolean archiveExtendsPast = channel.getCatchupDays() > 0 && binding.progressBar.getSecondaryProgress() > binding.progressBar.getProgress();
        if (showProgress && !archiveExtendsPast) {
            long broadcastEnd = channel.getBroadcastEnd();
            long now = DeviceUtils.nowSeconds();
            int remaining = (int) (broadcastEnd - now);
            remainingSeconds = remaining;
        } else {
            remainingSeconds = channel.getBroadcastDurationInSeconds();
        }
        binding.timeLabel.setVisibility(View.VISIBLE);
        // Also shows the mode icon on TV or in fullscreen, except for item type 1.
        if ((this.brightnessInitialized || PlayerManager.pendingReset) && channel.getItemType() != 1) {
            binding.catchupIcon.setVisibility(View.VISIBLE);
        }
        formattedTime = DeviceUtils.formatDuration(remainingSeconds, false);
        return formattedTime;
    }

    /**
     * Long press of channel down. It plays the first zap history entry when that entry differs
     * from the current one by source or group name; otherwise it plays the last entry when there
     * are at least two. It does nothing during archive playback, and it passes is_from_history
     * true, so the free jump limit applies and the history is not rewritten.
     */
    public final void checkPendingChannel() {
        if (this.catchupEnabled) {
            return;
        }
        Group upcomingGroup = null;
        if (ZapHistory.entries.isEmpty() == false) {
            Pair upcomingPair = (Pair) ZapHistory.entries.getFirst();
            upcomingGroup = (Group) upcomingPair.first;
        }
        Channel upcomingChannel = null;
        if (ZapHistory.entries.isEmpty() == false) {
            Pair upcomingPair = (Pair) ZapHistory.entries.getFirst();
            upcomingChannel = (Channel) upcomingPair.second;
        }
        boolean hasDifferentUrl = upcomingChannel != null && upcomingGroup != null;
        boolean notSameChannel = hasDifferentUrl && (!upcomingChannel.getSource().equals(StreamUtils.getCurrentChannel().getSource()) || !upcomingGroup.getName().equals(StreamUtils.getCurrentGroup().getName()));
        if (hasDifferentUrl && notSameChannel) {
            boolean hasLaunched = false;
            boolean autoSelected = true;
            this.playChannel(upcomingChannel, upcomingGroup, hasLaunched, autoSelected);
            return;
        }
        Group backupGroup = null;
        if (ZapHistory.entries.size() >= 2) {
            Pair backupPair = (Pair) ZapHistory.entries.getLast();
            backupGroup = (Group) backupPair.first;
        }
        Channel backupChannel = null;
        if (ZapHistory.entries.size() >= 2) {
            Pair backupPair = (Pair) ZapHistory.entries.getLast();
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
     * Selects a tab page after the next layout pass. Pre-draw listeners on the tab layout (with
     * ScrollTask) and on the pager's inner RecyclerView run the scroll once sizes are known.
     * Nothing happens if the pager's first child is not a RecyclerView.
     */
    public final void scrollToChannel(int matchIndex) {
        View containerView = binding2.viewPager.getChildAt(0);
        if (containerView instanceof RecyclerView) {
            RecyclerView listView = (RecyclerView) containerView;
            View anchorView = binding2.tabLayout;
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

    /**
     * With frame rate matching on, restarts monitoring and sets the fullscreen dialog's preferred
     * display mode to 0, meaning no preference. The change is applied on the UI thread, and errors
     * are logged.
     */
    public final void resetDisplayMode() {
        if (!isActive){
            return;
        }

        playerHolder.reset();
        lastTapTime = 0L;
        isControlsVisible = false;

        //Restore the default display mode on the dialog window
        PopupDialog dialog = fullscreenDialog;
        if (getWindow() != null && !isFinishing() && dialog != null && dialog.getWindow() != null){
            try {
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.preferredDisplayModeId = 0;
                runOnUiThread(new WindowLayoutRunnable(dialog, attributes, 0));
            } catch (Exception e) {
                PlayerManager.logger.log(Level.WARNING, e.getMessage(), e);
            }
        }
    }

    /**
     * Opens the details dialog for the current item, one at a time (isDialogShowing also counts in
     * isPlaybackBlocked). Type 0 gets the broadcast dialog with the player, the given name,
     * description and start, and the current programme. Other types get the video details dialog.
     * The controls are hidden first.
     */
    public final void showStreamChooser(long mStart, int mType, boolean mZapping, String name, String description) {
        if (isDialogShowing || isFinishing()){
            return;
        }

        isDialogShowing = true;

        setControlsVisibility(0f, currentPlaybackMode, false);

        if (mType == 0){
            ExoPlayer player = PlayerManager.player;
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

        ExoPlayer player = PlayerManager.player;
        Channel channel = StreamUtils.getCurrentChannel();
        ChannelDetailsDismissListener listener = new ChannelDetailsDismissListener(this, 5);
        VideoDetailsDialog popup = new VideoDetailsDialog();
        popup.player = player;
        popup.channel = channel;
        popup.dismissListener = listener;
        popup.show(getSupportFragmentManager(), null);
    }

    /**
     * Shows details for the programme that is playing now, using the item type to choose the
     * dialog.
     */
    public final void showBroadcastInfo(){
        final String name = StreamUtils.getCurrentChannel().getBroadcastName();
        final String description = StreamUtils.getCurrentChannel().getBroadcastDescription();
        showStreamChooser(StreamUtils.getCurrentChannel().getBroadcastStart(), StreamUtils.getCurrentChannel().getItemType(), isZapping, name, description);
    }

    /**
     * Leaves fullscreen. It moves the player and overlays back, restores the windowed controls and
     * orientation, dismisses the dialog, rebuilds an idle player and swaps the ads back.
     * pendingReset is cleared before the finishing check, so a finishing activity also counts as
     * windowed.
     */
    public final void restoreLayout() {
        PlayerManager.pendingReset = false;

        if (isFinishing()){
            return;
        }

        binding2.playerControls.clearAnimation();

        // A fresh window starts with clean retry counters and overrides, just as entering
        // fullscreen does.
        bufferingErrorCount = 1;
        autoRetryCount = 1;

        isSleepTimerActive = false;
        isBufferingShown = false;
        isMuted = false;
        isFullscreen = false;
        isChannelChanged = false;

        if (!isFinishing()){
            if (getWindow() != null){
                getWindow().getDecorView().requestApplyInsets();
            }

            AppUtils.showSystemBars(this, null);
        }

        binding.fullscreenButton.setImageDrawable(getDrawable(R.drawable.ic_24_fullscreen_in));

        if (binding2.playerView.getParent() != null && ((ViewGroup)binding2.playerView.getParent()).getChildCount() > 0){
            ((ViewGroup)binding2.playerView.getParent()).removeAllViews();
        }

        if (binding2.playerControls.getParent() != null && ((ViewGroup)binding2.playerControls.getParent()).getChildCount() > 0){
            ((ViewGroup)binding2.playerControls.getParent()).removeAllViews();
        }

        if (brightnessInitialized){
            int overscanH = AppSettings.getOverscanHeight(this);
            int overscanW = AppSettings.getOverscanWidth(this);

            DeviceUtils.applyDimensions(binding2.playerView, overscanH, overscanW);
            DeviceUtils.applyDimensions((FrameLayout) binding2.errorOverlay.frame, overscanH, overscanW);
            DeviceUtils.applyDimensions((FrameLayout) binding2.playOverlay.frame, overscanH, overscanW);
            DeviceUtils.applyDimensions((FrameLayout) binding2.offsetOverlay.frame, overscanH, overscanW);
            DeviceUtils.applyDimensions((FrameLayout) binding2.statusOverlay.frame, overscanH, overscanW);
            DeviceUtils.applyDimensions((FrameLayout) binding2.brightnessHolder.frame, overscanH, overscanW);
            DeviceUtils.applyDimensions((ConstraintLayout) binding2.statusPanel.container, overscanH, overscanW);
            if (binding2.programOverlay != null){
                DeviceUtils.applyDimensions((FrameLayout) binding2.programOverlay.frame, overscanH, overscanW);
            }
            DeviceUtils.applyDimensions((FrameLayout) binding2.brightnessPanel.frame, overscanH, overscanW);
            DeviceUtils.applyDimensions(binding2.playerControls, overscanH, overscanW);
            if (binding2.castHolder != null){
                DeviceUtils.applyDimensions((FrameLayout) binding2.castHolder.frame, overscanH, overscanW);
            }
        }

        //Add components back
        binding2.playerContainer.addView(binding2.playerView);
        // The add order sets the drawing order: the player first, then the overlays, the focus
        // overlay, the clock panel, the number pad and the volume panel last. The controls go back
        // into the root layout.
        binding2.playerContainer.addView((FrameLayout) binding2.errorOverlay.frame);
        binding2.playerContainer.addView((FrameLayout) binding2.playOverlay.frame);
        binding2.playerContainer.addView((FrameLayout) binding2.offsetOverlay.frame);
        binding2.playerContainer.addView((FrameLayout) binding2.statusOverlay.frame);
        binding2.playerContainer.addView((FrameLayout) binding2.brightnessHolder.frame);
        if (binding2.iconHolder != null){
            binding2.playerContainer.addView((FrameLayout) binding2.iconHolder.frame);
        }
        binding2.playerContainer.addView((ConstraintLayout) binding2.statusPanel.container);
        if (binding2.programOverlay != null){
            binding2.playerContainer.addView((FrameLayout) binding2.programOverlay.frame);
        }
        binding2.playerContainer.addView((FrameLayout) binding2.brightnessPanel.frame);
        binding2.rootLayout.addView(binding2.playerControls);

        // The lock screen is removed and added again, so it is the topmost child of the root.
        if (binding2.castHolder != null) {
            binding2.rootLayout.removeView((FrameLayout) binding2.castHolder.frame);
            binding2.rootLayout.addView((FrameLayout) binding2.castHolder.frame);
        }

        // Undoes the height freeze that tablets apply in showFullscreenPlayer.
        binding2.playerContainer.setMinimumHeight(0);
        binding2.rootLayout.setMinimumHeight(0);

        applyResizeMode();

        //Reset state
        updateChannelInfo(true);
        // Alpha 1 with timeout 0 gives full controls that never hide, the one windowed case
        // setControlsVisibility accepts.
        setControlsVisibility(1f, 0, true);
        setupLayoutListener();
        if (showClock) {
            if (brightnessInitialized){
                ((LinearLayout) binding2.statusPanel.clockItems).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) binding2.statusPanel.clockItems).setVisibility(View.GONE);
            }
        }

        // Clears any landscape lock that showDialogs set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        binding2.backgroundView.setBackgroundColor(Color.TRANSPARENT);
        binding2.backgroundView.setVisibility(View.INVISIBLE);

        if (fullscreenDialog != null){
            fullscreenDialog.dismiss();
        }

        binding.fullscreenButton.requestFocus();

        handler.removeCallbacks(hideOverlayTask);
        handler.postDelayed(hideOverlayTask, 10000L);

        //Player state handler
        ExoPlayer player;
        if (PlayerManager.shouldRebootVideoPlayer() || (player = PlayerManager.player) == null || player.getPlaybackState() == Player.STATE_IDLE) {
            setupPlayer(2, false);
            startPlayback(false);
        }

        hideOverlay();
        resetDisplayMode();

        if (bannerAd != null){
            bannerAd.resumeAds();
        }

        if (interstitialAdManager != null) {
            interstitialAdManager.clearAds();
        }

        handler.postDelayed(new ChannelActionCallback(this, 5), 120L);
    }

    /**
     * The red key opens the video scaling dialog for the player view, at most one at a time
     * through isVolumeVisible, with the controls hidden.
     */
    public final void fadeOutPlayer(){
        if (PlayerManager.player == null || isVolumeVisible){
            return;
        }

        isVolumeVisible = true;

        setControlsVisibility(0F, currentPlaybackMode, false);

        PlayerView playerView = binding2.playerView;
        ChannelDetailsDismissListener listener = new ChannelDetailsDismissListener(this, 2);
        VideoScalingDialog videoScalingFragment = new VideoScalingDialog();
        videoScalingFragment.playerView = playerView;
        videoScalingFragment.dismissListener = listener;
        videoScalingFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Reload used by the automatic retry. playWhenReady is set first, so releasePlayer stores true
     * and the rebuilt player starts playing. After the reload, archive playback (isZapping) moves
     * broadcastStartTime 3 seconds ahead, and the side panel is refreshed.
     */
    public final void resumePlayback(){
        ExoPlayer player = PlayerManager.player;
        if (player != null){
            player.setPlayWhenReady(true);
        }

        setupPlayer(3, false);
        startPlayback(false);

        if (isZapping){
            broadcastStartTime += 3L;
        }

        if (channelSidePanel != null){
            channelSidePanel.refresh();
        }
    }

    /**
     * TV focus frame. It is visible only while the player view has focus in the window and nothing
     * blocks playback. Its icon hides while the status overlay, the brightness holder, or the
     * error message together with its button is showing.
     */
    public final void updateFocusOverlay(){
        if (binding2.iconHolder == null){
            return;
        }

        if (binding2.playerView.hasFocus() && !PlayerManager.pendingReset && !isPlaybackBlocked()){
            if (((LinearLayout) binding2.statusOverlay.primaryView).getVisibility() == View.VISIBLE ||
                    ((LinearLayout) binding2.brightnessHolder.primaryView).getVisibility() == View.VISIBLE ||
                    (((LinearLayout) binding2.errorOverlay.secondaryView).getVisibility() == View.VISIBLE && ((Button) binding2.errorOverlay.actionView).getVisibility() == View.VISIBLE)
            ){
                //Hold overlay
                ((ImageView) binding2.iconHolder.primaryView).setVisibility(View.GONE);
            } else {
                ((ImageView) binding2.iconHolder.primaryView).setVisibility(View.VISIBLE);
            }

            ((FrameLayout) binding2.iconHolder.secondaryView).setVisibility(View.VISIBLE);
        } else {
            ((FrameLayout) binding2.iconHolder.secondaryView).setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every key, touch and stop, but clears pendingSeek only when a sleep timer is set.
     */
    public final void resetPendingSeek(){
        if (sleepTimerMinutes > 0){
            pendingSeek = 0;
        }
    }

    @Override
    public final void onCheckBoxChanged(DialogFragment dialog, CheckBox checkBox) {
        // A checked box stores the do-not-show flag for the limited-support warning. The dialog
        // closes either way.
        if (checkBox.isChecked()){
            int limitedSupport = AppSettings.cachedFilteringType;
            MmkvStore.defaultStore.encode("ChromecastLimitedSupportMessage", true);
        }

        dialog.dismiss();
    }

    /**
     * Abandons channel number entry. It cancels the pending number task and the playerController
     * subscription, hides the number overlay, and resets the typed number and isLoading.
     */
    public final void hideOverlay(){
        handler.removeCallbacks(reconnectRunnable);

        release(playerController);

        if (!isFinishing()){
            if (binding2.programOverlay != null){
                ((LinearLayout) binding2.programOverlay.secondaryView).setVisibility(View.GONE);
            }
        }

        channelNumber = 0;
        isLoading = false;
    }

    /**
     * One seek step for keys and swipes. A series of steps moves the bar and the offset label. The
     * position is applied by the task that scheduleProgressUpdate posts 900 ms after the last
     * step, and seeking is refused where canPlayChannel says no.
     */
    public final void seekProgress(int repeatCount, boolean isForward, boolean scheduleResume) {
        if (!canPlayChannel(StreamUtils.getCurrentChannel())) return;
        // Cancel pending confirmation tasks and timers
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacks(updateRunnable);

        // Alpha 0.9 shows the controls in fullscreen; in the window this call changes nothing.
        setControlsVisibility(CHANNEL_LIST_SCALE, currentPlaybackMode, true);
        ((LinearLayout) binding2.playOverlay.primaryView).setVisibility(View.GONE);
        handler.removeCallbacks(hideOverlayRunnable);

        ProgressBar progressBar = binding.progressBar;
        // Only the first step of a series sets the anchor; later steps leave it alone.
        if (seekResumePosition == 0) {
            seekResumePosition = progressBar.getProgress();
        }

        int actualStep = rewindStepSeconds;
        // Speed up the step while the key is held down
        if (repeatCount > 16) {
            // Repeat count 24 gives round(1.5) = 2, a 120 s step with the default 60. Repeat count
            // 40 gives round(2.5) = 3, a 180 s step.
            int multiplier = Math.round((float) repeatCount / 16);
            actualStep = rewindStepSeconds * multiplier;
        }

        int appliedDelta = isForward ? actualStep : -actualStep;

        // Bounds checking for backward seek
        if (!isForward && progressBar.getProgress() <= actualStep) {
            // A step back that would pass 0 lands on 0 with no delta; progress 45 with a 60 s step
            // gives 0.
            appliedDelta = 0;
            progressBar.setProgress(0);
        }

        // Bounds checking for forward seek
        if (isForward) {
            // Forward steps stop at the live edge (secondary progress) when one is set, and
            // otherwise at the end of the bar.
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
            // The first press at the end only arms isArchiveAvailable, which turns the offset
            // label red. A second press loads the next archive item (setting hasStarted) and
            // returns without moving. At position 0 the same happens with the previous item,
            // setting isChannelLocked2. Any other press disarms.
            if (isForward && castDeviceHolder != null && !castDeviceHolder.hasLoaded && progressBar.getProgress() == progressBar.getMax()) {
                if (isArchiveAvailable) {
                    hasStarted = true;
                    castDeviceHolder.loadArchiveData();
                    isArchiveAvailable = false;
                    return;
                } else {
                    isArchiveAvailable = true;
                }
            } else if (!isForward && castDeviceHolder != null && !castDeviceHolder.hasLoaded && progressBar.getProgress() == 0) {
                if (isArchiveAvailable) {
                    isChannelLocked2 = true;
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

        // updateProgress receives the target and the series anchor, so the label shows the whole
        // series: anchor 600 plus two 60 s steps reads +2:00.
        updateProgress(progressBar.getProgress() + appliedDelta, seekResumePosition, true);
        progressBar.incrementProgressBy(appliedDelta);

        scheduleProgressUpdate(seekResumePosition, SEEK_REPEAT_MS, scheduleResume);
    }

    /**
     * Decides how a finished seek is applied after delayMs; the first two paths need
     * SmoothTransition and a true third argument. A live channel with an archive whose target is
     * at or behind the current bar position posts updateRunnable. Archive playback sitting at the
     * live edge posts timeoutRunnable. Other live channels update at once, and other archive and
     * video seeks post updateRunnable.
     */
    public final void scheduleProgressUpdate(int position, int delayMs, boolean isForward) {
        if (!canPlayChannel(StreamUtils.getCurrentChannel())) return;
        if (controlsVisible) {
            ProgressBar progressBar = binding.progressBar;
            if (isForward && !catchupEnabled && !hasCatchup && StreamUtils.getCurrentChannel().getCatchupDays() > 0 && progressBar.getProgress() != progressBar.getSecondaryProgress() && position >= progressBar.getProgress() && channelSidePanel != null && castDeviceHolder != null) {
                handler.postDelayed(updateRunnable, delayMs);
                return;
            }
        }
        if (controlsVisible) {
            ProgressBar progressBar = binding.progressBar;
            if (isForward && catchupEnabled && progressBar.getSecondaryProgress() > 0 && progressBar.getProgress() == progressBar.getSecondaryProgress() && position <= progressBar.getProgress() && channelSidePanel != null) {
                handler.postDelayed(timeoutRunnable, delayMs);
                return;
            }
        }
        if (!catchupEnabled && !hasCatchup) {
            updatePlaybackState();
        } else {
            handler.postDelayed(updateRunnable, delayMs);
        }
    }

    /**
     * Seeking is allowed for archives and videos. Live channels need archive days and
     * SmoothTransition. A null channel is never seekable.
     */
    public final boolean canPlayChannel(Channel channel) {
        if (channel == null) return false;
        if (catchupEnabled || hasCatchup) return true;
        return channel.getCatchupDays() > 0 && controlsVisible;
    }

    /**
     * When disabled, the thumb is hidden (alpha 0) and clicks and focus are blocked. Either way a
     * follow-up action is posted on the bar to run after the change.
     */
    public final void setSeekBarEnabled(boolean enabled) {
        if (enabled) {
            binding.progressBar.getThumb().setAlpha(255);
            binding.progressBar.setEnabled(true);
            binding.progressBar.setClickable(true);
            binding.progressBar.setFocusable(true);
        } else {
            binding.progressBar.getThumb().setAlpha(0);
            binding.progressBar.setEnabled(false);
            binding.progressBar.setClickable(false);
            binding.progressBar.setFocusable(false);
        }
        binding.progressBar.post(new ChannelActionCallback(this, 8));
    }

    /**
     * Portrait stack: the player at its screen-based fixed height, then the top bar, the middle
     * bar, and the channel list filling the rest, with the extra panel pinned to the bottom. The
     * raw numbers follow ConstraintLayout: sizes -1 mean match parent, -2 wrap content and 0 match
     * constraints; anchors -1 mean unset and 0 the parent.
     */
    public final void layoutPlayerViews() {
        setPlayerHeight(PlayerManager.getVideoHeightForScreen(this));

        // Player Top bar
        ConstraintLayout.LayoutParams topBarParams = new ConstraintLayout.LayoutParams(-1, -2);
        topBarParams.setMargins(0, AppUtils.dpToPx(this, 1.0F), 0, AppUtils.dpToPx(this, 1.0F));
        topBarParams.setMarginStart(0);
        topBarParams.setMarginEnd(0);
        topBarParams.topToTop = -1;
        topBarParams.topToBottom = binding2.playerContainer.getId();
        topBarParams.bottomToTop = binding2.middleBar.getId();
        topBarParams.bottomToBottom = -1;
        topBarParams.startToStart = 0;
        topBarParams.startToEnd = -1;
        topBarParams.endToStart = -1;
        topBarParams.endToEnd = 0;
        binding2.topBar.setLayoutParams(topBarParams);

        // Player Middle bar
        ConstraintLayout.LayoutParams middleBarParams = new ConstraintLayout.LayoutParams(0, -2);
        middleBarParams.topToTop = -1;
        middleBarParams.topToBottom = binding2.topBar.getId();
        middleBarParams.bottomToTop = binding2.channelListView.getId();
        middleBarParams.bottomToBottom = -1;
        middleBarParams.startToStart = 0;
        middleBarParams.startToEnd = -1;
        middleBarParams.endToStart = -1;
        middleBarParams.endToEnd = 0;
        binding2.middleBar.setLayoutParams(middleBarParams);

        // Player Bottom bar
        ConstraintLayout.LayoutParams bottomBarParams = new ConstraintLayout.LayoutParams(0, 0);
        bottomBarParams.verticalWeight = -1.0F;
        bottomBarParams.setMargins(0, 0, 0, 0);
        bottomBarParams.setMarginStart(0);
        bottomBarParams.setMarginEnd(0);
        bottomBarParams.topToTop = -1;
        bottomBarParams.topToBottom = binding2.middleBar.getId();
        bottomBarParams.bottomToTop = -1;
        bottomBarParams.bottomToBottom = 0;
        bottomBarParams.startToStart = 0;
        bottomBarParams.startToEnd = -1;
        bottomBarParams.endToStart = -1;
        bottomBarParams.endToEnd = 0;
        binding2.channelListView.setLayoutParams(bottomBarParams);

        if (binding2.extraPanel != null) {
            ConstraintLayout.LayoutParams extraViewParams = new ConstraintLayout.LayoutParams(-1, -2);
            extraViewParams.topToTop = -1;
            extraViewParams.topToBottom = -1;
            extraViewParams.bottomToTop = -1;
            extraViewParams.bottomToBottom = 0;
            extraViewParams.startToStart = 0;
            extraViewParams.startToEnd = -1;
            extraViewParams.endToStart = -1;
            extraViewParams.endToEnd = 0;
            binding2.extraPanel.setLayoutParams(extraViewParams);
        }
    }

    /**
     * Shows the orientation button while auto-rotate is off,
     * otherwise hides it and releases the requested orientation
     */
    public final void updateOrientation() {
        // Shown only in fullscreen on non-TV devices that are not forced to landscape, and only
        // while auto-rotate (accelerometer_rotation) is not 1.
        if (PlayerManager.pendingReset &&
                !brightnessInitialized &&
                !AppUtils.isForceLandscapeInFullscreen(this)) {
            if (Settings.System.getInt(getContentResolver(), "accelerometer_rotation", 0) != 1) {
                ImageView view = binding.orientationButton;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
        ImageView view = binding.orientationButton;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (!AppUtils.isForceLandscapeInFullscreen(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public final void bindViews(CustomDialogFragment dialog, TextView titleView, TextView messageView, CheckBox doNotShowCheck, Button closeButton) {
        // Fills the limited-support warning dialog, with the checkbox unchecked and focus on the
        // close button.
        titleView.setText(R.string.warning);
        messageView.setText(R.string.chromecast_limited_support);
        closeButton.setText(R.string.app_close_button);
        closeButton.requestFocus();
        doNotShowCheck.setText(R.string.app_do_not_show_again);
        doNotShowCheck.setChecked(false);
    }

    /**
     * Stop any playing PlayerService instance
     */
    public final void stopPlayerService() {
        // Runs only when background play is enabled and settingsReady is false. It clears
        // isFullscreenPending even if stopping fails, and it turns the video track back on.
        if (AppSettings.shouldPlayInBackground(this) && !AppSettings.settingsReady) {
            isFullscreenPending = false;
            try {
                stopService(new Intent(this, PlayerService.class));
            } catch (Exception ex) {
                logger.log(Level.WARNING, ex.getMessage(), ex);
            }
            PlayerManager.setVideoTrackEnabled(true);
        }
    }

    /**
     * Enters fullscreen. It clears the retry counters and overrides and sets pendingReset first,
     * so later calls already see fullscreen. Both dialogs ignore outside touches and hide the
     * system bars, and landscape is locked when required. The black dialog shows first; after true
     * moves the player at once, and false defers the move by 120 ms through ChannelActionCallback
     * index 10.
     */
    public final void showDialogs(boolean after) {
        if (closeDialog != null && !isFinishing()) {
            bufferingErrorCount = 1;
            autoRetryCount = 1;
            isSleepTimerActive = false;
            isBufferingShown = false;
            isMuted = false;
            isFullscreen = false;
            isChannelChanged = false;

            PlayerManager.pendingReset = true;

            AppUtils.setupDialogWindow(this, closeDialog);
            if (closeDialog != null) closeDialog.setCanceledOnTouchOutside(false);

            AppUtils.setupDialogWindow(this, fullscreenDialog);
            if (fullscreenDialog != null) fullscreenDialog.setCanceledOnTouchOutside(false);

            AppUtils.hideSystemBars(closeDialog);
            AppUtils.hideSystemBars(fullscreenDialog);

            if (AppUtils.isForceLandscapeInFullscreen(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            closeDialog.show();

            if (after) {
                showFullscreenPlayer(true);
            } else {
                handler.postDelayed(new ChannelActionCallback(this, 10), 120L);
            }
        }
    }

    /**
     * Hide or restore the player overlay elements
     */
    public final void setOverlayVisible(boolean hidden) {
        // hidden true removes the window panels and makes every overlay transparent. False
        // restores them all and scrolls the pager back to its current page.
        if (hidden) {
            View divider = binding2.toolbar;
            if (divider != null) divider.setVisibility(View.GONE);

            binding2.topBar.setVisibility(View.GONE);
            binding2.middleBar.setVisibility(View.GONE);
            binding2.channelListView.setVisibility(View.GONE);

            ((FrameLayout) binding2.errorOverlay.frame).setAlpha(0.0F);
            ((FrameLayout) binding2.playOverlay.frame).setAlpha(0.0F);
            ((FrameLayout) binding2.offsetOverlay.frame).setAlpha(0.0F);
            ((FrameLayout) binding2.statusOverlay.frame).setAlpha(0.0F);
            ((FrameLayout) binding2.brightnessHolder.frame).setAlpha(0.0F);

            ((ConstraintLayout) binding2.statusPanel.container).setAlpha(0.0F);
            ((FrameLayout) binding2.brightnessPanel.frame).setAlpha(0.0F);
        } else {
            View divider = binding2.toolbar;
            if (divider != null) divider.setVisibility(View.VISIBLE);

            binding2.topBar.setVisibility(View.VISIBLE);
            binding2.middleBar.setVisibility(View.VISIBLE);
            binding2.channelListView.setVisibility(View.VISIBLE);

            ((FrameLayout) binding2.errorOverlay.frame).setAlpha(1.0F);
            ((FrameLayout) binding2.playOverlay.frame).setAlpha(1.0F);
            ((FrameLayout) binding2.offsetOverlay.frame).setAlpha(1.0F);
            ((FrameLayout) binding2.statusOverlay.frame).setAlpha(1.0F);
            ((FrameLayout) binding2.brightnessHolder.frame).setAlpha(1.0F);

            ((ConstraintLayout) binding2.statusPanel.container).setAlpha(1.0F);
            ((FrameLayout) binding2.brightnessPanel.frame).setAlpha(1.0F);

            scrollToChannel(binding2.viewPager.getCurrentItem());
        }
    }

    /**
     * Change device system volume
     */
    public final void changeVolume(boolean raise) {
        // Steps the music stream one unit up or down and refreshes the panel, with
        // isAdjustingVolume true for the duration. A refused change is logged, and the panel is
        // still shown.
        isAdjustingVolume = true;
        try {
            // No flags, so the system volume panel is not shown
            if (raise) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            } else {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
            }
        } catch (IllegalArgumentException | SecurityException sex) {
            logger.log(Level.WARNING, sex.getMessage(), sex);
        }
        showVolumeOverlay();
        isAdjustingVolume = false;
    }

    /**
     * Turns the player's current state into screen state: error and finished messages, retries,
     * the play and pause icons, the switch to the archive, keep-screen-on flags, the seek bar and
     * list refreshes. It does nothing without a player and reads the state again on every call.
     */
    public final void updatePlaybackState()
    {
        handler.removeCallbacks(hideControlsRunnable);
        ExoPlayer player = PlayerManager.player;
        if (player != null)
        {
            Channel playerChannel = StreamUtils.getCurrentChannel();
            int playbackState = player.getPlaybackState();
            boolean isPlaying = player.getPlayWhenReady();

            // Still idle although playback was requested while the HDMI receiver check is pending
            if(hdmiReceiverPending && isPlaying && playbackState == Player.STATE_IDLE){
                MMKV mmkv = MmkvStore.defaultStore;
                // The flag is persisted once. A later onCreate, with the remote disable flag on,
                // then skips the HDMI receiver.
                if(!mmkv.decodeBool("DisableHDMIReceiver", false)){
                    mmkv.encode("DisableHDMIReceiver", true);
                }
                hdmiReceiverPending = false;
            }

            lastPlaybackState = playbackState;

            // Idle while asked to play, with no player error, means the source stopped by itself.
            if (playbackState == Player.STATE_IDLE && isPlaying)
            {
                if (player.getPlayerError() == null)
                {
                    TextView errorMessage = (TextView) binding2.errorOverlay.primaryView;
                    errorMessage.setText(R.string.source_video_stopped);
                    ((LinearLayout) binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                    ((FrameLayout) binding2.errorOverlay.frame).setAlpha(1f);
                }
            }
            if (playbackState == Player.STATE_BUFFERING)
            {
                ((LinearLayout) binding2.errorOverlay.secondaryView).setVisibility(View.GONE);
                ((Button) binding2.errorOverlay.actionView).setVisibility(View.GONE);
                ((LinearLayout) binding2.brightnessHolder.primaryView).setVisibility(View.GONE);
                ((LinearLayout) binding2.statusOverlay.primaryView).setVisibility(View.GONE);
                // With buffer watching on, the stall counter restarts, the buffered amount is
                // noted and a check is scheduled in 5 seconds.
                if (bufferWatchEnabled)
                {
                    stallCounter = 0;
                    bufferedAheadMs = Math.max(0L, player.getBufferedPosition() - player.getCurrentPosition());
                    handler.postDelayed(hideControlsRunnable, 5000L);
                }
            }
            if (playbackState == Player.STATE_ENDED)
            {
                binding2.playerView.setBackgroundColor(Color.BLACK);
                binding2.playerView.setShutterBackgroundColor(Color.BLACK);
                ((LinearLayout) binding2.playOverlay.primaryView).setVisibility(View.GONE);

                // The finished player is stopped, so it goes idle.
                player.stop();

                if (hasCatchup)
                {
                    TextView errorMessage = (TextView) binding2.errorOverlay.primaryView;
                    errorMessage.setText(R.string.source_video_finished);

                    // For episodes, move on to the next one if there is one
                    if (playerChannel.getItemType() == 2)
                    {
                        if (channelGridHolder != null)
                        {
                            // playEpisode returns false when no episode follows the selected one;
                            // the finished message then stays up.
                            boolean hasMoreEpisodes = channelGridHolder.playEpisode(channelGridHolder.findSelectedPosition() + 1);
                            if (!hasMoreEpisodes) ((LinearLayout) binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            ((LinearLayout) binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        ((LinearLayout) binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    // Live sources are retried unless a blocked channel is playing the parental
                    // clip: up to 5 reloads, then up to 5 counted messages that hide after 2.5
                    // seconds, then the final error.
                    if (!autoBrightnessMode || !BlockManager.isChannelBlocked(StreamUtils.getCurrentChannel(), false) || StreamUtils.isChannelUnlocked())
                    {
                        if (autoRetryCount <= 5)
                        {
                            resumePlayback();
                        }
                        else if (bufferingErrorCount <= 5)
                        {
                            // Right-to-left locales get the two counts in the format arguments
                            // swapped.
                            if (DeviceUtils.isRtlLocale())
                            {
                                ((TextView) binding2.errorOverlay.primaryView).setText(getString(R.string.source_not_exist_error_auto, String.valueOf(5), String.valueOf(bufferingErrorCount)));
                            }
                            else
                            {
                                ((TextView) binding2.errorOverlay.primaryView).setText(getString(R.string.source_not_exist_error_auto, String.valueOf(bufferingErrorCount), String.valueOf(5)));
                            }
                            ((LinearLayout) binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                            handler.postDelayed(autoHideRunnable2, 2500L);
                        }
                        else
                        {
                            ((TextView) binding2.errorOverlay.primaryView).setText(R.string.source_not_exist_error);
                            ((LinearLayout) binding2.errorOverlay.secondaryView).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            if (playbackState == Player.STATE_READY)
            {
                // On TV, an item that lacks a video or an audio track gets the player height
                // recomputed for the screen.
                if (DeviceUtils.isTv(this))
                {
                    if(!player.getCurrentTracks().containsType(C.TRACK_TYPE_VIDEO) || !player.getCurrentTracks().containsType(C.TRACK_TYPE_AUDIO))
                    {
                        int videoHeightForScreen = PlayerManager.getVideoHeightForScreen(this);
                        setPlayerHeight(videoHeightForScreen);
                    }
                }
                // The banner ad is requested on the first READY only.
                if(bannerAd != null && !bannerAd.adRequested) bannerAd.loadGoogleAds();
                hasDisplayedPlaying = false;
                // A successful start clears the retry counters and overrides. From now on the last
                // frame is kept across resets.
                bufferingErrorCount = 1;
                autoRetryCount = 1;
                isSleepTimerActive = false;
                isBufferingShown = false;
                isMuted = false;
                isFullscreen = false;
                isChannelChanged = false;
                binding2.playerView.setBackgroundColor(Color.BLACK);
                binding2.playerView.setShutterBackgroundColor(Color.BLACK);
                binding2.playerView.setKeepContentOnPlayerReset(true);
            }
            // Paused but ready: the play icon fades and scales in over 600 ms.
            if (!isPlaying && playbackState == Player.STATE_READY)
            {
                ((ImageView) binding2.playOverlay.secondaryView).animate().cancel();
                ((ImageView) binding2.playOverlay.secondaryView).setImageResource(R.drawable.ic_96_play);
                ((LinearLayout) binding2.playOverlay.primaryView).setVisibility(View.VISIBLE);
                ((ImageView) binding2.playOverlay.secondaryView).setAlpha(0f);
                ((ImageView) binding2.playOverlay.secondaryView).setScaleX(0.9f);
                ((ImageView) binding2.playOverlay.secondaryView).setScaleY(0.9f);
                ((ImageView) binding2.playOverlay.secondaryView).animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(600L).setInterpolator(AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in)).withEndAction(null).start();
            }

            if (isPlaying && playbackState == Player.STATE_READY)
            {
                boolean isBuffering = player.isLoading();

                // While playing, a live item with a broadcast length can switch to the archive.
                // This needs SmoothTransition, archive days and a broadcastStartTime at least 60
                // seconds before now. Catchup then starts 5 seconds behind the bar (120 becomes
                // 115, 3 becomes 0), the archive tab is selected and the side panel is refreshed.
                if ((!isBuffering || (controlsVisible && catchupSeekPending)) && !hasCatchup && playerChannel.getBroadcastDurationInSeconds() > 0 )
                {
                    catchupSeekPending = false;

                    if(controlsVisible && !catchupEnabled && playerChannel.getCatchupDays() > 0 && DeviceUtils.nowSeconds() - broadcastStartTime >= 60L)
                    {
                        isCastPending = true;
                        catchupEnabled = true;
                        ProgressBar progressBar = binding.progressBar;
                        int currentProgress = progressBar.getProgress();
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
                    if(!player.isLoading() || isCastPending) startPlayback(false);
                }

                ((ImageView) binding2.playOverlay.secondaryView).animate().cancel();
                ((ImageView) binding2.playOverlay.secondaryView).setImageResource(R.drawable.ic_96_pause);
                ((ImageView) binding2.playOverlay.secondaryView).animate().alpha(0f).scaleX(0.9f).scaleY(0.9f).setDuration(600L).setInterpolator(AnimationUtils.loadInterpolator(this, android.R.interpolator.fast_out_slow_in)).withEndAction(new ChannelActionCallback(this, 4)).start();
                // Playing: the field follows the player, and the pause icon fades out. Fullscreen
                // controls get the normal timeout back if a pause had set it to 0.
                this.playWhenReady = true;
                handler.post(hideOverlayRunnable);
                if (binding2.playerControls.isVisible())
                {
                    int showTimeoutMs = binding2.playerControls.getShowTimeoutMs();
                    if (showTimeoutMs != currentPlaybackMode && PlayerManager.pendingReset)
                    {
                        binding2.playerControls.setShowTimeoutMs(currentPlaybackMode);
                    }
                }
            }
            else
            {
                // Not playing: the overlay hide task is cancelled. In fullscreen with the play
                // icon up, the controls stay without a timeout.
                this.playWhenReady = false;

                handler.removeCallbacks(hideOverlayRunnable);
                if (binding2.playerControls.isVisible() && ((LinearLayout) binding2.playOverlay.primaryView).getVisibility() == View.VISIBLE)
                {
                    if (PlayerManager.pendingReset)
                    {
                        binding2.playerControls.setShowTimeoutMs(0);
                    }
                }
            }

            // The screen stays on while playing or buffering, on the activity window and on both
            // dialogs; any other state clears the flag on all three.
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

            // A state update ends the seek offset preview.
            TextView infoText = (TextView) binding2.offsetOverlay.labelView;
            infoText.setText("");

            /* Initialize Seek Bar enabled state */
            setSeekBarEnabled(canPlayChannel(playerChannel));
            updateCatchupIcon();

            // Redraws the list that marks the playing position: the archive list in catchup,
            // otherwise the side panel, or the episode grid when there is no side panel.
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

    /**
     * Refreshes the info panel for the current item. The logo always loads. The numbered channel
     * name and the next programme line show only in fullscreen or on TV, and the line is left out
     * for type 1. With updatePanel false, the call stops after the badge and the mode icon.
     */
    public final void updateChannelInfo(boolean updatePanel)
    {
        // Load logo

        StreamUtils.loadLogo(binding.logoContainer, binding.logoImage,
                StreamUtils.getCurrentChannel().getImage());

        if(PlayerManager.pendingReset || brightnessInitialized) {
            binding.channelNameView.setText(StreamUtils.getNumberedChannelName(StreamUtils.getCurrentChannel(), StreamUtils.getCurrentGroup().getName(), AppSettings.isDisplayChannelNumbers(this),
                    AppSettings.isStartNumbersFromOne(this), AppSettings.isShowNumbersOnlyInFavourites(this), StreamUtils.hasNoXcLogin(),
                    isFavorite));

            binding.subtitleView.setText(channelSource);

            if (StreamUtils.getCurrentChannel().getItemType() == 1) {
                binding.subtitleView.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.subtitleView.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
            }
        }

        // The badge shows only in fullscreen on non-TV devices set to start in fullscreen.
        if(binding.catchupBadge != null)
        {
            if(PlayerManager.shouldStartFullScreen() && !brightnessInitialized && PlayerManager.pendingReset)
            {
                binding.catchupBadge.setVisibility(View.VISIBLE);
            }
            else binding.catchupBadge.setVisibility(View.GONE);
        }
        updateCatchupIcon();

        if(!updatePanel) return;

        updateOrientation();

        // Fullscreen and TV get the full panel: flat when windowed on TV, otherwise padded with
        // the popup background. Side margins are 16 dp on TV or isLayoutReset devices and 8 dp
        // elsewhere, with 4 dp above the name. The phone window shows only the broadcast name, in
        // white, with an 8 dp top margin.
        if(PlayerManager.pendingReset || brightnessInitialized)
        {
            if(brightnessInitialized && !PlayerManager.pendingReset)
            {
                binding.contentContainer.setPaddingRelative(0, 0, 0, 0);
                binding.backgroundPanel.setBackgroundColor(ColorResolver.resolveColor(this, R.attr.colorAdditional,
                        "Color not available!"));
            }
            else
            {
                binding.contentContainer.setPaddingRelative(AppUtils.dpToPx(this, 16.0F), AppUtils.dpToPx(this, 16.0F),
                        AppUtils.dpToPx(this, 16.0F), AppUtils.dpToPx(this, 16.0F));
                binding.backgroundPanel.setBackground(getDrawable(R.drawable.popup_background_v2));
            }

            ConstraintLayout.LayoutParams broadcastNameLayoutParams = new ConstraintLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(brightnessInitialized || isLayoutReset)
            {
                broadcastNameLayoutParams.setMargins(AppUtils.dpToPx(this, 16.0F), AppUtils.dpToPx(this, 4.0F),
                        AppUtils.dpToPx(this, 16.0F), 0);
                broadcastNameLayoutParams.setMarginStart(AppUtils.dpToPx(this, 16.0F));
                broadcastNameLayoutParams.setMarginEnd(AppUtils.dpToPx(this, 16.0F));
            }
            else {
                broadcastNameLayoutParams.setMargins(AppUtils.dpToPx(this, 8.0F), AppUtils.dpToPx(this, 4.0F),
                        AppUtils.dpToPx(this, 8.0F), 0);
                broadcastNameLayoutParams.setMarginStart(AppUtils.dpToPx(this, 8.0F));
                broadcastNameLayoutParams.setMarginEnd(AppUtils.dpToPx(this, 8.0F));
            }

            broadcastNameLayoutParams.topToBottom = binding.logoContainer.getId();
            broadcastNameLayoutParams.startToEnd = binding.timeLabel.getId();
            broadcastNameLayoutParams.bottomToTop = binding.channelNameView.getId();
            binding.broadcastNameView.setLayoutParams(broadcastNameLayoutParams);

            binding.catchupIcon.setVisibility(View.VISIBLE);
            binding.channelNameView.setVisibility(View.VISIBLE);
            binding.logoImage.setVisibility(View.VISIBLE);
            binding.logoContainer.setVisibility(View.VISIBLE);
            binding.broadcastNameView.setTextColor(ColorResolver.resolveColor(this, R.attr.colorAccent, "Color not available!"));
        }
        else
        {
            binding.contentContainer.setPaddingRelative(0, 0, 0, 0);
            binding.backgroundPanel.setBackgroundColor(ColorResolver.resolveColor(this, R.attr.colorAdditional,
                    "Color not available!"));

            ConstraintLayout.LayoutParams broadcastNameLayoutParams = new ConstraintLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(brightnessInitialized || isLayoutReset)
            {
                broadcastNameLayoutParams.setMargins(AppUtils.dpToPx(this, 16.0F), AppUtils.dpToPx(this, 8.0F),
                        AppUtils.dpToPx(this, 16.0F), 0);
                broadcastNameLayoutParams.setMarginStart(AppUtils.dpToPx(this, 16.0F));
                broadcastNameLayoutParams.setMarginEnd(AppUtils.dpToPx(this, 16.0F));
            }
            else {
                broadcastNameLayoutParams.setMargins(AppUtils.dpToPx(this, 8.0F), AppUtils.dpToPx(this, 8.0F),
                        AppUtils.dpToPx(this, 8.0F), 0);
                broadcastNameLayoutParams.setMarginStart(AppUtils.dpToPx(this, 8.0F));
                broadcastNameLayoutParams.setMarginEnd(AppUtils.dpToPx(this, 8.0F));
            }
            broadcastNameLayoutParams.topToBottom = binding.logoContainer.getId();
            broadcastNameLayoutParams.startToEnd = binding.timeLabel.getId();
            broadcastNameLayoutParams.bottomToTop = binding.channelNameView.getId();
            binding.broadcastNameView.setLayoutParams(broadcastNameLayoutParams);

            binding.catchupIcon.setVisibility(View.GONE);
            if (binding.catchupBadge != null) binding.catchupBadge.setVisibility(View.GONE);
            binding.channelNameView.setVisibility(View.GONE);
            binding.subtitleView.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.logoImage.setVisibility(View.GONE);
            binding.logoContainer.setVisibility(View.GONE);
            binding.broadcastNameView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Updates information about broadcast that is
     * played on the current moment.
     *
     * @param channel Channel that is currently playing.
     */
    public final void updateBroadcastView(Channel channel)
    {
        // Cap the remaining duration

        if(isChannelLocked2)
        {
            // After loading the previous archive item from its start, the remaining time is capped
            // to one step. With a 3600 s programme and a 60 s step, the bar lands at 3540.
            if(channel.getBroadcastDurationInSeconds() >= rewindStepSeconds)
            {
                channel.setBroadcastDurationInSeconds(rewindStepSeconds);
            }
        }

        // Set text to time label

        binding.timeLabel.setText(getTimeLabel(channel));
        if(hasCatchup)
        {
            // Start label for item types 1 and 2. An end with 10 or more digits is an epoch time,
            // and the start clock time is shown. A shorter end is a duration, and the label shows
            // the elapsed time: end 5400 with 5000 remaining gives 400 seconds.
            binding.startTimeText.setText(Long.toString(channel.getBroadcastEnd()).length() >= 10
                    ? DeviceUtils.formatTime(this, channel.getBroadcastStart())
                    : DeviceUtils.formatDuration(
                            (int) channel.getBroadcastEnd() - channel.getBroadcastDurationInSeconds(),
                            false));
        }

        // Update duration and progress

        int channelBroadcastProgress, channelBroadcastLength;
        // Live channel with archive days: in catchup the position is max minus remaining. Live, it
        // is now minus start, reset to 0 outside the broadcast; start 1000 with now at 2200 gives
        // 1200.
        if(!hasCatchup && channel.getCatchupDays() > 0)
        {
            if(catchupEnabled)
            {
                channelBroadcastProgress = binding.progressBar.getMax()
                        - channel.getBroadcastDurationInSeconds();
                binding.progressBar.setProgress(channelBroadcastProgress);
            }
            else
            {
                channelBroadcastProgress = (int) (DeviceUtils.nowSeconds()
                        - channel.getBroadcastStart());
                channelBroadcastLength = (int) (channel.getBroadcastEnd() - channel.getBroadcastStart());
                if(channelBroadcastProgress > channelBroadcastLength || channelBroadcastProgress < 0)
                {
                    channelBroadcastProgress = 0;
                }
                binding.progressBar.setProgress(channelBroadcastProgress);
            }

            // Set secondary progress

            if(channel.getBroadcastEnd() > DeviceUtils.nowSeconds())
            {
                // The live edge, now minus start, is marked while the broadcast is running and
                // cleared after its end.
                binding.progressBar.setSecondaryProgress((int) (DeviceUtils.nowSeconds()
                        - channel.getBroadcastStart()));
            }
            else binding.progressBar.setSecondaryProgress(0);

            // In catchup, each call takes one second off the remaining time.
            if(catchupEnabled)
                channel.setBroadcastDurationInSeconds(channel.getBroadcastDurationInSeconds() - 1);
        }
        else
        {
            // Videos count their remaining time down to 0. Live channels without archive use now
            // minus start and have no live edge.
            if(hasCatchup)
            {
                channelBroadcastProgress = binding.progressBar.getMax()
                        - channel.getBroadcastDurationInSeconds();
                binding.progressBar.setProgress(channelBroadcastProgress);
                if(channel.getBroadcastDurationInSeconds() > 0)
                {
                    channel.setBroadcastDurationInSeconds(channel.getBroadcastDurationInSeconds() - 1);
                }
            }
            else
            {
                channelBroadcastLength = channel.getBroadcastDurationInSeconds();
                channelBroadcastProgress = (int) (DeviceUtils.nowSeconds()
                        - channel.getBroadcastStart());
                if(channelBroadcastProgress > channelBroadcastLength || channelBroadcastProgress < 0)
                {
                    channelBroadcastProgress = 0;
                }
                binding.progressBar.setProgress(channelBroadcastProgress);
            }
            binding.progressBar.setSecondaryProgress(0);
        }

        // Save temporal view of current broadcast

        StreamUtils.currentChannel = channel;
    }

    /**
     * Updates favourite icon to the state
     * of current channel.
     */
    public final void updateFavouriteIcon()
    {
        if(FavouriteStore.isFavourite(StreamUtils.getCurrentChannel()))
        {
            binding.favouriteButton.setImageDrawable(getDrawable(R.drawable.ic_24_is_favourite));
            int tintColor = ColorResolver.resolveColor(this, R.attr.colorAccent, "Color not available!");
            binding.favouriteButton.setImageTintList(ColorStateList.valueOf(tintColor));
        }
        else
        {
            binding.favouriteButton.setImageDrawable(getDrawable(R.drawable.ic_24_not_favourite));
            binding.favouriteButton.setImageTintList(null);
        }
    }

    /**
     * Selects the broadcast at the given position and updates the views.
     *
     * @param selectedBroadcastId Position of the selected broadcast.
     */
    public final void onBroadcastSelected(int selectedBroadcastId)
    {
        if(channelSidePanel != null)
        {
            if(castDeviceHolder != null)
            {
                // The selection only applies in archive mode. A negative position counts as 0, and
                // a missing programme ends the call without touching the panels.
                if(catchupEnabled)
                {
                    selectedBroadcastId = Math.max(selectedBroadcastId, 0);
                    EpgProgram selectedProgram = castDeviceHolder.getProgramAt(selectedBroadcastId);
                    if(selectedProgram == null)
                    {
                        return;
                    }

                    // Update broadcast information

                    Channel channel = StreamUtils.getCurrentChannel();
                    channel.setBroadcastStart(selectedProgram.broadcastStart);
                    channel.setBroadcastEnd(selectedProgram.broadcastEnd);
                    int durationInSeconds = (int) (selectedProgram.broadcastEnd - selectedProgram.broadcastStart);
                    channel.setBroadcastDurationInSeconds(durationInSeconds);
                    channel.setBroadcastName(DeviceUtils.cleanText(selectedProgram.broadcastTitle));
                    channel.setBroadcastDescription(DeviceUtils.cleanText(selectedProgram.broadcastDescription));

                    StreamUtils.currentChannel = channel;

                    // Reset time label and progress

                    binding.timeLabel.setText("00:00:00");
                    binding.timeLabel.setVisibility(View.INVISIBLE);
                    binding.divider.setVisibility(View.INVISIBLE);
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setSecondaryProgress(0);

                    // The line under the name shows a neighbouring title: for position 0 the side
                    // panel's programme 1, otherwise the archive entry before the selected one. A
                    // missing entry shows "no data".
                    if(selectedBroadcastId == 0)
                    {
                        try {
                            EpgProgram channelSourceProgram = channelSidePanel.getProgramAt(1);
                            channelSource = Objects.requireNonNull(channelSourceProgram).broadcastTitle;
                        } catch (Exception e) {
                            channelSource = getString(R.string.no_data);
                        }
                    }
                    else
                    {
                        try {
                            EpgProgram channelSourceProgram = castDeviceHolder.getProgramAt(selectedBroadcastId-1);
                            channelSource = Objects.requireNonNull(channelSourceProgram).broadcastTitle;
                        } catch (Exception e) {
                            channelSource = getString(R.string.no_data);
                        }
                    }

                    binding.startTimeText.setText(DeviceUtils.formatTime(this, channel.getBroadcastStart()));
                    binding.endTimeText.setText(DeviceUtils.formatTime(this, channel.getBroadcastEnd()));
                    binding.broadcastNameView.setText(channel.getBroadcastName());
                    // The bar max becomes the programme length in seconds before the views are
                    // updated.
                    binding.progressBar.setMax(channel.getBroadcastDurationInSeconds());

                    updateChannelInfo(false);
                    updateBroadcastView(channel);
                    setSeekBarEnabled(canPlayChannel(channel));

                    // Show panel
                    channelSidePanel.setPanelVisible(true);
                }
                else channelSidePanel.setPanelVisible(false);

                // Refresh both lists

                castDeviceHolder.adapter.notifyDataSetChanged();
                if(channelSidePanel.channelAdapter != null)
                {
                    channelSidePanel.channelAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Switches playback to a channel in a group; null arguments are ignored. check_locks is copied
     * into catchupEnabled, so true starts the archive at the channel's broadcast start and false
     * starts live. is_from_history marks jumps through the history; these are counted and not
     * recorded again.
     */
    public final void playChannel(Channel channel, Group group, boolean check_locks, boolean is_from_history) {
        if (channel == null || group == null) {
            return;
        }

        if (is_from_history) {
            // Without premium only a limited number of switches through the history is allowed
            if (!isFavorite && ZapHistory.freeZapCount >= 3) {
                DeviceUtils.showMessage(this, 0, getString(R.string.available_only_in_premium));
                return;
            }

            if (!isFavorite) {
                ZapHistory.freeZapCount++;
            }
        }

        ChannelListPopup channelListPopup = channelAdapterHolder;
        // The popup's search text, typed or saved, is copied into originalQuery.
        if (channelListPopup != null && (channelListPopup.searchView != null || !TextUtils.isEmpty(channelListPopup.savedQuery))) {
            if (channelAdapterHolder.searchView != null && !TextUtils.isEmpty(channelAdapterHolder.searchView.getQuery())) {
                channelAdapterHolder.originalQuery = channelAdapterHolder.searchView.getQuery();
            } else {
                channelAdapterHolder.originalQuery = channelAdapterHolder.savedQuery;
            }
        }

        catchupEnabled = check_locks;
        Group currentGroup = StreamUtils.getCurrentGroup();
        Channel currentChannel = StreamUtils.getCurrentChannel();

        // Only type 0 items enter the zap history, both the channel being left and the one being
        // opened.
        if (!is_from_history) {
            if (currentChannel.getItemType() == 0) {
                ZapHistory.recordZap(currentChannel, currentGroup);
            }
            if (channel.getItemType() == 0) {
                ZapHistory.recordZap(channel, group);
            }
        }

        // The position of a video being left is saved for resuming.
        if (hasCatchup) {
            VideoResumeStore.saveResume((int) currentChannel.getBroadcastEnd(), broadcastStartTime, currentChannel.getSource());
        }

        // Changing item or group clears StreamUtils.lastTitle and firstRun. Series count as the
        // same item while the series id matches, and a different group also clears
        // parentalLockEnabled.
        if (currentGroup.getPlaylistId() == group.getPlaylistId() &&
                currentGroup.getName().equals(group.getName())) {
            if (currentChannel.getItemType() == 2 &&
                    channel.getItemType() == 2) {
                if (currentChannel.getXcSeriesId() != channel.getXcSeriesId()) {
                    StreamUtils.lastTitle = null;
                    StreamUtils.firstRun = false;
                }
            } else {
                if (!currentChannel.getName().equals(channel.getName()) ||
                        !currentChannel.getSource().equals(channel.getSource())) {
                    StreamUtils.lastTitle = null;
                    StreamUtils.firstRun = false;
                }
            }
        } else {
            StreamUtils.parentalLockEnabled = false;
            StreamUtils.lastTitle = null;
            StreamUtils.firstRun = false;
        }

        StreamUtils.currentChannel = channel;
        StreamUtils.currentGroup = group;

        // Common initialization for all channel types
        channelSource = getString(R.string.loading);
        if (!catchupEnabled) {
            broadcastStartTime = 0L;
        } else {
            broadcastStartTime = channel.getBroadcastStart();
        }
        // Per-channel state goes back to its defaults, including the retry counters and overrides.
        channelNumberInput = 0;
        currentOrientation = 0;
        scrollPosition = 0;
        isCurrentChannel = false;
        hasCatchup = channel.getItemType() == 1 || channel.getItemType() == 2;
        isBroadcastLocked = false;
        bufferingErrorCount = 1;
        autoRetryCount = 1;
        isSleepTimerActive = false;
        isBufferingShown = false;
        isMuted = false;
        isFullscreen = false;
        isChannelChanged = false;
        isCastPending = false;
        catchupSeekPending = false;

        // The track icons show as empty until the new tracks are known.
        binding.audioIcon.setImageDrawable(getDrawable(R.drawable.ic_24_audio_stream_empty));
        binding.videoIcon.setImageDrawable(getDrawable(R.drawable.ic_24_video_stream_empty));
        binding.subtitlesButton.setImageDrawable(getDrawable(R.drawable.ic_24_subtitles_empty));

        // Update the toolbar title
        if (!brightnessInitialized && binding2.toolbar != null) {
            binding2.toolbar.setTitle(StreamUtils.getChannelDisplayName(channel, isFavorite));
        }

        MmkvStore.defaultStore.encode("ChannelTemporarilyUnlocked", false);

        updateFavouriteIcon();
        // Rebuilds the options menu, so the cast item follows the new channel's lock state.
        invalidateOptionsMenu();

        ((LinearLayout) binding2.errorOverlay.secondaryView).setVisibility(View.GONE);
        ((Button) binding2.errorOverlay.actionView).setVisibility(View.GONE);
        ((LinearLayout) binding2.brightnessHolder.primaryView).setVisibility(View.GONE);
        ((LinearLayout) binding2.playOverlay.primaryView).setVisibility(View.GONE);
        ((LinearLayout) binding2.statusOverlay.primaryView).setVisibility(View.GONE);

        hideOverlay();
        // Mode 1 stops the current player without releasing it, unless the renderer must change. A
        // live start clears the archive flags again in startPlayback.
        setupPlayer(1, true);
        if (catchupEnabled) {
            startPlayback(false);
        } else {
            startPlayback(true);
        }
        showContentForItemType();
        setControlsVisibility(0.9f, currentPlaybackMode, true);
        setupLayoutListener();

    }

    /**
     * Long press of channel up. It works like checkPendingChannel but tries the last history entry
     * first and the first entry second, and it does nothing during archive playback.
     */
    public final void playFromHistory() {
        if (catchupEnabled) {
            return;
        }
        Group historyGroup = null;
        Channel previousChannel = null;
        if (ZapHistory.entries.size() >= 2) {
            historyGroup = (Group) ((Pair) ZapHistory.entries.getLast()).first;
        }
        if (ZapHistory.entries.size() >= 2) {
            previousChannel = (Channel) ((Pair) ZapHistory.entries.getLast()).second;
        }

        if (previousChannel != null &&
                historyGroup != null && (
                !previousChannel.getSource().equals(StreamUtils.getCurrentChannel().getSource()) ||
                        !historyGroup.getName().equals(StreamUtils.getCurrentGroup().getName()))) {
            playChannel(previousChannel, historyGroup, false, true);
            return;
        }

        historyGroup = null;
        previousChannel = null;
        if (!ZapHistory.entries.isEmpty()) {
            historyGroup = (Group) ((Pair) ZapHistory.entries.getFirst()).first;
        }
        if (!ZapHistory.entries.isEmpty()) {
            previousChannel = (Channel) ((Pair) ZapHistory.entries.getFirst()).second;
        }

        if (previousChannel != null &&
                historyGroup != null && (
                !previousChannel.getSource().equals(StreamUtils.getCurrentChannel().getSource()) ||
                        !historyGroup.getName().equals(StreamUtils.getCurrentGroup().getName()))) {
            playChannel(previousChannel, historyGroup, false, true);
        }

    }

    /**
     * Builds the typed channel number one digit at a time. This only happens in type 0 groups with
     * channel numbers displayed, and not while isLoading is set. A leading 0 is ignored. Typing
     * stops after six digits: 12345 followed by 6 gives 123456, which is above 99999, so further
     * digits are refused and the number stays far below int overflow. Each digit restarts the 2
     * second wait before reconnectRunnable runs.
     */
    public final void appendChannelDigit(int digit) {
        if (!AppSettings.isDisplayChannelNumbers(this) || isLoading ||
                channelNumber > 99999 || StreamUtils.getCurrentGroup()
                .getType() != 0) {
            return;
        }

        if (channelNumber > 0) {
            channelNumber = Integer.parseInt(Integer.toString(channelNumber) + digit);
        } else if (digit >= 1) {
            channelNumber = digit;
        } else {
            return;
        }

        if (binding2.programOverlay != null) {
            ((TextView) binding2.programOverlay.primaryView).setText(String.valueOf(channelNumber));
            ((LinearLayout) binding2.programOverlay.secondaryView).setVisibility(View.VISIBLE);
        }

        handler.removeCallbacks(reconnectRunnable);
        handler.postDelayed(reconnectRunnable, 2000L);
    }

    /**
     * Fills the current programme of a live channel from the side panel's programme data, unless
     * isBroadcastLocked is set. In archive mode it only puts the panel into its loading state.
     */
    public final void updateBroadcastInfo() {

        if (isBroadcastLocked) {
            return;
        }

        if (catchupEnabled) {
            if (channelSidePanel != null) {
                channelSidePanel.setLoading(true);
            }
        } else {
            Channel currentChannel = StreamUtils.getCurrentChannel();

            try {

                // A missing panel or programme throws here and takes the fallback below, as does a
                // programme that is not running now.
                EpgProgram program = channelSidePanel.getProgram(0);

                if (Objects.requireNonNull(program) == null) {
                    throw new NullPointerException();
                }

                if (StreamUtils.isWithinTimeRange(program.broadcastStart,
                        program.broadcastEnd)) {

                    currentChannel.setBroadcastStart(program.broadcastStart);
                    currentChannel.setBroadcastEnd(program.broadcastEnd);
                    currentChannel.setBroadcastDurationInSeconds((int)
                            (program.broadcastEnd - program.broadcastStart));
                    currentChannel.setBroadcastName(DeviceUtils.cleanText(program.broadcastTitle));
                    currentChannel.setBroadcastDescription(DeviceUtils.cleanText(program.broadcastDescription));

                    try {
                        channelSource = Objects.requireNonNull(channelSidePanel.getProgram(1)).broadcastTitle;
                    } catch (Exception e) {
                        channelSource = getString(R.string.no_data);
                    }

                    binding.startTimeText.setText(DeviceUtils.formatTime(this, currentChannel.getBroadcastStart()));
                    binding.endTimeText.setText(DeviceUtils.formatTime(this, currentChannel.getBroadcastEnd()));

                } else {
                    throw new Exception();
                }

            } catch (Exception e) {

                // Fallback for live channels, or when there is no player: the current clock hour.
                // Now 1700003000 gives 1700002800 to 1700006400.
                if (!hasCatchup || PlayerManager.player == null) {
                    // Without programme data show the current full hour
                    currentChannel.setBroadcastStart(DeviceUtils.nowSeconds() /
                            3600L *
                            3600L);
                    currentChannel.setBroadcastEnd(currentChannel.getBroadcastStart() +
                            3600L);
                    currentChannel.setBroadcastDurationInSeconds((int) (currentChannel.getBroadcastEnd() -
                            currentChannel.getBroadcastStart()));

                    binding.startTimeText.setText(DeviceUtils.formatTime(this,
                            currentChannel.getBroadcastStart()));
                    binding.endTimeText.setText(DeviceUtils.formatTime(this, currentChannel.getBroadcastEnd()));
                } else {
                    // Fallback for videos: 0 to the player duration in seconds, or 0 when the
                    // duration is unknown.
                    currentChannel.setBroadcastStart(0L);
                    long duration = PlayerManager.player.getDuration();
                    // -9223372036854775807 marks an unknown duration
                    currentChannel.setBroadcastEnd(duration == -9223372036854775807L ?
                            0L : duration / 1000L);
                    currentChannel.setBroadcastDurationInSeconds((int) (currentChannel.getBroadcastEnd() -
                            currentChannel.getBroadcastStart()));

                    binding.startTimeText.setText("00:00:00");
                    binding.endTimeText.setText(DeviceUtils.formatDuration(currentChannel.getBroadcastDurationInSeconds(), false));
                }

                currentChannel.setBroadcastName(getString(R.string.no_data));
                channelSource = getString(R.string.no_data);
                currentChannel.setBroadcastDescription("");
            }

            // Writes the item back, resets the label and the bar, sets the bar max to the length,
            // and redraws the panel and progress.
            StreamUtils.currentChannel = currentChannel;
            binding.timeLabel.setText("00:00:00");
            binding.timeLabel.setVisibility(View.INVISIBLE);
            binding.catchupIcon.setVisibility(View.INVISIBLE);
            binding.progressBar.setProgress(0);
            binding.progressBar.setSecondaryProgress(0);
            binding.broadcastNameView.setText(currentChannel.getBroadcastName());
            binding.progressBar.setMax(currentChannel.getBroadcastDurationInSeconds());

            updateChannelInfo(false);
            updateBroadcastView(currentChannel);
            setSeekBarEnabled(canPlayChannel(currentChannel));

            if (channelSidePanel != null) {
                channelSidePanel.setLoading(false);
            }

        }

        if (channelSidePanel != null && channelSidePanel.adapter != null) {
            channelSidePanel.adapter.notifyDataSetChanged();
        }

        if (castDeviceHolder != null) {
            castDeviceHolder.adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void openProgramGuide(Channel channel) {
        // Opens the programme guide inside the channel list popup, once. The search text is first
        // kept in StreamUtils.lastTitle.
        ChannelListPopup channelListPopup = channelAdapterHolder;
        if (channelListPopup != null && channelListPopup.programGuideFragment == null) {
            SearchView searchView = channelListPopup.searchView;
            if (searchView != null) {
                StreamUtils.lastTitle = searchView.getQuery();
            }

            channelListPopup.showChannelFragment(channel, "fragment-program-guide");
        }
    }

    /**
     * Turns a bar position in seconds into broadcastStartTime and refreshes the labels. For user
     * input, the target is limited to the live edge; for live channels with an archive it is also
     * limited to duration_seconds, the position the seek started from. Without user input only
     * broadcastStartTime changes.
     */
    public final void updateProgress(int position_seconds, int duration_seconds, boolean fromUser) {

        Channel currentChannel = StreamUtils.getCurrentChannel();

        if (!canPlayChannel(currentChannel)) {
            return;
        }

        if (fromUser) {
            // A position beyond the buffered part is limited to it
            int targetSeconds;
            if (binding.progressBar.getSecondaryProgress() > 0 &&
                    binding.progressBar.getSecondaryProgress() <= position_seconds) {
                targetSeconds = binding.progressBar.getSecondaryProgress();
                binding.progressBar.setProgress(targetSeconds);
            } else if (!catchupEnabled && !hasCatchup && currentChannel.getCatchupDays() > 0 &&
                    duration_seconds < position_seconds) {
                binding.progressBar.setProgress(duration_seconds);
                targetSeconds = duration_seconds;
            } else {
                targetSeconds = position_seconds;
            }

            // Videos store milliseconds taken from the raw position. Live and archive items store
            // the broadcast start plus the limited target, in epoch seconds.
            if (hasCatchup) {
                broadcastStartTime = position_seconds * 1000L;
            } else {
                broadcastStartTime = currentChannel.getBroadcastStart() + targetSeconds;
                position_seconds = targetSeconds;
            }

            int total_seconds = binding.progressBar.getMax();

            // The remaining time is the bar max minus the position: max 3600 at position 900
            // leaves 2700.
            currentChannel.setBroadcastDurationInSeconds(total_seconds - position_seconds);
            StreamUtils.currentChannel = currentChannel;
            String elapsedText = getTimeLabel(currentChannel);

            binding.timeLabel.setText(elapsedText);

            if (hasCatchup) {
                binding.startTimeText.setText(String.valueOf(currentChannel.getBroadcastEnd()).length() >= 10 ?
                        DeviceUtils.formatTime(this, currentChannel.getBroadcastStart()) : DeviceUtils.formatDuration(
                        (int) currentChannel.getBroadcastEnd() -
                                currentChannel.getBroadcastDurationInSeconds(), false));
            }

            // Offset between the chosen and the current position as minutes and seconds
            int diffSeconds = position_seconds - duration_seconds;
            // Integer division truncates toward zero, so 75 gives +1:15, -75 gives −1:15, 5 gives
            // +0:05, and no change gives an empty label. The minus is the Unicode minus sign, not
            // a hyphen.
            int displayMins = Math.abs(diffSeconds / 60);
            int displaySecs = Math.abs(diffSeconds % 60);
            String deltaLabel;
            if (diffSeconds > 0) {
                deltaLabel = "+" + String.valueOf(displayMins);
                if (displaySecs > 0) {
                    deltaLabel += displaySecs >= 10 ? ":" + displaySecs : ":0" + displaySecs;
                } else {
                    deltaLabel += ":00";
                }
            } else if (diffSeconds < 0) {
                deltaLabel = "−" + String.valueOf(displayMins);
                if (displaySecs > 0) {
                    deltaLabel += displaySecs >= 10 ? ":" + displaySecs : ":0" + displaySecs;
                } else {
                    deltaLabel += ":00";
                }
            } else {
                deltaLabel = "";
            }

            // Red marks an archive jump armed by seekProgress.
            if (isArchiveAvailable) {
                ((TextView) binding2.offsetOverlay.labelView).setTextColor(ColorResolver.resolveColor(this, R.attr.colorRed, "Color not available!"));
            } else {
                ((TextView) binding2.offsetOverlay.labelView).setTextColor(-1);
            }

            ((TextView) binding2.offsetOverlay.labelView).setText(deltaLabel);

        } else {
            if (hasCatchup) {
                broadcastStartTime = position_seconds * 1000L;
            } else {
                broadcastStartTime = currentChannel.getBroadcastStart() + position_seconds;
            }
        }

    }

    /**
     * True while any dialog or flow that hides the controls is open. onConfigurationChanged then
     * skips fullscreen changes, and updateFocusOverlay hides the focus frame.
     */
    public final boolean isPlaybackBlocked() {
        return isDialogShowing || isChannelLocked || isTimeshiftActive || isRecordingActive
                || isPremiumDialogOpen || isVolumeVisible || channelChangeInProgress
                || isCatchupInProgress || isStartingVideo || isDialogShown;
    }

    /**
     * Broadcast info for videos, skipped while isBroadcastLocked is set. With duration true, it
     * resets to an empty loading state. With false, it takes the length from the player in seconds
     * (0 when unknown) and the next-name text, returning early when there is no player. Type 1
     * items get a fixed quality title.
     */
    public final void updateBroadcastInfo(final boolean duration) {
        if (!isBroadcastLocked) {
            Channel channel = StreamUtils.getCurrentChannel();
            channel.setBroadcastStart(0L);

            if (duration) {
                channel.setBroadcastEnd(0L);
                channel.setBroadcastDurationInSeconds(0);
                channelSource = getString(R.string.loading);
            } else {

                ExoPlayer player = PlayerManager.player;
                if (player == null) {
                    return;
                }
                long duration2 = player.getDuration();

                // -9223372036854775807L marks an unknown duration
                channel.setBroadcastEnd(
                        duration2 != -9223372036854775807L ? duration2 / 1000L : 0L);
                channel.setBroadcastDurationInSeconds(
                        (int) (channel.getBroadcastEnd() - channel.getBroadcastStart()));
                channelSource = channel.getBroadcastNextName();
            }

            StreamUtils.currentChannel = channel;
            binding.startTimeText.setText("00:00:00");
            binding.endTimeText.setText(
                    DeviceUtils.formatDuration(channel.getBroadcastDurationInSeconds(), false));
            binding.timeLabel.setText("00:00:00");
            binding.timeLabel.setVisibility(View.INVISIBLE);
            binding.catchupIcon.setVisibility(View.INVISIBLE);
            binding.progressBar.setProgress(0);
            binding.progressBar.setSecondaryProgress(0);

            if (channel.getItemType() == 1) {
                channel.setBroadcastName(getString(R.string.translation_details_quality_video));
            }

            if (channel.getBroadcastName().isEmpty()) {
                binding.broadcastNameView.setText(R.string.loading);
            } else {
                binding.broadcastNameView.setText(channel.getBroadcastName());
            }

            binding.progressBar.setMax(channel.getBroadcastDurationInSeconds());

            updateChannelInfo(false);
            updateBroadcastView(channel);

            setSeekBarEnabled(canPlayChannel(channel));

            if (channelGridHolder != null && channelGridHolder.adapter != null) {
                channelGridHolder.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens the items dialog, one at a time through isStartingVideo, with the controls hidden. The
     * dialog gets this activity and the activity manager, which is null on TV.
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

    /**
     * Runs before the player is released. When SmoothTransition is on, a paused live channel with
     * archive days sets catchupSeekPending, so the next READY can continue from the archive.
     */
    public final void checkCatchupAvailability() {
        if (controlsVisible && !playWhenReady && !catchupEnabled && !hasCatchup) {

            int catchupDays = StreamUtils.getCurrentChannel().getCatchupDays();

            if (catchupDays > 0) {
                catchupSeekPending = true;
            }
        }
    }

    /**
     * Applies the stored video scaling for the current channel. The key is the JSON of a
     * VideoScaling holding the fields the filtering type selects (0: name; 1: source; 3: name and
     * group; otherwise name and source), plus orientation and the fullscreen flag, so each
     * combination keeps its own mode. An empty source applies nothing.
     */
    public final void applyResizeMode() {
        if (TextUtils.isEmpty(StreamUtils.getCurrentChannel().getSource())) {
            return;
        }

        Channel channel = StreamUtils.getCurrentChannel();
        int deviceOrientation = getResources().getConfiguration().orientation;
        boolean fullscreen = PlayerManager.pendingReset;
        MMKV videoScalingModeStore = MmkvStore.videoScalingModeStore;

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
                    channelKey = MmkvStore.getAdsInstance().toJson(vsName, VideoScaling.class);
                    break;
                case 1:
                    VideoScaling vs = VideoScaling.builder()
                            .setPlaylistSource(channel.getPlaylistSource())
                            .setChannelSource(channel.getSourceOrSeriesId())
                            .deviceOrientation(deviceOrientation)
                            .fullscreen(fullscreen)
                            .build();
                    channelKey = MmkvStore.getAdsInstance().toJson(vs, VideoScaling.class);
                    break;
                case 3:
                    VideoScaling vsGroup = VideoScaling.builder()
                            .setPlaylistSource(channel.getPlaylistSource())
                            .setChannelName(channel.getName())
                            .groupName(channel.getGroupName())
                            .deviceOrientation(deviceOrientation)
                            .fullscreen(fullscreen)
                            .build();
                    channelKey = MmkvStore.getAdsInstance().toJson(vsGroup, VideoScaling.class);
                    break;
                default:
                    VideoScaling vsNameSource = VideoScaling.builder()
                            .setPlaylistSource(channel.getPlaylistSource())
                            .setChannelName(channel.getName())
                            .setChannelSource(channel.getSourceOrSeriesId())
                            .deviceOrientation(deviceOrientation)
                            .fullscreen(fullscreen)
                            .build();
                    channelKey = MmkvStore.getAdsInstance().toJson(vsNameSource, VideoScaling.class);
                    break;
            }

            int defaultResizeMode = 0;

            // Fullscreen always reads the stored mode, using the app-wide default only in
            // landscape. In the window, portrait always uses mode 0, and landscape reads the
            // stored mode with the window default.
            if (fullscreen) {
                if (deviceOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    defaultResizeMode = MmkvStore.defaultStore
                            .decodeInt("VideoScalingFullModeByDefault_v2", 0);
                }
                resizeMode = videoScalingModeStore.decodeInt(channelKey, defaultResizeMode);

            } else {
                if (deviceOrientation != Configuration.ORIENTATION_PORTRAIT) {
                    defaultResizeMode = MmkvStore.defaultStore
                            .decodeInt("VideoScalingWindowModeByDefault_v2", 0);
                    resizeMode = videoScalingModeStore.decodeInt(channelKey, defaultResizeMode);
                }
            }
        }
        ResizeModes.apply(binding2.playerView, resizeMode);
    }

    @Override
    public final void bindButtons(CustomDialogFragment fragment, TextView title, Button positiveButton, Button negativeButton) {

        // Fills the two-button dialogs by tag. The resume dialog shows the stored position (in
        // milliseconds, divided by 1000) against the stored duration in seconds, and without
        // premium its continue button is dimmed.
        if (DeviceUtils.tagOf(fragment.getTag()).equals("close_app_tag")) {

            title.setText(getString(R.string.app_close, getString(R.string.app_name)));
            negativeButton.requestFocus();
            positiveButton.setText(R.string.title_yes);
            negativeButton.setText(R.string.title_no);

        } else if (DeviceUtils.tagOf(fragment.getTag()).equals("resume_video_tag")) {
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
        binding.contentContainer.addOnLayoutChangeListener(new ButtonsLayoutListener(this));
    }

    /**
     * Saves state and releases the player before leaving. It marks isCastActive so onDestroy does
     * not save again, leaves fullscreen state, stores a video's resume position, stops the
     * background service, and releases the player with a reset. It then stores the app brightness,
     * or -1 when the system brightness was followed.
     */
    public final void savePlaybackState() {
        isCastActive = true;
        PlayerManager.pendingReset = false;

        if (hasCatchup) {
            String d = StreamUtils.getCurrentChannel().getSource();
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
            int manualBrightness = ((ThumbCentricSeekBar) binding2.brightnessPanel.brightnessSeekBar).getProgress();
            MmkvStore.defaultStore.encode("VideoAppBrightness", manualBrightness);
        } else {
            MmkvStore.defaultStore.encode("VideoAppBrightness", -1);
        }
    }

    public final void openExternalPlayer() {
        isCategoryOpen = true;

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

    /**
     * Works only with parental control on. It shows the parental control dialog for the current
     * channel and registers fragment callbacks that follow the dialog's lifecycle.
     */
    public final void showParentalControl() {
        if (!autoBrightnessMode) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();

        new ParentalControlDialog(true, StreamUtils.getCurrentChannel(), null).show(fm, "parental_control_tag");

        fm.registerFragmentLifecycleCallbacks(new ParentalControlFragmentCallbacks(this, fm), false);
    }

    /**
     * Opens the renderer mode dialog, one at a time, while a player exists, with the controls
     * hidden.
     */
    public final void showPremiumDialog() {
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
        // The primary button just closes any of these dialogs.
        dialog.dismiss();
    }

    @Override
    public final void onSecondaryClick(DialogFragment dialog) {

        // On the close dialog, the secondary button closes every activity of the app.
        if (DeviceUtils.tagOf(dialog.getTag()).equals("close_app_tag")) {
            dialog.dismiss();
            finishAffinity();
            return;
        }

        if (DeviceUtils.tagOf(dialog.getTag()).equals("resume_video_tag")) {
            // On the resume dialog, premium users seek to the stored position, and the remaining
            // time becomes the end minus position / 1000: an end of 5400 with position 600000
            // leaves 4800. Without a stored position or a player, the dialog only closes. Users
            // without premium get a toast, and the dialog stays open.
            if (isFavorite) {
                Channel channel = StreamUtils.getCurrentChannel();
                VideoResume progress = VideoResumeStore.getResume(channel.getSource());

                if (progress.getProgress() > 0L && PlayerManager.player != null) {
                    broadcastStartTime = progress.getProgress();
                    channel.setBroadcastDurationInSeconds(
                            (int) (channel.getBroadcastEnd() - (broadcastStartTime / 1000L))
                    );
                    updateBroadcastView(channel);
                    PlayerManager.player.seekTo(broadcastStartTime);
                }
                dialog.dismiss();
            } else {
                DeviceUtils.showToast(this, Toast.LENGTH_SHORT,
                        getString(R.string.available_only_in_premium));
            }
        }
    }

    /** Shows the current channel's favourite state again (after the options dialog changed it). */
    public final void refreshFavouriteState() {
        updateFavouriteIcon();
    }
}
