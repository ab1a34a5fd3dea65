package app.widget.bridge;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import clockview.VideoClockBinding;
import lockscreen.LockScreenBinding;
import overlays.IconOverlayBinding;
import overlays.MessageOverlayBinding;
import overlays.SeekMinutesBinding;
import overlays.VolumeBrightnessBinding;
import panels.TogglePanelBinding;

/**
 * View binding of the channel player screen (activity_channel_details). Views that some layout
 * variants leave out are null there: the ad guideline and ad view, the toolbar, the lock screen,
 * the focus overlay and the number entry.
 */
public final class PlayerViews {
    public final ConstraintLayout rootLayout;
    /** channel_details_ad_guideline */
    public final Guideline extraContent;
    /** channel_details_ad_view */
    public final FrameLayout extraPanel;
    /** channel_details_layout, the background painted behind the fullscreen player */
    public final View backgroundView;
    /** channel_details_toolbar */
    public final Toolbar toolbar;
    /** channel_tabs */
    public final TabLayout tabLayout;
    /** channels_view_pager */
    public final ViewPager2 viewPager;
    /** controls_view */
    public final LegacyPlayerControlView playerControls;
    /** frame_channel_tabs_view */
    public final FrameLayout middleBar;
    /** frame_controls_view */
    public final FrameLayout topBar;
    /** frame_video_view, the frame holding the player and its overlays */
    public final FrameLayout playerContainer;
    /** frame_view_pager_view */
    public final FrameLayout channelListView;
    /** lock_screen */
    public final LockScreenBinding castHolder;
    /** video_clock */
    public final VideoClockBinding statusPanel;
    /** video_focus */
    public final IconOverlayBinding iconHolder;
    /** video_numpad_numbers */
    public final TogglePanelBinding programOverlay;
    /** video_parental_control */
    public final IconOverlayBinding brightnessHolder;
    /** video_play_button */
    public final TogglePanelBinding playOverlay;
    /** video_reload */
    public final MessageOverlayBinding statusOverlay;
    /** video_seek_minutes */
    public final SeekMinutesBinding offsetOverlay;
    /** video_source_error */
    public final MessageOverlayBinding errorOverlay;
    /** video_view */
    public final PlayerView playerView;
    /** video_volume_brightness */
    public final VolumeBrightnessBinding brightnessPanel;
    /** The pages under the player (live programmes / archive); the live panel's keys move into its list. */
    public final View sidePanelContainer;
    /** The live programme panel's list, set by the panel when its view is made. */
    public android.widget.ListView sidePanelList;
    /** The panels an interstitial ad hides while it shows (ViewFadeRunnable's names). */
    public final View controlsOverlay;
    public final PanelRef headerBar;
    public final PanelRef footerBar;
    public final PanelRef sidePanel;
    public final PanelRef infoPanel;
    public final PanelRef menuPanel;
    public final PanelRef detailsPanel;
    public final PanelRef listPanel;
    public final View statusView;
    /** Where the archive list's side keys move the focus: the side seek bar and the controls. */
    public final android.widget.SeekBar seekBar;
    public final View button;

    public PlayerViews(ConstraintLayout rootLayout, Guideline extraContent, FrameLayout extraPanel, View backgroundView,
            Toolbar toolbar, TabLayout tabLayout, ViewPager2 viewPager, LegacyPlayerControlView playerControls,
            FrameLayout middleBar, FrameLayout topBar, FrameLayout playerContainer, FrameLayout channelListView,
            LockScreenBinding castHolder, VideoClockBinding statusPanel, IconOverlayBinding iconHolder,
            TogglePanelBinding programOverlay, IconOverlayBinding brightnessHolder, TogglePanelBinding playOverlay,
            MessageOverlayBinding statusOverlay, SeekMinutesBinding offsetOverlay, MessageOverlayBinding errorOverlay,
            PlayerView playerView, VolumeBrightnessBinding brightnessPanel) {
        this.rootLayout = rootLayout;
        this.extraContent = extraContent;
        this.extraPanel = extraPanel;
        this.backgroundView = backgroundView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.playerControls = playerControls;
        this.middleBar = middleBar;
        this.topBar = topBar;
        this.playerContainer = playerContainer;
        this.channelListView = channelListView;
        this.castHolder = castHolder;
        this.statusPanel = statusPanel;
        this.iconHolder = iconHolder;
        this.programOverlay = programOverlay;
        this.brightnessHolder = brightnessHolder;
        this.playOverlay = playOverlay;
        this.statusOverlay = statusOverlay;
        this.offsetOverlay = offsetOverlay;
        this.errorOverlay = errorOverlay;
        this.playerView = playerView;
        this.brightnessPanel = brightnessPanel;
        this.sidePanelContainer = viewPager;
        this.controlsOverlay = playerControls;
        this.headerBar = new PanelRef(topBar);
        this.footerBar = new PanelRef(middleBar);
        this.sidePanel = new PanelRef(channelListView);
        this.infoPanel = new PanelRef(extraPanel);
        this.menuPanel = new PanelRef(playerContainer);
        this.detailsPanel = new PanelRef(rootLayout);
        this.listPanel = new PanelRef(channelListView);
        this.statusView = (View) statusPanel.container;
        this.seekBar = brightnessPanel.seekBar instanceof android.widget.SeekBar ? (android.widget.SeekBar) brightnessPanel.seekBar : null;
        this.button = playerControls;
    }
}
