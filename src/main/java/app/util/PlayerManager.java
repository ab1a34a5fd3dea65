/*
 * Builds and caches one process-wide ExoPlayer together with its track selector, renderers
 * factory, load control, live speed control and HTTP data source factory, all held in static
 * fields. setUpPlayer builds in a fixed order: track selector, then track preferences read once
 * from storage, then the renderers factory, then the player. A new player is built only when none
 * exists. Each cached piece is rebuilt only when its inputs differ from the last* fields recorded
 * on the previous call. releasePlayer saves the selector's parameters before freeing the player so
 * a later setup can restore them. resetPlayerState drops every cached piece so the next setup
 * starts fresh.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import com.fenvivan.fenvivan.BaseActivity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.logging.Logger;

import app.ui2.PrefsHolder;

/**
 * Holds only static members, so every caller shares the same player and caches; it is never
 * instantiated.
 */
public abstract class PlayerManager {

    public static final Logger logger = Logger.getLogger(PlayerManager.class.getName());
    /**
     * Same Logger instance as logger, reachable under either name.
     */
    public static final Logger LOGGER = logger;

    /**
     * Null until setUpPlayer builds it and again after releasePlayer; callers must check for null
     * before use.
     */
    public static ExoPlayer player;
    /**
     * Snapshot taken by releasePlayer and restored by setUpPlayer when the track selector is
     * rebuilt or reused, unless the call is for a new video.
     */
    public static DefaultTrackSelector.Parameters trackSelectorParameters;
    public static DefaultTrackSelector trackSelector;
    public static DefaultRenderersFactory renderersFactory;
    public static DefaultLivePlaybackSpeedControl trackSelectionFactory;
    public static OkHttpDataSource.Factory httpDataSourceFactory;
    public static DefaultLoadControl loadControl;
    public static DefaultDataSource.Factory mediaSession;
    public static boolean playerFlag;

    /** The player is shown full screen (set by the player screen, read by its controls and dialogs). */
    public static boolean pendingReset;

    // Track the last used settings to detect changes,
    public static int lastRendererMode;
    public static boolean lastTunnelingEnabled;
    public static int lastMaxAudioChannelCount;
    public static String lastAudioCodec;
    public static String lastAudioLanguage;
    public static String lastSubtitleLanguage;
    public static boolean lastSelectUndeterminedText;
    /**
     * True when the last applied renderer mode was 8 or 9; setUpPlayer compares it to decide
     * whether track parameters must be re-applied.
     */
    public static boolean preferExtensionRenderers;

    public static String lastUserAgent;
    public static String lastReferer;
    public static String lastOrigin;

    /** The renderer mode the current renderers were built with (0 after a reset). */
    public static int getRendererMode() {
        return lastRendererMode;
    }

    /**
     * Reads the selector from the live player, not the trackSelector field, so it returns null
     * whenever no player exists, even if the field is still set.
     */
    public static DefaultTrackSelector getTrackSelector() {
        ExoPlayer player = PlayerManager.player;
        if (player != null) {
            return (DefaultTrackSelector) player.getTrackSelector();
        }
        return null;
    }

    public static boolean shouldShowClock() {
        return PrefsHolder.mmkv.decodeBool("ShowClock", true);
    }
    
    /**
     * AFR is allowed only on a television that is not also a tablet, for a signed-in user, on a
     * display offering at least two refresh rates at the current resolution, and only if the
     * stored AFR flag is true.
     */
    public static boolean isAfrEnabled(Context context) {
        if (!DeviceUtils.isTelevision(context) || DeviceUtils.isTablet(context)) return false;
        if (!AccountManager.isSignedIn()) return false;
        boolean HasRefreshRates = getSupportedRefreshRates(context).size() > 1;
        if (!HasRefreshRates) return false;
        return PrefsHolder.mmkv.decodeBool("AFR", false);
    }

    public static DefaultLivePlaybackSpeedControl getTrackSelectionFactory() {
        if (trackSelectionFactory == null) {
            long minDurationForQualityIncreaseMs = 20L;
            long maxDurationForQualityDecreaseMs = 500L;
            // With both fallback speeds at 1.0, live playback keeps unit speed when the media
            // gives no speed range. The max live offset error for unit speed is 20 ms, and the
            // target offset grows by 500 ms after each rebuffer. Built once and reused until
            // resetPlayerState clears it.
            trackSelectionFactory = new DefaultLivePlaybackSpeedControl.Builder().setFallbackMinPlaybackSpeed(1.0f).setFallbackMaxPlaybackSpeed(1.0f)
                    .setMaxLiveOffsetErrorMsForUnitSpeed(minDurationForQualityIncreaseMs).setTargetLiveOffsetIncrementOnRebufferMs(maxDurationForQualityDecreaseMs).build();
        }
        return trackSelectionFactory;
    }

    public static boolean shouldStartFullScreen() {
        boolean isSignedIn = AccountManager.isSignedIn();
        if (!isSignedIn) return false;
        return PrefsHolder.mmkv.decodeBool("FullScreenAtStart", false);
    }

    /**
     * Releases the player first, which also saves the selector's parameters, then clears every
     * cached factory and the last* fields. The next setUpPlayer therefore rebuilds everything
     * while still restoring the saved track parameters unless isNewVideo is true.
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
        lastUserAgent = null;
        lastReferer = null;
        lastOrigin = null;
    }

    /**
     * Drops the cached track settings (audio channels, codec and languages, undetermined text), so
     * the next setUpPlayer reads them from storage again.
     */
    public static void resetSettingsCache() {
        // These sentinels (-1, the exact string "not_initialized", and null) are the values
        // setUpPlayer checks to decide whether to read each setting from storage again.
        AppSettings.maxAudioChannelCount = -1;
        AppSettings.preferredAudioCodec = "not_initialized";
        AppSettings.preferredAudioLanguage = "not_initialized";
        AppSettings.preferredSubtitleLanguage = "not_initialized";
        AppSettings.selectUndeterminedTextLanguage = null;
    }

    /**
     * Synchronized so the check and the replacement of the shared factory and the last* fields
     * happen together. A new factory is built only when userAgent, referer or origin differs from the
     * previous call; otherwise the same instance is returned. All three arguments must be
     * non-null, because equals and isEmpty are called on them.
     */
    public static synchronized OkHttpDataSource.Factory getHttpDataSourceFactory(String userAgent, String referer, String origin) {
        if (httpDataSourceFactory == null || !userAgent.equals(DeviceUtils.nonNull(lastUserAgent))
                || !referer.equals(DeviceUtils.nonNull(lastReferer))
                || !origin.equals(DeviceUtils.nonNull(lastOrigin))) {

            OkHttpDataSource.Factory factory = new OkHttpDataSource.Factory(HttpClients.getInstance().interceptedClient);
            factory.setUserAgent(userAgent);
            httpDataSourceFactory = factory;

            if (!referer.isEmpty() || !origin.isEmpty()) {
                HashMap<String, String> customHeaders = new HashMap<>();
                if (!referer.isEmpty()) customHeaders.put("Referer", referer);
                if (!origin.isEmpty()) customHeaders.put("Origin", origin);

                httpDataSourceFactory.setDefaultRequestProperties(customHeaders);
            }

            lastUserAgent = userAgent;
            lastReferer = referer;
            lastOrigin = origin;
        }

        return httpDataSourceFactory;
    }

    public static void setVideoTrackEnabled(boolean enabled) {
        ExoPlayer player = PlayerManager.player;
        if (player == null) return;
        // Building on the player's current parameters keeps every other track setting and changes
        // only whether video is disabled. Without a player the call does nothing.
        androidx.media3.common.TrackSelectionParameters.Builder parametersBuilder = player.getTrackSelectionParameters().buildUpon();
        // Track type 2 is video
        parametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, !enabled);
        androidx.media3.common.TrackSelectionParameters newTrackParameters = parametersBuilder.build();

        player.setTrackSelectionParameters(newTrackParameters);
    }

    public static boolean shouldRebootVideoPlayer() {
        return PrefsHolder.mmkv.decodeBool("RebootVideoPlayer", true);
    }

    /**
     * Returns true only when this call built a new player, and false when an existing player was
     * kept. Passing isNewVideo drops the saved track parameters, so the previous video's overrides
     * are not carried over.
     */
    public static boolean setUpPlayer(Context context, int rendererMode, boolean tunnelingEnabled, boolean isNewVideo) {
        if (isNewVideo) {
            trackSelectorParameters = null;
        }

        // A null selector occurs only on the first setup or after resetPlayerState. The new
        // selector gets either saved parameters or defaults forcing the highest supported bitrate,
        // and any old player is released so it is rebuilt around this selector.
        if (trackSelector == null) {
            trackSelector = new DefaultTrackSelector(context);

            if (trackSelectorParameters == null) {
                DefaultTrackSelector.Parameters.Builder trackSelectorParametersBuilder = trackSelector.buildUponParameters();
                trackSelectorParametersBuilder.setForceHighestSupportedBitrate(true);
                trackSelectorParametersBuilder.setAllowAudioMixedChannelCountAdaptiveness(true);
                trackSelectorParametersBuilder.setAllowVideoMixedMimeTypeAdaptiveness(true);
                trackSelector.setParameters(trackSelectorParametersBuilder.build());
            } else {
                trackSelector.setParameters(trackSelectorParameters);
            }

            // releasePlayer here also overwrites trackSelectorParameters with the parameters just
            // applied to the new selector.
            releasePlayer();
        } else {
            // Reusing the selector without saved parameters means a fresh video: manual track
            // overrides are cleared and video is re-enabled in case setVideoTrackEnabled(false)
            // was called earlier.
            if (trackSelectorParameters == null) {
                DefaultTrackSelector.Parameters.Builder trackSelectorParametersBuilder = trackSelector.buildUponParameters();
                trackSelectorParametersBuilder.clearSelectionOverrides();
                trackSelectorParametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, false);
                trackSelector.setParameters(trackSelectorParametersBuilder.build());
            } else trackSelector.setParameters(trackSelectorParameters);
        }

        // Cached settings are read from storage the first time they are needed
        int maxAudioChannelCount = AppSettings.maxAudioChannelCount;
        // Each preference is read from storage only while its cache holds the sentinel, then
        // stored in AppSettings, so later calls skip storage until resetSettingsCache runs.
        if (maxAudioChannelCount == -1) {
            maxAudioChannelCount = PrefsHolder.preferences.getInt("MaxAudioChannelCount", 2);
            AppSettings.maxAudioChannelCount = maxAudioChannelCount;
        }
        String storedAudioCodec;
        if (DeviceUtils.nonNull(AppSettings.preferredAudioCodec).equals("not_initialized")) {
            storedAudioCodec = PrefsHolder.mmkv.decodeString("PreferredAudioCodec", null);
            AppSettings.preferredAudioCodec = storedAudioCodec;
        } else {
            storedAudioCodec = AppSettings.preferredAudioCodec;
        }
        String audioCodec = DeviceUtils.nonNull(storedAudioCodec);
        String storedAudioLanguage;
        if (DeviceUtils.nonNull(AppSettings.preferredAudioLanguage).equals("not_initialized")) {
            storedAudioLanguage = PrefsHolder.preferences.getString("PreferredAudioLanguage",
                    Locale.getDefault().getLanguage());
            AppSettings.preferredAudioLanguage = storedAudioLanguage;
        } else {
            storedAudioLanguage = AppSettings.preferredAudioLanguage;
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
        Boolean storedSelectUndeterminedText = AppSettings.selectUndeterminedTextLanguage;
        boolean selectUndeterminedText;
        if (storedSelectUndeterminedText == null) {
            selectUndeterminedText = PrefsHolder.mmkv.decodeBool("SelectUndeterminedTextLanguage", false);
            AppSettings.selectUndeterminedTextLanguage = selectUndeterminedText;
        } else {
            selectUndeterminedText = storedSelectUndeterminedText;
        }
        // Renderer modes 8 and 9 count as extension modes; a change between extension and other
        // modes forces the block below even if no language setting changed.
        boolean preferExtension = rendererMode == 9 || rendererMode == 8;

        // Parameters are rebuilt only when a value differs from the last applied one. For example,
        // after a reset lastMaxAudioChannelCount is 0, so a stored count of 2 triggers the update.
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

            // Builds on the selector's current parameters, so the forced-bitrate and adaptiveness
            // flags set earlier are kept.
            DefaultTrackSelector trackSelector2 = trackSelector;
            DefaultTrackSelector.Parameters.Builder trackSelectorParametersBuilder = trackSelector2.buildUponParameters();
            trackSelectorParametersBuilder.setMaxAudioChannelCount(maxAudioChannelCount);
            if (audioCodec == null) {
                trackSelectorParametersBuilder.setPreferredAudioMimeTypes(new String[0]);
            } else {
                trackSelectorParametersBuilder.setPreferredAudioMimeTypes(new String[] { audioCodec });
            }
            if (audioLanguage == null) {
                trackSelectorParametersBuilder.setPreferredAudioLanguages(new String[0]);
            } else {
                trackSelectorParametersBuilder.setPreferredAudioLanguages(new String[] {
                        audioLanguage });
            }
            trackSelectorParametersBuilder.setPreferredTextLanguage(subtitleLanguage);
            trackSelectorParametersBuilder.setSelectUndeterminedTextLanguage(selectUndeterminedText);

            trackSelector2.setParameters(trackSelectorParametersBuilder.build());
        }
        
        // A new renderers factory is needed on first use, or when the renderer mode or tunneling
        // flag changes. The player is then released because renderers are fixed when a player is
        // built.
        if (renderersFactory == null || rendererMode != lastRendererMode
                || tunnelingEnabled != lastTunnelingEnabled) {
            // The application context is used so the cached factory does not hold on to an
            // activity.
            Context context2 = context.getApplicationContext();
            renderersFactory = null;
            lastRendererMode = rendererMode;
            lastTunnelingEnabled = tunnelingEnabled;

            DefaultRenderersFactory renderersFactory2 = new DefaultRenderersFactory(context2);
            renderersFactory2.setEnableDecoderFallback(true);
            // Modes 9, 8 and 10 are mapped to 1, 0 and 2, and mode 10 also sets a software-only
            // codec selector. Any other mode is passed through unchanged.
            if (rendererMode == 9) {
                // Extension modes 0, 1 and 2 are DefaultRenderersFactory's off, on and prefer
                // settings.
                renderersFactory2.setExtensionRendererMode(1);
            } else if (rendererMode == 8) {
                renderersFactory2.setExtensionRendererMode(0);
            } else if (rendererMode == 10) {
                // Mode 10 also replaces the media codec selector, constructed with the argument
                // 16.
                renderersFactory2.setMediaCodecSelector(new androidx.transition.u2b2u2ccu2b9(16));
                renderersFactory2.setExtensionRendererMode(2);
            } else {
                renderersFactory2.setExtensionRendererMode(rendererMode);
            }
            renderersFactory = renderersFactory2;

            releasePlayer();
        }
        if(player == null){
            int Buffer = 0;
            // The stored buffer setting is read only for signed-in users. Any nonzero value
            // switches to the custom load control, but the value itself is not passed to it.
            if (AccountManager.isSignedIn()) {
                Buffer = PrefsHolder.preferences.getInt("BufferSizeV2", 0);
            }
            if (Buffer == 0) {
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context, renderersFactory);

                playerBuilder.setTrackSelector(trackSelector);
                // Integer.MIN_VALUE is the lowest possible player priority.
                playerBuilder.setPriority(Integer.MIN_VALUE);
                DefaultLivePlaybackSpeedControl trackSelectionFactory = getTrackSelectionFactory();
                playerBuilder.setLivePlaybackSpeedControl(trackSelectionFactory);

                player = playerBuilder.build();
            } else {
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context, renderersFactory);

                // The custom load control is built once and reused by later players until
                // resetPlayerState clears it. Later changes to the buffer durations therefore take
                // effect only after a reset.
                if (loadControl == null) {
                    int bufferSize;
                    if (DeviceUtils.isTelevision(context)) {
                        bufferSize = 75497472;
                    } else {
                        // -1 is C.LENGTH_UNSET, which lets DefaultLoadControl derive the byte
                        // target from the selected tracks. On televisions a fixed byte count is
                        // used instead.
                        bufferSize = -1;
                    }

                    int minBufferMs = AppUtils.getBufferDefault("MinBufferMs");
                    int maxBufferMs = AppUtils.getBufferDefault("MaxBufferMs");

                    int bufferForPlaybackMs = AppUtils.getBufferDefault("BufferForPlaybackMs");
                    int bufferForPlaybackAfterRebufferMs = AppUtils.getBufferDefault("BufferForPlaybackAfterRebufferMs");

                    // true trims the allocator on reset, and segments use the library's default
                    // buffer segment size.
                    DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);

                    loadControl = new DefaultLoadControl.Builder().setAllocator(allocator)
                            .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
                            .setTargetBufferBytes(bufferSize)
                            .setPrioritizeTimeOverSizeThresholds(false)
                            .build();
                }
                playerBuilder.setLoadControl(loadControl);
                playerBuilder.setTrackSelector(trackSelector);
                playerBuilder.setPriority(Integer.MIN_VALUE);
                DefaultLivePlaybackSpeedControl trackSelectionFactory = getTrackSelectionFactory();
                playerBuilder.setLivePlaybackSpeedControl(trackSelectionFactory);

                player = playerBuilder.build();
            }
            return true;
        }
        return false;
    }     

    /**
     * Collects the refresh rates of the default display's modes that share the active mode's
     * physical resolution; the set removes duplicates. For example, with a 3840x2160 active mode
     * and 3840x2160 modes at 50 and 60 Hz plus a 1920x1080 mode at 24 Hz, the result is {50.0,
     * 60.0}. A null context yields an empty set.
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
     * True only on a phone (neither television nor tablet) for a signed-in user, with the stored
     * preference defaulting to true.
     */
    public static boolean shouldFullScreenInLandscape(BaseActivity activity) {
        return (activity != null && !DeviceUtils.isTelevision(activity) && !DeviceUtils.isTablet(activity) && AccountManager.isSignedIn()) && PrefsHolder.mmkv.decodeBool("FullScreenAtLandscape", true);
    }

    public static int getInfoPanelTimeout() {
        boolean isSignedIn = AccountManager.isSignedIn();
        // Value in milliseconds; users who are not signed in always get the 5000 ms default.
        if(isSignedIn) return PrefsHolder.mmkv.decodeInt("InfoPanelTimeout", 5000);
        return 5000; // 5 seconds
    }

    public static int getVideoHeightForScreen(Activity activity) {
        DisplayMetrics disp = activity.getResources().getDisplayMetrics();
        int is_mobile_size_gt_x = disp.heightPixels;
        int is_mobile_size_gt_y = disp.widthPixels;
        // From Android R onward the current window bounds replace the display metrics, so a
        // split-screen or windowed activity uses its own size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            is_mobile_size_gt_x = activity.getWindowManager().getCurrentWindowMetrics().getBounds().height();
            is_mobile_size_gt_y = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        boolean is_landscape = DeviceUtils.isLandscape(activity);
        // In landscape the window width is used; otherwise the height is used.
        int full_screen_height = is_landscape ? is_mobile_size_gt_y : is_mobile_size_gt_x;
        Format format;
        VideoSize videoFormat;
        if (player != null) {
            format = player.getVideoFormat();
            videoFormat = player.getVideoSize();
        } else {
            format = null;
            videoFormat = null;
        }
        if (full_screen_height > 0 && (format != null || videoFormat != null)) {
            float screenVideoHeight;
            if (videoFormat != null && videoFormat.height > 0 && videoFormat.width > 0 && videoFormat.pixelWidthHeightRatio > 0.0F) {
                // Scales the available dimension by the video's height/width ratio and then
                // divides by the pixel aspect ratio. For example, width 1920 with a 1280x720 video
                // at ratio 1.0 gives 1920*720/1280 = 1080. The multiplication and first division
                // are done in int arithmetic before the float division.
                screenVideoHeight = full_screen_height * videoFormat.height / videoFormat.width / videoFormat.pixelWidthHeightRatio;
            } else {
                if (full_screen_height <= 0) {
                    return -2;
                }
                // Without a known video size a 1920x1080 frame is assumed
                screenVideoHeight = full_screen_height * 1080 / 1920;
            }
            return (int) screenVideoHeight;
        }
        // -2 is returned when there is no player or video format, or when the window size is not
        // positive.
        return -2;
    }

    public static void releasePlayer() {
        // Save track selection settings of the last session
        if (trackSelector != null) {
            // Saving here lets setUpPlayer restore the user's track choices on the next player
            // unless the next call marks a new video.
            trackSelectorParameters = trackSelector.getParameters();
        } else {
            trackSelectorParameters = null;
        }

        ExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            exoPlayer.release();
            // Clearing the field makes the next setUpPlayer build a new player with the current
            // selector and renderers.
            player = null;
        }
    }
}
