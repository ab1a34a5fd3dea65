package com.fenvivan.fenvivan.channelDetails;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.u2beu2e1u2c0;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.apex.io.R;
import com.google.android.gms.common.api.internal.u2b2u2ccu2b9;
import com.google.android.gms.internal.cast.u2c1u2b2u2b4;
import com.google.android.gms.internal.cast.u2e1u2cfu2c9;
import com.google.android.gms.internal.firebase_auth_api.u2bcu2b9u2c7;
import com.google.android.material.tabs.u2e1u2b9u2bd;
import com.fenvivan.fenvivan.BaseActivity;
import com.fenvivan.fenvivan.utils.ThumbCentricSeekBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import ads.AdsController;

import app.callbacks.CheckBoxDialogCallback;
import callbacks.CloseAppDialog;
import app.callbacks.DialogCallbacks;
import app.callbacks.Marker;

import castcheck.CastAvailability;

import castplayer.CastSessionListener;
import castplayer.RemoteCastPlayer;
import castplayer.RouteController;

import castsupport.CastButtonHelper;
import castsupport.CastContextHolder;

import channelactions.ChannelActionListener;

import app.channellist.ChannelListPopup;

import checks.Checks;

import app.ads2.BannerAdController;
import app.ads2.ChannelDetailsTask;
import app.ads2.ChannelDetailsTask2;
import app.ads2.ShakeSensorListener;

import app.widget.bridge.PlayerViews;

import host.PlayerHost;

import listeners.PlaybackListener;

import modules.ModuleRegistry;

import app.channel.options.PlaylistNavigator;

import observers.ContentChangeObserver;

import pager.ChannelPagerAdapter;

import player.PlayerImpl;

import playerutil.DeviceInfo;
import playerutil.PlayerLog;

import app.globalsearch.PopupDialog;

import session.PlayerSession;

import threading.ThreadChecks;

import util.AppSettings;
import app.util.DeviceUtils;
import app.util.PlayerManager;
import app.util.StreamUtils;

/**
 * Full-screen channel player screen. Player setup and release are split between lifecycle methods
 * by API level, and cast, ads, sensors and dialogs are all torn down in onDestroy.
 */
public class ChannelDetailsActivity extends BaseActivity implements
        PlaylistNavigator, CheckBoxDialogCallback, DialogCallbacks, Marker {

    public static final Logger                 logger = Logger.getLogger(ChannelDetailsActivity.class.getName());

    public AudioManager                audioManager;
    public ChannelActionListener       playerController;
    public PopupDialog                 preferences;
    public boolean                     isInfoVisible;
    public long                        lastTapTime;
    public u2beu2e1u2c0                broadcastReceiver;
    public boolean                     isPipMode;
    public boolean                     isDestroyed;
    public PlaybackListener            playerListener;
    public boolean                     isChannelSwitching;
    public boolean                     isZapping;
    public u2b2u2ccu2b9                hdmiReceiver;
    public ContentChangeObserver       gestureHelper;
    public boolean                     isAudioFocused;
    public AdsController               adManager;
    public int                         seekStepCount;
    public boolean                     isReloading;
    public boolean                     isArchiveAvailable;
    public BannerAdController          bannerAd;
    public PlayerViews                 layoutBinding;
    public SensorManager               sensorManager;
    public ActivityManager             activityManager;
    public boolean                     isMuted;
    public Dialog                      confirmDialog;
    public RemoteCastPlayer            castPlayer;
    public com.google.android.material.tabs.u2beu2bbu2b3 tabLayout;
    public u2e1u2b9u2bd                channelPager;
    public ChannelListPopup            channelListPopup;
    public boolean                     isAdShowing;
    public ShakeSensorListener         sensorListener;
    public PlayerHost                  playerHost;
    public PlayerSession               playerSession;
    public ChannelPagerAdapter         trackHelper;
    public boolean                     isSearchOpen;
    public boolean                     isTabSwitching;
    public boolean                     isExpanded;
    public boolean                     isFavorite;
    public boolean                     isCategoryOpen;
    public boolean                     isSubtitleOn;
    public final Handler               mainHandler;
    public final ChannelDetailsTask2   hideOverlayTask;
    public final ChannelDetailsTask    volumeHideRunnable;
    public final ChannelDetailsTask    reconnectHandler;
    public final ChannelDetailsTask    retryHandler;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // After teardown no menu is built, and returning false keeps it from showing.
        if (this.isDestroyed) {
            return false;
        }
        getMenuInflater().inflate(R.menu.channel_details_items, menu);
        if (!this.isInfoVisible || !CastAvailability.isAvailable(StreamUtils.appContext(), false) || StreamUtils.isChannelUnlocked()) {
            // Wire the cast menu item to its media route provider
            ArrayList list = CastButtonHelper.menuItems;
            // The cast menu item must exist and carry a media route action provider. Either
            // failure is thrown as IllegalArgumentException, so a menu resource change fails at
            // menu creation.
            Checks.checkMainThread("Must be called from the main thread.");
            Checks.checkNotNull(menu);
            MenuItem item = menu.findItem(R.id.cast_item);
            if (item == null) {
                Locale locale = Locale.ROOT;
                throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is 2131427613.");
            }
            try {
                CastButtonHelper.setUpMenuItem(this, item);
                synchronized (CastButtonHelper.lock) {
                    // The shared list holds only weak references under the helper's lock, so it
                    // does not keep this menu item alive.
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

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // State is saved unless search is open; onPause also saves when the activity is finishing.
        if (!this.isSearchOpen) {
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
        // Pending tasks are removed before the players and dialogs below are released, so none of
        // them runs after teardown.
        this.mainHandler.removeCallbacks(this.reconnectHandler);
        this.mainHandler.removeCallbacks(this.retryHandler);
        this.mainHandler.removeCallbacks(this.hideOverlayTask);
        if (!(this.sensorManager == null || this.sensorListener == null)) {
            this.sensorManager.unregisterListener(this.sensorListener);
        }
        if (this.bannerAd != null) {
            this.bannerAd.releaseAds();
        }

        Dialog dialog = this.preferences;
        if (dialog != null) {
            dialog.dismiss();
            this.preferences = null;
        }
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
            this.confirmDialog = null;
        }

        release(this.playerSession);
        release(this.playerController);
        this.playerHost = null;
        this.adManager = null;
        this.playerListener = null;

        // Detach the remote cast player from the cast session and release it
        RemoteCastPlayer player = this.castPlayer;
        if (player != null) {
            u2bcu2b9u2c7 castContext = player.castContext;
            PlayerLog.info("RemoteCastPlayer",
                    "Release " + Integer.toHexString(System.identityHashCode(player))
                    + " [AndroidXMedia3/1.10.1] [" + DeviceInfo.debugInfo + "] [" + ModuleRegistry.registeredModules() + "]");
            // The route controller is released only on API 30 and above.
            if (Build.VERSION.SDK_INT >= 30) {
                RouteController routeController = player.routeController;
                if (routeController != null) {
                    routeController.release();
                }
            }
            CastSessionListener sessionListener = player.sessionListener;
            ThreadChecks.assertMainThread();
            // With a holder, the listener is removed through its session manager; without one it
            // is taken out of the context's own list.
            CastContextHolder holder = (CastContextHolder) castContext.ˌˇˑ;
            if (holder != null) {
                holder.sessionManager().removeSessionListener(sessionListener);
            } else {
                ((ArrayList) castContext.ᵔיʾ).remove(sessionListener);
            }
            ThreadChecks.assertMainThread();
            CastContextHolder currentHolder = (CastContextHolder) castContext.ˌˇˑ;
            if (currentHolder != null) {
                currentHolder.sessionManager().endCurrentSession(false);
            }
            // The eventListener is cleared and the reference dropped last, so a later pass through
            // this method skips the cast block.
            this.castPlayer.eventListener = null;
            this.castPlayer = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // The activity's own key handling comes first; only unhandled keys reach the default.
        if (handleKeyEvent(event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Long press: page down (93) and channel down (167) check the pending channel. Page up
        // (92) and channel up (166) play from history. Back (4) opens the close-app dialog instead
        // of leaving.
        switch (keyCode) {
            case 93:
            case 167:
                checkPendingChannel();
                return true;
            case 4:
                new CloseAppDialog(this, false, 2, true, null).show(getSupportFragmentManager(), "close_app_tag");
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

        // Only completed short presses zap. Long presses were handled in onKeyLongPress, canceled
        // or untracked presses are ignored, and nothing zaps while reloading.
        if (!event.isLongPress() && event.isTracking() && !event.isCanceled() && !this.isReloading) {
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
        // 16908332 is android.R.id.home, the toolbar up button. It goes through the back
        // dispatcher so it behaves like Back.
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
        // The background player service starts on pause unless the subtitle flag is set. The flag
        // from onUserLeaveHint starts it even when the category flag is set.
        if (!this.isSubtitleOn && (this.isFavorite || !this.isCategoryOpen)) {

            startPlayerService();
        }

        if (isFinishing()) {
            savePlaybackState();
        }


        // Up to API 23 the player is released here; from API 24 onStop does it, since a paused
        // activity can still be visible in multi-window mode. Both paths are skipped while
        // isExpanded is set.
        if (Build.VERSION.SDK_INT <= 23 && !this.isExpanded) {
            checkCatchupAvailability();

            releasePlayer(3);
        }
        if (this.isDestroyed && !this.isPipMode) {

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
            if (!isInPictureInPictureMode) {
                AppSettings.settingsReady = false;
                setOverlayVisible(false);
            }
            try {
                // When more than one task exists, other tasks are finished. Launcher or
                // leanback-launcher tasks are always finished, and other tasks only when their
                // base activity is not this class. A task with no info stops the whole loop. Each
                // failed finish is logged and the loop goes on.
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

        super.onResume();
        // These flags are cleared on every resume; onUserLeaveHint sets isFavorite again the next
        // time the user leaves.
        this.isFavorite = false;
        this.isCategoryOpen = false;
        this.isSubtitleOn = false;

        stopPlayerService();

        hideOverlay();

        // Up to API 23 the player is always rebuilt here to match the release in onPause; on later
        // versions only when no shared player exists.
        if (Build.VERSION.SDK_INT <= 23 || PlayerManager.player == null) {
            setupPlayer(3, false);
            startPlayback(false);
        }
        if (this.isDestroyed && !this.isPipMode) {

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

        // Ads resume only when a player reset is not pending.
        if (!(this.bannerAd == null || PlayerManager.pendingReset)) {
            this.bannerAd.resumeAds();
        }
    }

    @Override
    public final void onStart() {

        super.onStart();
        this.mainHandler.removeCallbacks(this.hideOverlayTask);
        // Any earlier hide is removed first, so only one 5-second overlay hide is queued per
        // start.
        this.mainHandler.postDelayed(this.hideOverlayTask, 5000);
        if (Build.VERSION.SDK_INT > 23) {
            // From API 24 an existing player is reused unless it must be rebooted. With playback
            // state 1 and playWhenReady set it is prepared again, and playback is restarted only
            // when it has no source.
            if (PlayerManager.player != null && !PlayerManager.shouldRebootVideoPlayer()) {
                if (PlayerManager.player.getPlaybackState() == 1 && PlayerManager.player.getPlayWhenReady()) {
                    PlayerImpl player = PlayerManager.player;
                    player.prepare();
                    if (player.state.source == null) {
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
        // Release pairs with the setup in onStart on the same API levels.
        if (Build.VERSION.SDK_INT > 23 && !this.isExpanded) {
            checkCatchupAvailability();
            releasePlayer(3);
        }

        resetPendingSeek();

        if (((LinearLayout)layoutBinding.infoPanel.container).getVisibility() != View.GONE) {

            ((LinearLayout)layoutBinding.infoPanel.container).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onUserLeaveHint() {

        super.onUserLeaveHint();
        this.isFavorite = true;
    }

    public final void showVolumeOverlay() {
        // v1 is the raw music-stream index and goes to the seek bar. v2 is the percentage used for
        // the text and icon.
        int v1 = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int v2 = DeviceUtils.volumePercent(v1, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        ((ThumbCentricSeekBar)this.layoutBinding.volumeOverlay.seekBar).setProgress(v1);
        // In right-to-left layouts the percent sign comes first, e.g. "%40" instead of "40%".
        String prc = DeviceUtils.isRtl(this) ? "%" + v2 : String.valueOf(v2) + "%";
        ((TextView)this.layoutBinding.volumeOverlay.percentText).setText(prc);
        // Icon bands by percentage: above 65 high, 36 to 65 medium, 1 to 35 low, 0 off.
        if (v2 > 65) {
            ((ImageView)this.layoutBinding.volumeOverlay.icon).setImageDrawable(getDrawable(R.drawable.ic_48_volume_high));
        } else if (v2 > 35) {
            ((ImageView)this.layoutBinding.volumeOverlay.icon).setImageDrawable(getDrawable(R.drawable.ic_48_volume_medium));
        } else if (v2 > 0) {
            ((ImageView)this.layoutBinding.volumeOverlay.icon).setImageDrawable(getDrawable(R.drawable.ic_48_volume_low));
        } else {
            ((ImageView)this.layoutBinding.volumeOverlay.icon).setImageDrawable(getDrawable(R.drawable.ic_48_volume_off));
        }
        ((ConstraintLayout)this.layoutBinding.volumeOverlay.root).setVisibility(View.VISIBLE);
        // Reposting restarts the 1.2-second hide timer, so repeated volume changes keep the
        // overlay up.
        this.mainHandler.removeCallbacks(this.volumeHideRunnable);
        this.mainHandler.postDelayed(this.volumeHideRunnable, 1200);
    }

    public final void initTabs() {

        this.layoutBinding.viewPager.setAdapter(this.trackHelper);

        // When called again, the existing mediator is handled before channelPager is replaced, but
        // only when its flag is set.
        if (this.channelPager != null && this.channelPager.ʳˋˑ) {
            this.channelPager.ʲʴʾ();
        }
        u2e1u2b9u2bd mediator = new u2e1u2b9u2bd(this.layoutBinding.tabLayout, this.layoutBinding.viewPager,
                this.tabLayout);
        this.channelPager = mediator;
        mediator.ʳˋˑ();
    }
}
