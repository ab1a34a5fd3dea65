package com.fenvivan.fenvivan.channelDetails;

import android.os.Handler;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.LegacyPlayerControlView;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.utils.ThumbCentricSeekBar;
import com.tencent.mmkv.MMKV;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.channelsearch.SettingsObserver;
import dialogs.PlayerDialog;
import app.util.AppUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;

import media.PlaybackUtil;

import app.widget.bridge.ChannelDetailsBinding;
import app.widget.bridge.PlayerViews;

import app.callbacks.CheckBoxDialogCallback;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;

import app.channel.options.PlaylistNavigator;

import app.channel.sheet.XcSeriesEpisodesFragment;

import app.ads2.DetailsPagerAdapter;
import app.ads2.ChannelPagerAdapter;
import app.ads2.ChannelDetailsCallback;
import details.ControlsVisibilityListener;
import app.ads2.GestureTouchListener;
import details.LivePagerAdapter;
import app.ads2.TrackPagerAdapter;
import app.ads2.VolumeBrightnessSeekBarListener;

import app.archive.ArchiveFragment;

import app.ui.guide.ChannelGestureListener;

import app.channeldetails.observers.ChannelSidePanel;

import layout.ConstraintParams;

import lists.ChannelListCallable;

import storage.Preferences;
import storage.StorageCallback;

import jobs.LoadJob;
import pages.PageContent;
import tasks.TaskChain;
import tasks.TaskWrapper;
import tasks.CallbackTask;
import queues.WorkflowQueues;
import executors.ExecutorHolder;
import threads.ThreadPool;

/**
 * Player screen for one channel: builds the tab pages for the current item type, handles the
 * brightness gesture and panel, lays out the player beside the channel list, and loads the channel
 * list in the background.
 */
public class ChannelDetailsActivity extends BaseActivity implements PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks, Marker {

  public static final Logger logger = Logger.getLogger(ChannelDetailsActivity.class.getName());

  public boolean controlsVisible;

  public GestureDetector scrollDetector;

  public boolean brightnessInitialized;

  /**
   * True when a stored app brightness was found and applied to the windows instead of the system
   * brightness.
   */
  public boolean brightnessOverridden;

  public int screenBrightnessMode;

  public SettingsObserver brightnessObserver;

  public ChannelDetailsBinding binding;

  public PlayerViews layoutBinding;

  public boolean channelChangeInProgress;

  public final Handler mainHandler;

  public boolean contentReady;

  public String currentChannelName;

  public com.google.android.material.tabs.u2beu2bbu2b3 tabLayout;

  public PageContent adapter;

  public ChannelSidePanel channelSidePanel;

  public XcSeriesEpisodesFragment channelGridHolder;

  public ArchiveFragment castDeviceHolder;

  public LoadJob channelListDisposable;

  public List channelList;

  public boolean catchupEnabled;

  public boolean channelListVisible;

  public boolean playerReady;

  public boolean playerPlaying;

  public PlayerDialog fullscreenDialog;

  /**
   * Picks the page adapter by the current channel's item type: 0 with catch-up days, 0 without
   * them, 2, and 1. Any other item type changes nothing.
   */
  public final void showContentForItemType() {
    Channel channel = StreamUtils.getCurrentChannel();

    if (channel.getItemType() == 0) {
      if (channel.getCatchupDays() > 0) {
        layoutBinding.catchupView.setVisibility(View.VISIBLE);
        // If the adapter for this case already exists and its holders are set, the pages are
        // refreshed in place instead of building new tabs.
        if (adapter != null && adapter instanceof ChannelPagerAdapter &&
                channelSidePanel != null && castDeviceHolder != null && tabLayout != null) {
          channelSidePanel.refreshPanel();
          if (catchupEnabled) {
            castDeviceHolder.loadArchiveData();
          }
          // Tab 1 is opened when catch-up is enabled, otherwise tab 0.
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
        layoutBinding.catchupView.setVisibility(View.GONE);
        adapter = new DetailsPagerAdapter(this);
        tabLayout = new ChannelDetailsCallback(this, 2);
        initTabs();
      }
    } else if (channel.getItemType() == 2) {
      // Type 2 keeps its pages only while no channel change is in progress and the channel has a
      // non-empty source; otherwise the pages are rebuilt.
      if (adapter != null && adapter instanceof LivePagerAdapter &&
              channelGridHolder != null && tabLayout != null &&
              !channelChangeInProgress && !channel.getSource().isEmpty()) {
        updateBroadcastInfo(true);
        return;
      }
      layoutBinding.catchupView.setVisibility(View.GONE);
      adapter = new LivePagerAdapter(this);
      tabLayout = new ChannelDetailsCallback(this, 3);
      updateBroadcastInfo(true);
      initTabs();
    } else if (channel.getItemType() == 1) {
      layoutBinding.catchupView.setVisibility(View.GONE);
      adapter = new TrackPagerAdapter(this);
      tabLayout = new ChannelDetailsCallback(this, 4);
      updateBroadcastInfo(true);
      initTabs();
    }
  }

  public final void initBrightnessControl() {
    // Runs the setup at most while neither flag is set; otherwise only the brightness seek bar is
    // hidden.
    if (brightnessInitialized || contentReady) {
      ((ThumbCentricSeekBar) layoutBinding.brightnessPanel.brightnessSeekBar).setVisibility(View.GONE);
      return;
    }

    ((ConstraintLayout) layoutBinding.brightnessPanel.brightnessLayout).setVisibility(View.INVISIBLE);

    ((ThumbCentricSeekBar) layoutBinding.brightnessPanel.brightnessSeekBar).setMax(25);

    // Registered with notifyForDescendants false, so only changes to the exact screen_brightness
    // setting reach the observer.
    brightnessObserver = new SettingsObserver(this, mainHandler, 3);
    getContentResolver().registerContentObserver(
        Settings.System.getUriFor("screen_brightness"),
        false,
        brightnessObserver
    );

    try {
      screenBrightnessMode = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
      // System brightness runs from 0 to 255 and the seek bar from 0 to 25; for example 128 / 255
      // * 25 = 12.55, which rounds to 13.
      float settingsBrightness = (Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255.0f * 25.0f);
      int brightnessNow = Math.round(settingsBrightness);
      Logger playerLogger = PlayerManager.logger;
      MMKV mmkv = Preferences.mmkv;
      // -1 is the default for a missing key and means no app brightness is stored, so the bar
      // follows the system value.
      if (mmkv.decodeInt("VideoAppBrightness", -1) == -1) {
        brightnessOverridden = false;
        ((ThumbCentricSeekBar) layoutBinding.brightnessPanel.brightnessSeekBar).setProgress(brightnessNow);
      } else {
        brightnessOverridden = true;
        ((ThumbCentricSeekBar) layoutBinding.brightnessPanel.brightnessSeekBar).setProgress(mmkv.decodeInt("VideoAppBrightness", -1));
        // The stored level is applied to both the fullscreen dialog window and the activity
        // window, so brightness is the same in either mode. For example, level 10 gives
        // screenBrightness 10 / 25 = 0.4.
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
      // A missing brightness setting is only logged; the seek bar listener and the gesture
      // detector below are still attached.
      logger.log(Level.WARNING, e.getMessage(), e);
    }
    ((ThumbCentricSeekBar) layoutBinding.brightnessPanel.brightnessSeekBar).setOnSeekBarChangeListener(new VolumeBrightnessSeekBarListener(this, 1));

    // The threshold is 32 dp converted to pixels for this screen's density.
    scrollDetector = new GestureDetector(this, new ChannelGestureListener(this, (FrameLayout) layoutBinding.brightnessPanel.gestureOverlay, AppUtils.dpToPx(this, 32.0F), 5));
    ((ThumbCentricSeekBar) layoutBinding.brightnessPanel.brightnessSeekBar).setOnTouchListener(new GestureTouchListener(this, 1));
  }

  public final void setControlsVisibility(float alpha, int timeout, boolean animate) {
    // Acts only when pendingReset is false and alpha is 1, or pendingReset is true and alpha is
    // below 1; every other call changes nothing.
    if ((!PlayerManager.pendingReset &&
            alpha == 1.0f) ||
            (PlayerManager.pendingReset &&
                    alpha < 1.0f)) {
      // Alpha and timeout are applied before the early return below, so they take effect even when
      // visibility is left as it is.
      layoutBinding.playerControls.setAlpha(alpha);
      layoutBinding.playerControls.setShowTimeoutMs(timeout);
      if (((animate && layoutBinding.playerControls.ʾˁʴ()) ||
              (!animate && !layoutBinding.playerControls.ʾˁʴ()))) {
        return;
      }
      if (animate) {
        if (alpha < 1.0f) {
          layoutBinding.playerControls.clearAnimation();
          Animation animIn = new AlphaAnimation(0.0f, 1.0f);
          animIn.setDuration(300);
          // With fillAfter false, the view goes back to its own alpha once the animation ends.
          animIn.setFillAfter(false);
          animIn.start();
          layoutBinding.playerControls.setAnimation(animIn);
        }
        LegacyPlayerControlView controls = layoutBinding.playerControls;
        // Show the controls, notify the visibility listeners and focus the play or pause button
        if (!controls.ʾˁʴ()) {
          controls.setVisibility(View.VISIBLE);
          // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener may add or remove
          // listeners during the callback without an exception.
          for (ControlsVisibilityListener listener : (CopyOnWriteArrayList<ControlsVisibilityListener>) controls.ᵔיʾ) {
            listener.onVisibilityChange(controls.getVisibility());
          }
          controls.ʲˇʴ();
          controls.ˊʾˌ();
          controls.ʽˇʾ();
          controls.ˏʽˀ();
          controls.ʲʹ();
          boolean showPlayButton = PlaybackUtil.shouldShowPlayButton(controls.ˉʾʻ, controls.ʳˀʼ);
          View playButton;
          // Focus goes to the play button when it should be shown, otherwise to the pause button.
          // A missing button is skipped.
          if (showPlayButton && (playButton = controls.ʴˡˎ) != null) {
            playButton.requestFocus();
          } else if (!showPlayButton) {
            View pauseButton = controls.ᐧʿˡ;
            if (pauseButton != null) {
              pauseButton.requestFocus();
            }
          }
          controls.ᵔʻˏ();
        }
        controls.ʲʴʾ();
      } else {
        if (alpha > 0.0f) {
          layoutBinding.playerControls.clearAnimation();
          Animation animOut = new AlphaAnimation(1.0f, 0.0f);
          animOut.setDuration(300);
          animOut.setFillAfter(false);
          animOut.start();
          layoutBinding.playerControls.setAnimation(animOut);
        }
        layoutBinding.playerControls.ʳˋˑ();
      }
      // Focus is cleared after both the show and the hide path.
      layoutBinding.playerControls.clearFocus();
    }
  }

  public final void setPlayerHeight(int height) {
    ConstraintParams layoutParams = new ConstraintParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height);
    // -1 is ConstraintLayout's unset weight, so it clears the weight of 1 that
    // applyPlayerConstraints gives the same view.
    layoutParams.verticalWeight = -1.0F;
    // Margins are set both as left and right and as start and end, because start and end replace
    // left and right when the layout resolves its direction.
    layoutParams.setMargins(0, 0, 0, 0);
    layoutParams.setMarginStart(0);
    layoutParams.setMarginEnd(0);
    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.startToStart = layoutBinding.videoContainer.getId();
    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.topToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

    layoutBinding.controlsBar.setLayoutParams(layoutParams);
  }
 
  public final void applyPlayerConstraints() {
    // A size of 0 means match constraints, so the size comes from the constraints set below.
    ConstraintParams layoutParams = new ConstraintParams(
            0,
            0
    );
    layoutParams.verticalWeight = 1.0F;
    // Leaves a 1 dp gap on the end side between the player and the channel list.
    layoutParams.setMargins(0, 0, AppUtils.dpToPx(this, 1.0F), 0);
    layoutParams.setMarginStart(0);
    layoutParams.setMarginEnd(AppUtils.dpToPx(this, 1.0F));
    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.startToStart = layoutBinding.videoContainer.getId();
    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.topToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
    layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
    layoutParams.endToStart = layoutBinding.channelListView.getId();
    layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;

    layoutBinding.controlsBar.setLayoutParams(layoutParams);

    ConstraintParams contentParams = new ConstraintParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
    );
    contentParams.setMargins(0, AppUtils.dpToPx(this, 1.0F), 0, 0);
    contentParams.setMarginStart(0);
    contentParams.setMarginEnd(0);
    contentParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
    contentParams.bottomToBottom = layoutBinding.controlsBar.getId();
    contentParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
    contentParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
    contentParams.topToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
    contentParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
    contentParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
    contentParams.startToEnd = layoutBinding.controlsBar.getId();

    layoutBinding.videoContainer.setLayoutParams(contentParams);

    ConstraintParams infoParams = new ConstraintParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
    );
    infoParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
    infoParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
    infoParams.startToStart = layoutBinding.channelListView.getId();
    infoParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
    infoParams.topToBottom = layoutBinding.channelListView.getId();
    infoParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
    infoParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
    infoParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

    layoutBinding.infoPanel.setLayoutParams(infoParams);

    ConstraintParams listParams = new ConstraintParams(
            0,
            0
    );
    listParams.verticalWeight = 1.0F;
    listParams.setMargins(0, 0, 0, 0);
    listParams.setMarginStart(0);
    listParams.setMarginEnd(0);
    listParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
    listParams.bottomToBottom = layoutBinding.infoPanel.getId();
    listParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
    listParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
    listParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
    listParams.bottomToTop = layoutBinding.controlsBar.getId();
    listParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
    listParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

    layoutBinding.channelListView.setLayoutParams(listParams);

    // These two views are optional in the layout, so their constraints are set only when both
    // exist.
    if (layoutBinding.extraPanel != null && layoutBinding.extraContent != null) {
      ConstraintParams extraParams = new ConstraintParams(
        0,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
      );
      extraParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
      extraParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
      extraParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
      extraParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
      extraParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
      extraParams.bottomToTop = layoutBinding.extraContent.getId();
      extraParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
      extraParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;

      layoutBinding.extraPanel.setLayoutParams(extraParams);
    }
  }

  public final void loadChannelList(List list) {
    // The list is cleared and any earlier load cancelled first, so the old list is not taken as
    // current while the new load runs.
    channelList = null;
    cancelLoad(channelListDisposable);
    ChannelListCallable listCallable = new ChannelListCallable(13, this, list);
    // The callable runs on the IO queue. Its result is passed to ChannelDetailsCallback through
    // the shared executor.
    TaskChain backgroundTask = new TaskWrapper(listCallable, 0)
            .runOn(WorkflowQueues.IO);
    ThreadPool resultPool = ExecutorHolder.getExecutor();
    TaskChain resultTask = new TaskChain(backgroundTask, resultPool, 0);
    ChannelDetailsCallback onLoaded = new ChannelDetailsCallback(this, 0);
    CallbackTask loadedTask = new CallbackTask(resultTask, onLoaded, 1);
    StorageCallback storageCallback = new StorageCallback(17);
    // The handle is kept so that the next call can cancel this load.
    channelListDisposable = new CallbackTask(loadedTask, storageCallback, 0).start();
  }
}
