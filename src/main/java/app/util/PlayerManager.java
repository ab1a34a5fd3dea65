package app.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Surface;

import androidx.media3.session.legacy.u2cfu2cau2e1;
import androidx.media3.ui.u2beu2e1u2c0;

import com.google.android.gms.internal.ads.u2c6u2ccu5d9;
import com.google.android.gms.internal.ads.u2cbu2c6u2b3;
import com.fenvivan.fenvivan.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import analytics.AnalyticsCollector;
import analytics.PlayerTag;
import bandwidth.BandwidthMeter;
import bandwidth.DefaultAllocator;
import bandwidth.DefaultBandwidthMeter;
import bandwidth.HandlerAndListener;
import checks.Assertions;
import collect.TrackHelper;
import common.AspectMath;
import common.ConditionVariable;
import common.PlayerLog;
import common.Preconditions;
import app.bridge.GroupDao;
import datasource.HttpDataSourceFactory;
import dispatch.DispatchRunnable;
import exoplayer.AdaptiveTrackSelectionFactory;
import exoplayer.BufferLoadControl;
import exoplayer.DeviceIdListener;
import exoplayer.InternalPlayer;
import exoplayer.PlaybackInfo;
import exoplayer.PlayerBuilder;
import exoplayer.PlayerImpl;
import locale.LanguageProvider;
import media.LibraryInfo;
import media.TrackSelectionParameters;
import prefs.ListenerEvent;
import prefs.PrefsHolder;
import supplier.ConstantSupplier;
import text.CueGroup;
import app.feature.check.ParametersBuilder;
import app.feature.check.SetParametersCommand;
import app.feature.check.TrackSelector;
import upstream.DataSourceFactory;

public abstract class PlayerManager {

    public static final Logger logger = Logger.getLogger(PlayerManager.class.getName());

    public static PlayerImpl player;
    public static SetParametersCommand trackSelectorParameters;
    public static TrackSelector trackSelector;
    public static u2cbu2c6u2b3 renderersFactory;
    public static AdaptiveTrackSelectionFactory trackSelectionFactory;
    public static HttpDataSourceFactory httpDataSourceFactory;
    public static BufferLoadControl loadControl;
    public static u2cfu2cau2e1 mediaSession;
    public static boolean playerFlag;

    // Track the last used settings to detect changes,
    public static int lastRendererMode;
    public static boolean lastTunnelingEnabled;
    public static int lastMaxAudioChannelCount;
    public static String lastAudioCodec;
    public static String lastAudioLanguage;
    public static String lastSubtitleLanguage;
    public static boolean lastSelectUndeterminedText;
    public static boolean preferExtensionRenderers;

    public static String lastUrl;
    public static String lastReferer;
    public static String lastOrigin;

    /**
     * Returns the selector the current player was built with, not the static trackSelector field,
     * and null when no player exists.
     */
    public static TrackSelector getTrackSelector() {
        PlayerImpl player = PlayerManager.player;
        if (player != null) {
            player.verifyApplicationThread();
            return (TrackSelector) player.trackSelector;
        }
        return null;
    }

    public static boolean shouldShowClock() {
        return PrefsHolder.mmkv.decodeBool("ShowClock", true);
    }
    
    /**
     * Frame-rate switching is offered only on a non-tablet television, for a signed-in user, with
     * at least two refresh rates at the current resolution. Only then does the stored preference
     * decide.
     */
    public static boolean isAfrEnabled(Context context) {
        if (!DeviceUtils.isTelevision(context) || DeviceUtils.isTablet(context)) return false;
        if (!AccountManager.isSignedIn()) return false;
        boolean HasRefreshRates = getSupportedRefreshRates(context).size() > 1;
        if (!HasRefreshRates) return false;
        return PrefsHolder.mmkv.decodeBool("AFR", false);
    }

    /**
     * Created once and reused until resetPlayerState. The 20 and 500 values are passed through
     * msToUs.
     */
    public static AdaptiveTrackSelectionFactory getTrackSelectionFactory() {
        if (trackSelectionFactory == null) {
            long minDurationForQualityIncreaseMs = AspectMath.msToUs(20L);
            long maxDurationForQualityDecreaseMs = AspectMath.msToUs(500L);
            trackSelectionFactory = new AdaptiveTrackSelectionFactory(1.0f, 1.0f, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs);
        }
        return trackSelectionFactory;
    }

    public static boolean shouldStartFullScreen() {
        boolean isSignedIn = AccountManager.isSignedIn();
        if (!isSignedIn) return false;
        return PrefsHolder.mmkv.decodeBool("FullScreenAtStart", false);
    }

    /**
     * trackSelectorParameters is not cleared here. The parameters saved by releasePlayer are
     * therefore reapplied by the next setUpPlayer unless isNewVideo is true.
     */
    public static void resetPlayerState() {
        releasePlayer();
        mediaSession = null;
        httpDataSourceFactory = null;
        renderersFactory = null;
        loadControl = null;
        trackSelectionFactory = null;
        trackSelector = null;
        lastRendererMode = 0;
        lastMaxAudioChannelCount = 0;
        lastAudioLanguage = null;
        lastAudioCodec = null;
        lastSubtitleLanguage = null;
        lastSelectUndeterminedText = false;
        preferExtensionRenderers = false;
        lastTunnelingEnabled = false;
        lastUrl = null;
        lastReferer = null;
        lastOrigin = null;
    }

    /**
     * Synchronized so the check and the replacement of the shared factory and the last* fields
     * happen together. A new factory is built only when url, referer or origin differs from the
     * previous call; otherwise the same instance is returned. All three arguments must be
     * non-null, because equals and isEmpty are called on them.
     */
    public static synchronized DataSourceFactory getHttpDataSourceFactory(String url, String referer, String origin) {
        if (httpDataSourceFactory == null || !url.equals(DeviceUtils.nonNull(lastUrl))
                || !referer.equals(DeviceUtils.nonNull(lastReferer))
                || !origin.equals(DeviceUtils.nonNull(lastOrigin))) {

            HttpDataSourceFactory factory = new HttpDataSourceFactory(HttpClients.getInstance().httpClient);
            factory.userAgent = url;
            httpDataSourceFactory = factory;

            // Headers are set only for non-empty values. For example, a referer with an empty
            // origin sends only Referer.
            if (!referer.isEmpty() || !origin.isEmpty()) {
                HashMap<String, String> customHeaders = new HashMap<>();
                if (!referer.isEmpty()) customHeaders.put("Referer", referer);
                if (!origin.isEmpty()) customHeaders.put("Origin", origin);

                httpDataSourceFactory.defaultRequestProperties.clearAndSet(customHeaders);
            }

            // Recorded after the factory is configured, so the next call compares against what
            // this factory really uses.
            lastUrl = url;
            lastReferer = referer;
            lastOrigin = origin;
        }

        return httpDataSourceFactory;
    }

    /**
     * Does nothing without a player. It starts from the player's current parameters, so only the
     * video renderer flag changes.
     */
    public static void setVideoTrackEnabled(boolean enabled) {
        PlayerImpl player = PlayerManager.player;
        if (player == null) return;
        SetParametersCommand TrackParameters = (SetParametersCommand)
                player.getTrackSelectionParameters();
        ParametersBuilder parametersBuilder = new ParametersBuilder(TrackParameters);
        // Track type 2 is video
        parametersBuilder.setRendererDisabled(2, !enabled);
        TrackSelectionParameters newTrackParameters = parametersBuilder.build();

        player.setTrackSelectionParameters(newTrackParameters);
    }

    public static boolean shouldRebootVideoPlayer() {
        return PrefsHolder.mmkv.decodeBool("RebootVideoPlayer", true);
    }

    /**
     * Returns true only when a new player instance was created; false means the existing player
     * was kept. isNewVideo drops saved track parameters so defaults apply.
     */
    public static boolean setUpPlayer(Context context, int rendererMode, boolean tunnelingEnabled, boolean isNewVideo) {
        if (isNewVideo) {
            trackSelectorParameters = null;
        }

        if (trackSelector == null) {
            trackSelector = new TrackSelector(context);

            if (trackSelectorParameters == null) {
                ParametersBuilder trackSelectorParametersBuilder = trackSelector.buildUponParameters();
                trackSelectorParametersBuilder.forceHighestSupportedBitrate = true;
                trackSelectorParametersBuilder.allowAudioMixedChannelCount = true;
                trackSelectorParametersBuilder.allowVideoMixedMimeTypeAdaptiveness = true;
                trackSelector.setParameters(new SetParametersCommand(trackSelectorParametersBuilder));
            } else {
                trackSelector.setParameters(trackSelectorParameters);
            }

            // The old player was built with a different selector, so it is released and rebuilt
            // below.
            releasePlayer();
        } else {
            // When the selector is reused without saved parameters, renderers disabled earlier are
            // re-enabled, for example video turned off by setVideoTrackEnabled. A new item then
            // does not start with video off.
            if (trackSelectorParameters == null) {
                ParametersBuilder trackSelectorParametersBuilder = trackSelector.buildUponParameters();
                SparseArray mappedTrackInfoDisabled = trackSelectorParametersBuilder.disabledRenderers;
                if (mappedTrackInfoDisabled.size() != 0) mappedTrackInfoDisabled.clear();
                trackSelector.setParameters(new SetParametersCommand(trackSelectorParametersBuilder));
            } else trackSelector.setParameters(trackSelectorParameters);
        }

        // Cached settings are read from storage the first time they are needed
        int maxAudioChannelCount = AppConfigCache.maxAudioChannelCount;
        if (maxAudioChannelCount == -1) {
            maxAudioChannelCount = PrefsHolder.preferences.getInt("MaxAudioChannelCount", 2);
            AppConfigCache.maxAudioChannelCount = maxAudioChannelCount;
        }
        String storedAudioCodec;
        // "not_initialized" marks a setting not yet read from storage. After the first read the
        // field holds the stored value, possibly null, so storage is read only once.
        if (DeviceUtils.nonNull(AppSettings.preferredAudioCodec).equals("not_initialized")) {
            storedAudioCodec = PrefsHolder.mmkv.decodeString("PreferredAudioCodec", null);
            AppSettings.preferredAudioCodec = storedAudioCodec;
        } else {
            storedAudioCodec = AppSettings.preferredAudioCodec;
        }
        String audioCodec = DeviceUtils.nonNull(storedAudioCodec);
        String storedAudioLanguage;
        // Read from preferences with the app's current language as default, unlike the codec and
        // subtitle settings, which come from mmkv.
        if (DeviceUtils.nonNull(AppConfigCache.preferredAudioLanguage).equals("not_initialized")) {
            storedAudioLanguage = PrefsHolder.preferences.getString("PreferredAudioLanguage",
                    LanguageProvider.getInstance().getLanguage());
            AppConfigCache.preferredAudioLanguage = storedAudioLanguage;
        } else {
            storedAudioLanguage = AppConfigCache.preferredAudioLanguage;
        }
        String audioLanguage = DeviceUtils.nonNull(storedAudioLanguage);
        String storedSubtitleLanguage;
        if (DeviceUtils.nonNull(AppSettings.preferredSubtitleLanguage).equals("not_initialized")) {
            storedSubtitleLanguage = PrefsHolder.mmkv.decodeString("PreferredSubtitleLanguage", null);
            AppSettings.preferredSubtitleLanguage = storedSubtitleLanguage;
        } else {
            storedSubtitleLanguage = AppSettings.preferredSubtitleLanguage;
        }
        String subtitleLanguage = DeviceUtils.nonNull(storedSubtitleLanguage);
        // Null means the setting has not been loaded yet.
        Boolean storedSelectUndeterminedText = AppSettings.selectUndeterminedTextLanguage;
        boolean selectUndeterminedText;
        if (storedSelectUndeterminedText == null) {
            selectUndeterminedText = PrefsHolder.mmkv.decodeBool("SelectUndeterminedTextLanguage", false);
            AppSettings.selectUndeterminedTextLanguage = selectUndeterminedText;
        } else {
            selectUndeterminedText = storedSelectUndeterminedText;
        }
        // Modes 8 and 9 are the same ones mapped specially in the renderers factory below.
        boolean preferExtension = rendererMode == 9 || rendererMode == 8;

        // Parameters are rebuilt only when an input differs from the last applied value. When
        // nothing changed, the parameters restored above are left as they are.
        if (maxAudioChannelCount != lastMaxAudioChannelCount ||
                !audioCodec.equals(DeviceUtils.nonNull(lastAudioCodec)) ||
                !audioLanguage.equals(DeviceUtils.nonNull(lastAudioLanguage)) ||
                !subtitleLanguage.equals(DeviceUtils.nonNull(lastSubtitleLanguage)) ||
                selectUndeterminedText != lastSelectUndeterminedText ||
                preferExtension != preferExtensionRenderers) {
            lastMaxAudioChannelCount = maxAudioChannelCount;
            lastAudioCodec = audioCodec;
            lastAudioLanguage = audioLanguage;
            lastSubtitleLanguage = subtitleLanguage;
            lastSelectUndeterminedText = selectUndeterminedText;
            preferExtensionRenderers = preferExtension;

            TrackSelector trackSelector2 = trackSelector;
            ParametersBuilder trackSelectorParametersBuilder = trackSelector2.buildUponParameters();
            trackSelectorParametersBuilder.maxAudioChannelCount = maxAudioChannelCount;
            if (audioCodec == null) {
                trackSelectorParametersBuilder.preferredAudioMimeTypes = TrackHelper.immutableList(new String[0]);
            } else {
                trackSelectorParametersBuilder.preferredAudioMimeTypes = TrackHelper.immutableList(new String[] { audioCodec });
            }
            if (audioLanguage == null) {
                trackSelectorParametersBuilder.setPreferredAudioLanguages(new String[0]);
            } else {
                trackSelectorParametersBuilder.setPreferredAudioLanguages(new String[] {
                        audioLanguage });
            }
            trackSelectorParametersBuilder.setPreferredTextLanguage(subtitleLanguage);
            trackSelectorParametersBuilder.selectUndeterminedTextLanguage = selectUndeterminedText;
            trackSelectorParametersBuilder.preferExtensionRenderers = preferExtension;

            trackSelector2.setParameters(new SetParametersCommand(trackSelectorParametersBuilder));
        }
        
        // A new factory is needed when the mode or tunneling flag changes. The application context
        // is used so the factory does not keep an activity alive.
        if (renderersFactory == null || rendererMode != lastRendererMode
                || tunnelingEnabled != lastTunnelingEnabled) {
            Context context2 = context.getApplicationContext();
            renderersFactory = null;
            lastRendererMode = rendererMode;
            lastTunnelingEnabled = tunnelingEnabled;

            u2cbu2c6u2b3 renderersFactory2 = new u2cbu2c6u2b3(context2, 2);
            renderersFactory2.ʾˁʴ = true;
            // Modes 9, 8 and 10 are mapped to 1, 0 and 2, and mode 10 also sets ʳˋˑ. Any other
            // mode is passed through unchanged.
            if (rendererMode == 9) {
                renderersFactory2.ʲʴʾ = 1;
            } else if (rendererMode == 8) {
                renderersFactory2.ʲʴʾ = 0;
            } else if (rendererMode == 10) {
                renderersFactory2.ʳˋˑ = new androidx.transition.u2b2u2ccu2b9(16);
                renderersFactory2.ʲʴʾ = 2;
            } else {
                renderersFactory2.ʲʴʾ = rendererMode;
            }
            renderersFactory = renderersFactory2;

            // The current player still uses the old factory, so it is released and recreated
            // below.
            releasePlayer();
        }
        // A player is built only when none exists. A signed-out user or a stored BufferSizeV2 of 0
        // gets the builder's default load control. Any other value builds the custom one, whose
        // durations come from AppConfigCache, not from BufferSizeV2.
        if(player == null){
            int Buffer = 0;
            if (AccountManager.isSignedIn()) {
                Buffer = PrefsHolder.preferences.getInt("BufferSizeV2", 0);
            }
            if (Buffer == 0) {
                PlayerBuilder playerBuilder = new PlayerBuilder(context, renderersFactory);

                // Every setter is guarded by checkState on built. Setting built is therefore the
                // last step before the player is constructed.
                Assertions.checkState(!playerBuilder.built);
                playerBuilder.trackSelectorSupplier = new ConstantSupplier(trackSelector, 2);
                Assertions.checkState(!playerBuilder.built);
                playerBuilder.priority = Integer.MIN_VALUE;
                AdaptiveTrackSelectionFactory trackSelectionFactory = getTrackSelectionFactory();
                Assertions.checkState(!playerBuilder.built);
                playerBuilder.trackSelectionFactory = trackSelectionFactory;
                Assertions.checkState(!playerBuilder.built);
                playerBuilder.built = true;

                player = new PlayerImpl(playerBuilder);
            } else {
                PlayerBuilder playerBuilder = new PlayerBuilder(context, renderersFactory);

                // Created once and reused across players until resetPlayerState clears it.
                if (loadControl == null) {
                    int bufferSize;
                    if (DeviceUtils.isTelevision(context)) {
                        bufferSize = 75497472;
                    } else {
                        bufferSize = -1;
                    }
                    HashMap map = new HashMap<>();
                    map.put(PlayerTag.UNSET.name, 144179200);

                    int minBufferMs = AppConfigCache.getBufferDefault("MinBufferMs");
                    int maxBufferMs = AppConfigCache.getBufferDefault("MaxBufferMs");

                    int bufferForPlaybackMs = AppConfigCache.getBufferDefault("BufferForPlaybackMs");
                    int bufferForPlaybackAfterRebufferMs = AppConfigCache.getBufferDefault("BufferForPlaybackAfterRebufferMs");

                    // Checked in dependency order: both playback thresholds against 0, minBufferMs
                    // against each threshold, then maxBufferMs against minBufferMs.
                    BufferLoadControl.validateBufferOrder(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
                    BufferLoadControl.validateBufferOrder(bufferForPlaybackAfterRebufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
                    BufferLoadControl.validateBufferOrder(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
                    BufferLoadControl.validateBufferOrder(minBufferMs, bufferForPlaybackAfterRebufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                    BufferLoadControl.validateBufferOrder(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");

                    DefaultAllocator allocator = new DefaultAllocator();

                    loadControl = new BufferLoadControl(
                            allocator,
                            minBufferMs,
                            minBufferMs,
                            maxBufferMs,
                            maxBufferMs,
                            bufferForPlaybackMs,
                            bufferForPlaybackMs,
                            bufferForPlaybackAfterRebufferMs,
                            bufferForPlaybackAfterRebufferMs,
                            bufferSize,
                            false,
                            map
                    );
                }
                Assertions.checkState(!playerBuilder.built);
                playerBuilder.loadControlSupplier = new ConstantSupplier(loadControl, 1);
                Assertions.checkState(!playerBuilder.built);
                playerBuilder.trackSelectorSupplier = new ConstantSupplier(trackSelector, 2);
                Assertions.checkState(!playerBuilder.built);
                playerBuilder.priority = Integer.MIN_VALUE;
                AdaptiveTrackSelectionFactory trackSelectionFactory = getTrackSelectionFactory();
                Assertions.checkState(!playerBuilder.built);
                playerBuilder.trackSelectionFactory = trackSelectionFactory;
                Assertions.checkState(!playerBuilder.built);
                playerBuilder.built = true;

                player = new PlayerImpl(playerBuilder);
            }
            return true;
        }
        return false;
    }     

    /**
     * Only modes with the active mode's physical width and height are counted, so a rate that
     * needs a resolution change is left out. The set drops duplicates: two 60 Hz modes count once,
     * which matters for the size() > 1 test in isAfrEnabled. Returns an empty set when the context
     * or display is null.
     */
    public static HashSet<Float> getSupportedRefreshRates(Context context) {
        HashSet<Float> refreshRates = new HashSet<>();
        if (context != null) {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            final Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
            if (display != null) {
                Display.Mode[] mode = display.getSupportedModes();
                Display.Mode activeMode = display.getMode();
                if (mode != null && activeMode != null) {
                    for (Display.Mode thisMode : mode) {
                        if (activeMode.getPhysicalWidth() == thisMode.getPhysicalWidth() && activeMode.getPhysicalHeight() == thisMode.getPhysicalHeight()) {
                            refreshRates.add(thisMode.getRefreshRate());
                        }
                    }
                    refreshRates.toString();
                }
            }
        }
        return refreshRates;
    }

    /**
     * The default of true applies only to signed-in users on phones, never on televisions or
     * tablets.
     */
    public static boolean shouldFullScreenInLandscape(BaseActivity activity) {
        return (activity != null && !DeviceUtils.isTelevision(activity) && !DeviceUtils.isTablet(activity) && AccountManager.isSignedIn()) && PrefsHolder.mmkv.decodeBool("FullScreenAtLandscape", true);
    }

    /**
     * Signed-out users always get 5000 ms, whatever is stored.
     */
    public static int getInfoPanelTimeout() {
        boolean isSignedIn = AccountManager.isSignedIn();
        if(isSignedIn) return PrefsHolder.mmkv.decodeInt("InfoPanelTimeout", 5000);
        return 5000; // 5 seconds
    }

    public static int getVideoHeightForScreen(Activity activity) {
        DisplayMetrics disp = activity.getResources().getDisplayMetrics();
        int is_mobile_size_gt_x = disp.heightPixels;
        int is_mobile_size_gt_y = disp.widthPixels;
        // From API 30 the current window bounds replace the display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            is_mobile_size_gt_x = activity.getWindowManager().getCurrentWindowMetrics().getBounds().height();
            is_mobile_size_gt_y = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        boolean is_landscape = DeviceUtils.isLandscape(activity);
        int full_screen_height = is_landscape ? is_mobile_size_gt_y : is_mobile_size_gt_x;
        androidx.media3.common.u2bbu2cfu1d54 format;
        androidx.media3.common.u2bbu2cfu1d54 videoFormat;
        if (player != null) {
            player.verifyApplicationThread();
            format = player.videoFormat;
            player.verifyApplicationThread();
            videoFormat = player.videoOutputFormat;
        } else {
            format = null;
            videoFormat = null;
        }
        // Returns -2 when the screen height is not positive or no format is known. All three
        // videoFormat fields must be positive, which also keeps the divisions away from zero.
        if (full_screen_height > 0 && (format != null || videoFormat != null)) {
            float screenVideoHeight;
            if (videoFormat != null && videoFormat.ʳʹˉ > 0 && videoFormat.ʾיʻ > 0 && videoFormat.ˎˆʻ > 0.0F) {
                screenVideoHeight = full_screen_height * videoFormat.ʳʹˉ / videoFormat.ʾיʻ / videoFormat.ˎˆʻ;
            } else {
                if (full_screen_height <= 0) {
                    return -2;
                }
                // Without a known video size a 1920x1080 frame is assumed
                screenVideoHeight = full_screen_height * 1080 / 1920;
            }
            return (int) screenVideoHeight;
        }
        return -2;
    }

    /**
     * Saves the selector's last parameters before the player goes away, so setUpPlayer can restore
     * them. With no selector the saved parameters become null. With no player nothing else
     * happens.
     */
    public static void releasePlayer() {
        // Save track selection settings of the last session
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getLastParameters();
        } else {
            trackSelectorParameters = null;
        }

        PlayerImpl exoPlayer = player;
        if (exoPlayer != null) {
            PlayerLog.info("ExoPlayerImpl",
                    "Release " + Integer.toHexString(System.identityHashCode(exoPlayer))
                    + " [AndroidXMedia3/1.10.1] [" + AspectMath.deviceInfo + "] [" + LibraryInfo.registeredModules() + "]");
            exoPlayer.verifyApplicationThread();
            exoPlayer.noisyManager.disable();
            exoPlayer.wakeLockManager.setStayAwake(false);
            exoPlayer.wifiLockManager.setStayAwake(false);
            GroupDao deviceIdHolder = exoPlayer.deviceIdHolder;
            if (deviceIdHolder != null && Build.VERSION.SDK_INT >= 34) {
                Context context = (Context) ((WeakReference) deviceIdHolder.contextReference).get();
                if (context != null) {
                    context.unregisterDeviceIdChangeListener((DeviceIdListener) deviceIdHolder.deviceIdListener);
                }
            }
            u2c6u2ccu5d9 listenerRegistration = exoPlayer.listenerRegistration;
            ((Preconditions) listenerRegistration.ˊʾˌ).handler.removeCallbacksAndMessages(null);
            ((PlayerImpl) listenerRegistration.ʳˋˑ).removeListener((u2beu2e1u2c0) listenerRegistration.ʲʴʾ);
            InternalPlayer internalPlayer = exoPlayer.internalPlayer;
            boolean releasedInTime;
            // Sets released before sending message 7 so a second call does not send it again. It
            // then waits at most releaseTimeoutMs for the playback thread. An already released
            // player or a dead thread counts as released in time, so nothing is waited for.
            if (!internalPlayer.released && internalPlayer.playbackThread.getThread().isAlive()) {
                internalPlayer.released = true;
                ConditionVariable releasedCondition = new ConditionVariable(internalPlayer.clock);
                internalPlayer.handler.obtainMessage(7, releasedCondition).sendToTarget();
                releasedInTime = releasedCondition.block(internalPlayer.releaseTimeoutMs);
            } else {
                releasedInTime = true;
            }
            // Event 10 is sent only on timeout. It must go out before listeners.release below, or
            // no listener receives it.
            if (!releasedInTime) {
                exoPlayer.listeners.sendEvent(10, new ListenerEvent(7));
            }
            exoPlayer.listeners.release();
            exoPlayer.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
            BandwidthMeter bandwidthMeter = exoPlayer.bandwidthMeter;
            AnalyticsCollector analyticsCollector = exoPlayer.analyticsCollector;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside the
            // loop does not throw. Only entries whose listener is this player's analytics
            // collector are marked released and removed.
            CopyOnWriteArrayList meterListeners = ((DefaultBandwidthMeter) bandwidthMeter).eventDispatcher.listeners;
            for (HandlerAndListener entry : (CopyOnWriteArrayList<HandlerAndListener>) meterListeners) {
                if (entry.listener == analyticsCollector) {
                    entry.released = true;
                    meterListeners.remove(entry);
                }
            }
            PlaybackInfo playbackInfo = exoPlayer.playbackInfo;
            // The player is woken if sleeping, then moved to state 1. The buffered position is set
            // to the playing position and the total buffered duration to zero.
            if (playbackInfo.isSleeping) {
                exoPlayer.playbackInfo = playbackInfo.copyAwake();
            }
            PlaybackInfo idlePlaybackInfo = PlayerImpl.withPlaybackState(exoPlayer.playbackInfo, 1);
            exoPlayer.playbackInfo = idlePlaybackInfo;
            PlaybackInfo finalPlaybackInfo = idlePlaybackInfo.copyWithLoadingPeriodId(idlePlaybackInfo.periodId);
            exoPlayer.playbackInfo = finalPlaybackInfo;
            finalPlaybackInfo.bufferedPositionUs = finalPlaybackInfo.positionUs;
            exoPlayer.playbackInfo.totalBufferedDurationUs = 0L;
            AnalyticsCollector collector = exoPlayer.analyticsCollector;
            Preconditions collectorHandler = collector.handler;
            collectorHandler.post(new DispatchRunnable(collector, 10));
            exoPlayer.removeSurfaceCallbacks();
            // Only the surface held in ownedSurface is released here.
            Surface surface = exoPlayer.ownedSurface;
            if (surface != null) {
                surface.release();
                exoPlayer.ownedSurface = null;
            }
            exoPlayer.currentCueGroup = CueGroup.EMPTY;
            exoPlayer.released = true;
            // Cleared last, so the next setUpPlayer builds a new player.
            player = null;
        }
    }
}
