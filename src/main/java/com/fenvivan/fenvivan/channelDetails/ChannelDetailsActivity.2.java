package com.fenvivan.fenvivan.channelDetails;

import android.app.ActivityManager;
import android.app.Dialog;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.u2beu2e1u2c0;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.apex.io.R;
import com.google.android.gms.common.api.internal.u2b2u2ccu2b9;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.utils.ThumbCentricSeekBar;
import com.tencent.mmkv.MMKV;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import audiofocus.MultiCallback;
import backpress.BackPressCallback;
import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;
import channelactions.ChannelActionCallback;
import clockview.VideoClockBinding;
import compat.ViewCompatHelper;
import config.ConfigHelper;
import app.support.text.CoreHelpers;
import app.widget.bridge.ChannelDetailsBinding;
import databinding.PlayerControlsBinding;
import app.ads2.ActionClickListener;
import app.ads2.BannerAdController;
import app.ads2.ChannelDetailsCallback;
import app.ads2.ChannelDetailsPlayerListener;
import app.ads2.ChannelDetailsTask;
import app.ads2.ChannelDetailsTask2;
import app.ads2.ChannelKeyListener;
import app.ads2.ChannelPlayerListener;
import app.ads2.DetailsKeyListener;
import app.ads2.FadeOutListener;
import app.ads2.GestureTouchListener;
import app.ads2.InterstitialAdManager;
import app.ads2.PanelVisibilityHelper;
import app.ads2.ShakeSensorListener;
import app.ads2.SystemUiVisibilityListener;
import app.ads2.ToggleFadeClickListener;
import detailsui.TokenSuccessListener;
import app.ads2.VolumeBrightnessSeekBarListener;
import app.ads2.WindowInsetsListener;
import app.ui.guide.ChannelGestureListener;
import app.globalsearch.ChannelLongClickListener;
import app.globalsearch.DialogKeyListener;
import app.globalsearch.PopupDialog;
import lockscreen.LockScreenBinding;
import navigation.BackDispatcher;
import overlays.IconOverlayBinding;
import overlays.MessageOverlayBinding;
import overlays.SeekMinutesBinding;
import panels.TogglePanelBinding;
import prefs.PrefsHolder;
import render.ViewBinder;
import selection.SelectionCache;
import session.SessionFlags;
import state.DetailsState;
import app.tasks.DispatchRunnable;
import tokens.TokenProvider;
import util.AccountManager;
import app.util.AppSettings;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.DialogShowListener;
import util.LockHistory;
import app.util.PlayerManager;
import app.util.StreamUtils;
import viewlookup.ViewFinder;

/**
 * Player screen for the current channel. It binds the layout, resets shared player state and
 * applies settings that differ between TV and non-TV devices.
 */
public class ChannelDetailsActivity extends BaseActivity implements
                                                                 ChannelActionCallback,
                                                                 CheckBoxDialogCallback,
                                                                 DialogCallbacks,
                                                                 Marker {

    public static final Logger logger = Logger.getLogger(ChannelDetailsActivity.class.getName());
    public AudioManager audioManager;
    public PopupDialog fullscreenDialog;
    public boolean autoBrightnessMode;
    public GestureDetector gestureDetector;
    public long broadcastStartTime;
    public boolean showClock;
    public u2beu2e1u2c0 castContext;
    public boolean contentReady;
    public boolean controlsVisible;
    /**
     * Set in onCreate; true on TV devices.
     */
    public boolean brightnessInitialized;
    public boolean clockWithInfoPanel;
    public PlayerControlsBinding controlsBinding;
    public ChannelDetailsPlayerListener analyticsListener;
    public boolean catchupEnabled;
    public u2b2u2ccu2b9 hdmiReceiver;
    public HashSet hiddenItems;
    public boolean hasCatchup;
    public boolean isOfflineMode;
    public ChannelPlayerListener contextMenuHelper;
    public ChannelDetailsCallback detailsCallback;
    public int rewindStepSeconds;
    public BannerAdController bannerAd;
    public ChannelDetailsBinding binding;
    public GestureDetector gestureDetector2;
    public MultiCallback audioFocusListener;
    public boolean isFavorite;
    public SensorManager sensorManager;
    public ActivityManager activityManager;
    public boolean isActive;
    public Dialog closeDialog;
    public InterstitialAdManager adLoader;
    public String channelSource;
    public boolean isLayoutReset;
    public GestureDetector brightnessGestureDetector;
    public ShakeSensorListener rotationListener;
    public int currentPlaybackMode;
    public final int maxSkip;
    public boolean reloadOnAudioSink;
    public boolean reloadOnAudioUnderrun;
    public boolean bufferWatchEnabled;
    public boolean reloadOnTimelineChanged;
    public boolean showRewardedPremiumOffer;
    public boolean enableAudioFocusOnTv;
    public boolean enableMediaSessionOnTv;
    public boolean archiveLimited;
    public boolean disableHdmiReceiver;
    /**
     * Runs the clock task and the delayed start-up task.
     */
    public final Handler handler;
    public final ChannelDetailsTask clockUpdater;

    /**
     * Builds all view bindings and throws NullPointerException if a required view is missing. It
     * then resets shared player and lock state, reads local and remote settings, and attaches
     * listeners, receivers and ads.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on this field is true exactly when DeviceUtils reports a TV device, so every
        // later "!brightnessInitialized" branch is the phone and tablet path: toolbar, rotation
        // sensor, activity manager, token fetch and ads.
        brightnessInitialized = DeviceUtils.isTv(this);
        // True only on Fire TV; it excludes the HDMI receiver below and forces the audio focus
        // listener on, even though such devices also count as TV.
        contentReady = DeviceUtils.isFireTv(this);
        isLayoutReset = DeviceUtils.shouldResetLayout(this);

        // Bind the activity layout; views looked up without a null check are optional in some layout variants
        View view = getLayoutInflater().inflate(R.layout.activity_channel_details, null, false);
        // The ad guideline, ad view and toolbar are fetched without a check and may be null in
        // some layout variants.
        Guideline adGuideline = (Guideline) ViewFinder.findChildViewById(view, R.id.channel_details_ad_guideline);
        FrameLayout adView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.channel_details_ad_view);
        View channelDetailsLayout = ViewFinder.findChildViewById(view, R.id.channel_details_layout);
        // Missing required views fail at once with the resource name in the message, before
        // setContentView and before any global state is touched.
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

        // The lock screen, focus and numpad groups are optional as a whole, and their bindings are
        // null when absent; once a group exists, its children are required.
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
        // This view is only checked for presence and not kept; the layout must still contain it.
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
        // Checked for presence only; the layout must contain this container even though no
        // reference to it is kept.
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
        com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf volumeBinding =
                new com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf(volumeRoot, brightnessControl,
                        brightnessLayout, volumeBrightnessImage, volumeBrightnessText, volumeRoot,
                        volumeBrightnessLayout, volumeControl, volumeControlLayout);

        binding = new ChannelDetailsBinding((ConstraintLayout) view, adGuideline, adView, channelDetailsLayout,
                toolbar, channelTabs, channelsViewPager, controlsView, frameChannelTabs, frameControls, frameVideo,
                frameViewPager, lockScreenBinding, clockBinding, focusBinding, numpadBinding, parentalBinding,
                playBinding, reloadBinding, seekBinding, errorBinding, videoView, volumeBinding);

        // Bind the player controls contained in the root layout
        View rootView = binding.root;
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
        // Checked for presence only; the progress container itself is never kept.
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
        // The back-to-channels and rotate buttons are optional; later code null-checks them before
        // attaching listeners.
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
        // The pause and play views must exist even though this activity keeps no reference to
        // them.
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
        controlsBinding = new PlayerControlsBinding(channelImage, channelImageContainer, channelName,
                progressCurrent, streamStatusBadge, timeEnd, timeLeft, timeStart, audioStream, backToChannels,
                favourite, fullscreen, info, more, subtitles, videoStream, viewBackground, viewRotate,
                customPlaybackLayout, leftButtons, rightButtons, translationName, translationNameNext,
                translationPrefixNext);
        // The content view is set only after every binding is built, so a missing view fails
        // before anything is shown.
        setContentView(rootView);

        // Player layout and constraint adjustments are made only on non-TV devices, and each
        // depends on its own device check.
        if (!brightnessInitialized) {
            if (DeviceUtils.shouldLayoutPlayer(this))
                layoutPlayerViews();
            if (DeviceUtils.shouldApplyPlayerConstraints(this))
                applyPlayerConstraints();
        }

        // Shared player and stream state is reset before any setting or channel is read below, so
        // values left over from an earlier player session are not reused.
        PlayerManager.resetPlayerState();
        PlayerManager.pendingReset = false;
        AppSettings.settingsReady = false;
        StreamUtils.setStartFromLastChannelCompleted(true);

        MMKV globalSettings = PrefsHolder.defaultStore;

        // Every open clears a temporary unlock and empties the lock history, so a channel unlocked
        // in an earlier session is locked again here.
        globalSettings.encode("ChannelTemporarilyUnlocked", false);
        LockHistory.entries = new LinkedList<>();
        LockHistory.position = 0;

        showClock = PlayerManager.shouldShowClock();
        // Premium-only option: without premium the clock is never shown together with the info
        // panel, whatever is stored.
        clockWithInfoPanel = AccountManager.isPremium() && globalSettings.decodeBool("ClockShowWithInfoPanel", true);
        // Set from whether parental control is active.
        autoBrightnessMode = AppSettings.isParentalControlActive();
        // Non-premium users always get a 60-second rewind step; premium users get the stored
        // value, also 60 when it was never saved.
        rewindStepSeconds = AccountManager.isPremium() ? globalSettings.decodeInt("VideoRewindStep", 60) : 60;
        isOfflineMode = StreamUtils.shouldShowRecentlyWatchedGroup();
        // isFavorite holds the premium state, not a per-channel flag; the archive limit, the ad
        // setup and the toolbar title all key off it below.
        isFavorite = AccountManager.isPremium();
        // Smooth transition is premium-only and off by default, even for premium users.
        controlsVisible = AccountManager.isPremium() && globalSettings.decodeBool("SmoothTransition", false);
        isActive = PlayerManager.isAfrEnabled(this);
        // hiddenItems is only assigned here when the frame-rate feature is on, so readers must
        // handle it being unset when isActive is false.
        if (isActive)
            hiddenItems = PlayerManager.getSupportedRefreshRates(this);
        // Despite its name, this field stores the info panel timeout.
        currentPlaybackMode = PlayerManager.getInfoPanelTimeout();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The activity manager is only fetched off TV, so it is not set on TV devices.
        if (!brightnessInitialized)
            activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        Channel channel = StreamUtils.getCurrentChannel();
        if (!brightnessInitialized) {
            // The toolbar exists only in some layouts; when it is present on a non-TV device it
            // becomes the action bar and shows the channel name.
            if (binding.toolbar != null) {
                binding.toolbar.setTitle(StreamUtils.getChannelDisplayName(channel, isFavorite));
                DeviceUtils.styleToolbar(this, binding.toolbar);
                binding.toolbar.setOverflowIcon(getDrawable(R.drawable.ic_24_vertical_more));
                setSupportActionBar(binding.toolbar);
            }
        }
        // An empty broadcast name is replaced with the "loading" text and written back to
        // StreamUtils.currentChannel, so other readers of the current channel see the same
        // placeholder.
        if (channel.getBroadcastName().isEmpty()) {
            channel.setBroadcastName(getString(R.string.loading));
            StreamUtils.currentChannel = channel;
        }
        channelSource = getString(R.string.loading);

        // Start and end times are shown in the device's time format.
        controlsBinding.timeStart.setText(DeviceUtils.formatTime(this, channel.getBroadcastStart()));
        controlsBinding.timeEnd.setText(DeviceUtils.formatTime(this, channel.getBroadcastEnd()));
        controlsBinding.translationName.setText(channel.getBroadcastName());
        controlsBinding.translationNameNext.setText(channelSource);
        ((TextView) binding.seekMinutes.seekMinutes).setText("");

        // A catch-up broadcast keeps its start time in broadcastStartTime; for other channels the
        // field is left as it was.
        if (channel.isLoadCatchupBroadcast()) {
            catchupEnabled = true;
            broadcastStartTime = channel.getBroadcastStart();
        }
        // hasCatchup is true only for item types 1 and 2.
        hasCatchup = channel.getItemType() == 1 || channel.getItemType() == 2;
        refreshSelection();
        applyPlaybackVisibility(true);

        // The progress bar counts whole seconds of the broadcast; a 90-minute programme gives a
        // maximum of 5400.
        controlsBinding.progress.setMax(channel.getBroadcastDurationInSeconds());

        ((LinearLayout) binding.sourceError.tertiaryView).setVisibility(View.GONE);
        ((Button) binding.sourceError.secondaryView).setVisibility(View.GONE);
        ((LinearLayout) binding.parentalControl.primaryView).setVisibility(View.GONE);
        ((LinearLayout) binding.playButton.primaryView).setVisibility(View.GONE);
        ((LinearLayout) binding.reload.primaryView).setVisibility(View.GONE);
        TogglePanelBinding numpad = binding.numpad;
        if (numpad != null)
            ((LinearLayout) numpad.secondaryView).setVisibility(View.GONE);
        // The clock task also runs when maxSkip is positive, even with the clock hidden.
        if (showClock || maxSkip > 0) {
            handler.post(clockUpdater);
        }
        // The clock row is shown at start only on TV with the clock enabled; on other devices it
        // starts hidden even when enabled.
        if (showClock) {
            if (brightnessInitialized)
                ((LinearLayout) binding.clock.clockItems).setVisibility(View.VISIBLE);
            else
                ((LinearLayout) binding.clock.clockItems).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.clock.clockItems).setVisibility(View.GONE);
        }

        // The Oreo-specific video view settings are applied only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ViewCompatHelper.applyOreoSettings(binding.videoView);

        // All remote flags are read in one try block, so if one read throws, the flags before it
        // keep their new values and the rest keep whatever they held. The exception is only logged
        // and creation goes on.
        try {
            reloadOnAudioSink = ConfigHelper.getInstance().getBoolean("reload_on_audio_sink");
            reloadOnAudioUnderrun = ConfigHelper.getInstance().getBoolean("reload_on_audio_underrun");
            reloadOnTimelineChanged = ConfigHelper.getInstance().getBoolean("reload_on_timeline_changed");
            bufferWatchEnabled = ConfigHelper.getInstance().getBoolean("reload_on_buffer_stall");
            showRewardedPremiumOffer = ConfigHelper.getInstance().getBoolean("show_rewarded_premium_offer");
            enableAudioFocusOnTv = ConfigHelper.getInstance().getBoolean("enable_audio_focus_on_tv");
            enableMediaSessionOnTv = ConfigHelper.getInstance().getBoolean("enable_media_session_on_tv");
            disableHdmiReceiver = ConfigHelper.getInstance().getBoolean("disable_hdmi_receiver");
            // The archive limit applies only to non-premium users; TV and non-TV devices each have
            // their own remote flag, and a false flag never clears a limit set earlier.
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
            // This writes a static field, so the value applies to every renderer that reads
            // ViewBinder, not only this screen.
            ViewBinder.skipOutputBuffer = ConfigHelper.getInstance().getBoolean("skip_output_buffer");
        } catch (Exception e) {
            CoreHelpers.logException(e, logger, Level.WARNING, e);
        }

        contextMenuHelper = new ChannelPlayerListener(this);
        analyticsListener = new ChannelDetailsPlayerListener(this);
        detailsCallback = new ChannelDetailsCallback(this, 1);

        gestureDetector = new GestureDetector(this,
                new ChannelGestureListener(this, binding.videoView, AppUtils.dpToPx(this, 32.0F)));
        // The receiver listens for "playlist_update_action" broadcasts; the channel list is then
        // filled once right away.
        DeviceUtils.registerLocalReceiver(this, castContext = new u2beu2e1u2c0(this, 27), "playlist_update_action");
        updateChannelList(null);

        // The HDMI receiver is only used on TV devices unless disabled remotely and by the user
        if (brightnessInitialized && !contentReady && (!disableHdmiReceiver
                || !PrefsHolder.defaultStore.decodeBool("DisableHDMIReceiver", false))) {
            ChannelDetailsTask2 hdmiListener = new ChannelDetailsTask2(this, 7);
            hdmiReceiver = new u2b2u2ccu2b9(this, hdmiListener);
        }

        // ClockPosition 0, 1 and 2 map to start, end and centre alignment; any other stored value
        // leaves the layout's own gravity in place.
        int clockPos = PrefsHolder.defaultStore.decodeInt("ClockPosition", 0);
        if (clockPos == 0) {
            ((LinearLayout) binding.clock.clockItems).setGravity(Gravity.START);
        } else if (clockPos == 1) {
            ((LinearLayout) binding.clock.clockItems).setGravity(Gravity.END);
        } else if (clockPos == 2) {
            ((LinearLayout) binding.clock.clockItems).setGravity(Gravity.CENTER_HORIZONTAL);
        }

        controlsBinding.fullscreenButton.setOnClickListener(new ActionClickListener(this, 10));
        controlsBinding.infoButton.setOnClickListener(new ActionClickListener(this, 8));
        // This dialog uses a full-screen black theme without a title bar.
        closeDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fullscreenDialog = new PopupDialog(this, this);
        fullscreenDialog.setOnKeyListener(new DialogKeyListener(this, 3));
        if (fullscreenDialog.getWindow() != null) {
            // Android 11 and later report bar changes through window insets; older versions use
            // the system UI visibility callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                fullscreenDialog.getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
            } else {
                fullscreenDialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
            }
        }
        AppUtils.applyWindowInsets(getWindow(), binding.root);
        // The favourite button is hidden when the favourites group is not shown, so its click
        // handler is never attached.
        if (StreamUtils.shouldShowFavouritesGroup())
            controlsBinding.favouriteButton.setOnClickListener(new ActionClickListener(this, 1));
        else {
            controlsBinding.favouriteButton.setVisibility(View.GONE);
        }
        ((ImageButton) binding.reload.secondaryView).setOnClickListener(new ActionClickListener(this, 9));
        ((ImageButton) binding.parentalControl.secondaryView).setOnClickListener(new ActionClickListener(this, 11));
        binding.videoView.setOnTouchListener(new GestureTouchListener(this, 0));
        // -- Key listeners --------------------------
        binding.videoView.setOnKeyListener(new ChannelKeyListener(this, 0));
        controlsBinding.progress.setOnKeyListener(new ChannelKeyListener(this, 1));
        // Directional keys are swapped for right-to-left layouts, so the key that leaves the info
        // button is DPAD_RIGHT in left-to-right layouts and DPAD_LEFT in right-to-left ones.
        int swap = DeviceUtils.isRtl(this) ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT;
        controlsBinding.infoButton.setOnKeyListener(new DetailsKeyListener(this, swap, 0));
        // The right-hand group uses the opposite key to the info button, again mirrored for
        // right-to-left layouts.
        swap = DeviceUtils.isRtl(this) ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT;
        // Only the first two children of the right-hand group get key handling; each is
        // null-checked because the group may hold fewer buttons.
        if (controlsBinding.rightButtonsGroup.getChildAt(0) != null)
            controlsBinding.rightButtonsGroup.getChildAt(0).setOnKeyListener(new DetailsKeyListener(this, swap, 1));
        if (controlsBinding.rightButtonsGroup.getChildAt(1) != null)
            controlsBinding.rightButtonsGroup.getChildAt(1).setOnKeyListener(new DetailsKeyListener(this, swap, 2));
        // The focus overlay starts hidden and tracks video view focus only in layouts that include
        // it.
        IconOverlayBinding videoFocus = binding.videoFocus;
        if (videoFocus != null) {
            ((FrameLayout) videoFocus.secondaryView).setVisibility(View.GONE);
            binding.videoView.setOnFocusChangeListener(new com.google.android.material.textfield.u2c7u2cau2b3(this, 6));
        }
        fullscreenDialog.setOnShowListener(new DialogShowListener(this, 1));
        controlsBinding.audioStreamButton.setOnClickListener(new ActionClickListener(this, 2));
        controlsBinding.videoStreamButton.setOnClickListener(new ActionClickListener(this, 3));
        controlsBinding.subtitlesButton.setOnClickListener(new ActionClickListener(this, 4));
        controlsBinding.moreButton.setOnClickListener(new ActionClickListener(this, 5));
        View backButton = controlsBinding.backToChannelsButton;
        if (backButton != null)
            backButton.setOnClickListener(new ActionClickListener(this, 6));
        ((Button) binding.sourceError.secondaryView).setOnClickListener(new ActionClickListener(this, 7));

        binding.videoFrame.addOnLayoutChangeListener(new androidx.media3.ui.u2b4u2b3u2c1(this, 4));

        // The rotation vector sensor may be missing on some devices; registerListener then gets a
        // null sensor and no rotation events arrive.
        if (!brightnessInitialized) { // Rotation sensor is not used on TV
            rotationListener = new ShakeSensorListener(this);
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            if (sensorManager != null)
                sensorManager.registerListener(rotationListener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL);
        }
        LegacyPlayerControlView playerControls = binding.controlsView;
        playerControls.ᵔיʾ.add(new PanelVisibilityHelper(this));
        // The lock screen starts fully hidden; a click on the frame fades the lock item in or out,
        // and a long press on the item handles unlocking.
        LockScreenBinding lockScreen = binding.lockScreen;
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
        controlsBinding.progress.setOnSeekBarChangeListener(new VolumeBrightnessSeekBarListener(this, 2));
        ((ConstraintLayout) binding.volumeBrightness.ʲˇʴ).setVisibility(View.INVISIBLE);
        ((ThumbCentricSeekBar) binding.volumeBrightness.ˏˆˉ).setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        ((ThumbCentricSeekBar) binding.volumeBrightness.ˏˆˉ).setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        ((ThumbCentricSeekBar) binding.volumeBrightness.ˏˆˉ).setOnSeekBarChangeListener(new VolumeBrightnessSeekBarListener(this, 0));
        // The brightness gesture detector uses the same 32 dp threshold as the video gesture
        // detector.
        brightnessGestureDetector = new GestureDetector(this, new ChannelGestureListener(this,
                (FrameLayout) binding.volumeBrightness.ʽˇʾ, AppUtils.dpToPx(this, 32.0F), 4));
        ((ThumbCentricSeekBar) binding.volumeBrightness.ˏˆˉ).setOnTouchListener(new GestureTouchListener(this, 2));
        initBrightnessControl();

        // The audio focus listener is always created off TV; on TV it is created only when the
        // remote flag allows it or on Fire TV.
        if (!brightnessInitialized || enableAudioFocusOnTv || contentReady)
            audioFocusListener = new MultiCallback(this, 1);

        // The token is fetched only off TV, on a new single-thread executor; a failure to start
        // the request is logged and does not stop creation.
        if (!brightnessInitialized) {
            try {
                TokenProvider.fetchToken(this, Executors.newSingleThreadExecutor())
                        .addOnSuccessListener(new TokenSuccessListener(this, 8));
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            }
        }
        BackDispatcher backDispatcher = getBackDispatcher();
        BackPressCallback backPressCallback = new BackPressCallback(this, 4);
        backDispatcher.addCallback(backPressCallback);

        // This task runs once, two seconds after creation, through the same handler as the clock
        // task.
        handler.postDelayed(new ChannelDetailsTask2(this, 6), 2000L);
        SessionFlags.detailsOpened = true;
        // Collections.EMPTY_SET is immutable, so code that later changes the selection must assign
        // a new set; calling add on this one throws UnsupportedOperationException.
        SelectionCache.selectedIds = Collections.EMPTY_SET;
        DetailsState.active = true;
        ViewBinder.rendererMode = PlayerManager.getRendererMode();

        // One page is kept on each side of the current one, and the pager's internal RecyclerView
        // lets its children take focus first.
        binding.channelsViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.channelsViewPager.setOffscreenPageLimit(1);
        ((RecyclerView) binding.channelsViewPager.getChildAt(0)).setDescendantFocusability(RecyclerView.FOCUS_AFTER_DESCENDANTS);
        showContentForItemType();

        // When the player starts fullscreen, the black content frame and dialogs are shown right
        // away. Otherwise focus starts on the info button.
        if (PlayerManager.shouldStartFullscreen()) {
            if (!brightnessInitialized) {
                View rotateButton = controlsBinding.rotateButton;
                if (rotateButton != null)
                    rotateButton.setOnClickListener(new ActionClickListener(this, 0));
            }
            binding.contentFrame.setBackgroundColor(Color.BLACK);
            binding.contentFrame.setVisibility(View.VISIBLE);
            showDialogs(true);
        } else {
            setupLayoutListener();
            controlsBinding.infoButton.requestFocus();
        }

        // Ads are set up only off TV and for non-premium users. If the banner flag cannot be read,
        // the banner is shown, and the interstitial manager is created either way.
        if (!brightnessInitialized && !isFavorite) {
            boolean showBannerAds;
            try {
                showBannerAds = ConfigHelper.getInstance().getBoolean("show_banner_channel_details");
            } catch (Exception e) {
                CoreHelpers.logException(e, logger, Level.WARNING, e);
                showBannerAds = true;
            }
            if (showBannerAds) {
                bannerAd = new BannerAdController(this, binding.adView, binding.adGuideline);
            }
            adLoader = new InterstitialAdManager(this, binding);
        }
        // Immersive mode is entered only when the activity is not already immersive.
        if (!DeviceUtils.isImmersive(this))
            DeviceUtils.enterImmersiveMode(this);
    }
}
