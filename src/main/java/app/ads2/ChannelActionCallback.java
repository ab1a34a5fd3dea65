/*
 * Runs one of eleven actions on a ChannelDetailsActivity, chosen by `kind`: 0 to 9 each have their
 * own case and every other value opens the fullscreen player. Most cases first check that the
 * activity is not finishing and that a view binding or panel exists, so a runnable that runs after
 * teardown does nothing. The actions cover refreshing the playlist and EPG, starting, reloading,
 * resuming or stopping playback, returning to live, hiding overlays, dismissing a dialog and
 * showing the ads consent form. Case 2 passes work to an RxJava chain whose subscription is kept
 * on the activity.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.session.u2bcu2c6u2b4;

import com.apex.io.R;
import com.google.gson.Gson;
import com.google.android.gms.internal.consent_sdk.u2c8u2c6u2c7;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.groups.Group;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.tencent.mmkv.MMKV;

import java.util.logging.Level;
import java.util.logging.Logger;

import app.channel.build.TaskCallback;
import app.config.BaseFragment;
import app.logging.LogHelper;
import app.ui2.ConsentManager;
import app.ui2.MmkvStore;
import app.ui2.PlaylistUpdater;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.util.AppGlobals;

public final class ChannelActionCallback implements Runnable {
    /**
     * Chooses the action in `run`; values outside 0 to 9 reach the default fullscreen call.
     */
    public final int kind;
    public final ChannelDetailsActivity activity;

    public ChannelActionCallback(ChannelDetailsActivity channelDetailsActivity, int i) {
        this.kind = i;
        this.activity = channelDetailsActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Used only by case 6: it stays true when reading the consent setting throws, so a failed
        // read is handled as if consent should be shown.
        boolean z = true;
        ChannelDetailsActivity channelDetailsActivity = this.activity;
        switch (i) {
            case 0:
                Logger logger = ChannelDetailsActivity.logger;
                if (!channelDetailsActivity.isFinishing() && channelDetailsActivity.binding2 != null) {
                    Playlist playlist = AppGlobals.StreamUtils.getDefaultPlaylist();
                    // Both flags are false here; the computed need is then passed to
                    // `enqueueUpdate` for the default playlist.
                    boolean needsUpdate = PlaylistUpdater.needsUpdate(playlist, false, false);
                    PlaylistUpdater.enqueueUpdate(channelDetailsActivity.getApplicationContext(), playlist, needsUpdate, false);
                    // The EPG updating flag is cleared before the EPG service is started.
                    PlaylistLoader.clearEpgUpdating();
                    PlaylistLoader.startEpgService(channelDetailsActivity);
                    return;
                }
                return;
            case 1:
                Logger logger2 = ChannelDetailsActivity.logger;
                if (!channelDetailsActivity.isFinishing() && channelDetailsActivity.binding2 != null) {
                    // The player is set up with mode 3 before playback starts; both calls receive
                    // false.
                    channelDetailsActivity.setupPlayer(3, false);
                    channelDetailsActivity.startPlayback(false);
                    return;
                }
                return;
            case 2:
                Logger logger3 = ChannelDetailsActivity.logger;
                // `isLoading` is set before the chain starts, so another case 2 run during the
                // load returns at once.
                if (!channelDetailsActivity.isFinishing() && !channelDetailsActivity.isLoading) {
                    channelDetailsActivity.isLoading = true;
                    // The previous subscription is released before a new one replaces it in
                    // `playerController`.
                    ChannelDetailsActivity.release(channelDetailsActivity.playerController);
                    ChannelDetailsCallback loadTask = new ChannelDetailsCallback(channelDetailsActivity, 5);
                    // Callback kind 5 does the load on the IO scheduler; kinds 6 and 7 receive the
                    // result or the error on the main thread.
                    Single workChain = Single.create(loadTask).subscribeOn(Schedulers.io());
                    Single observedChain = workChain.observeOn(AndroidSchedulers.mainThread());
                    ChannelDetailsCallback doneTask = new ChannelDetailsCallback(channelDetailsActivity, 6);
                    ChannelDetailsCallback finalTask = new ChannelDetailsCallback(channelDetailsActivity, 7);
                    channelDetailsActivity.playerController = observedChain.subscribe(doneTask, finalTask);
                    return;
                }
                return;
            case 3:
                Logger logger4 = ChannelDetailsActivity.logger;
                if (!channelDetailsActivity.isFinishing() && channelDetailsActivity.channelSidePanel != null) {
                    ((TextView) channelDetailsActivity.binding2.offsetOverlay.labelView).setText("");
                    // Returning to live clears the offset label, turns off catch-up, collapses the
                    // side panel and scrolls to the first channel before adding the live label.
                    channelDetailsActivity.catchupEnabled = false;
                    channelDetailsActivity.channelSidePanel.setExpanded(false);
                    channelDetailsActivity.scrollToChannel(0);
                    AppGlobals.DeviceUtils.appendChannelDigit(channelDetailsActivity, 0, channelDetailsActivity.getString(R.string.media_tab_item_live));
                    ((ImageButton) channelDetailsActivity.channelSidePanel.kind.liveButton).callOnClick();
                    return;
                }
                return;
            // This case has no finishing or null check, so binding2 must already
            // be set.
            case 4:
                ((LinearLayout) channelDetailsActivity.binding2.playOverlay.primaryView).setVisibility(View.GONE);
                return;
            case 5:
                Logger logger5 = ChannelDetailsActivity.logger;
                // The dialog is dismissed only if it exists and the activity is still open.
                if (!channelDetailsActivity.isFinishing()) {
                    Dialog dialog = channelDetailsActivity.closeDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return;
            case 6:
                Logger logger6 = ChannelDetailsActivity.logger;
                // The consent step runs only when the activity is open, brightness is not yet set
                // up, the channel is not a favorite, and at least one of the banner-limit and
                // hidden-ad checks returns false.
                if (!channelDetailsActivity.isFinishing() && !channelDetailsActivity.brightnessInitialized && !channelDetailsActivity.isFavorite && (!BannerAdController.checkBannerLimit(false) || !InterstitialAdManager.shouldShowHiddenAd(false))) {
                    ConsentManager instance = ConsentManager.getInstance();
                    instance.getClass();
                    try {
                        z = BaseFragment.getSettings().getBoolean("show_ads_consent");
                    } catch (Exception e) {
                        LogHelper.logException(e, ConsentManager.LOG, Level.WARNING, e);
                    }
                    // With the consent setting off, nothing is shown.
                    if (!z) {
                        return;
                    }
                    // Once the manager is ready, consent is applied directly; otherwise the form
                    // is loaded and shown with two callbacks built on the manager and activity.
                    if (ConsentManager.ready) {
                        instance.applyConsent(channelDetailsActivity);
                        return;
                    } else if (!channelDetailsActivity.isFinishing()) {
                        Object sessionCallback = null;
                        u2c8u2c6u2c7 consentForm = instance.getConsentForm(channelDetailsActivity);
                        consentForm.ʾˁʴ(channelDetailsActivity, sessionCallback, new u2bcu2c6u2b4(19, instance, channelDetailsActivity, consentForm), new TaskCallback(8, instance, channelDetailsActivity));
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 7:
                Logger logger7 = ChannelDetailsActivity.logger;
                // A player must exist, because the last step stops it.
                if (!channelDetailsActivity.isFinishing() && channelDetailsActivity.binding2 != null && AppGlobals.PlayerManager.player != null) {
                    // The current group and channel are refreshed into StreamUtils and saved as
                    // JSON under "CurrentGroup" and "CurrentChannel" in the default MMKV store
                    // before the UI is reset.
                    Group currentGroup = AppGlobals.StreamUtils.getCurrentGroup();
                    AppGlobals.StreamUtils.currentGroup = currentGroup;
                    Gson jsonParser = AppGlobals.StreamUtils.jsonParser;
                    String json = jsonParser.toJson(currentGroup, Group.class);
                    MMKV mmkv = MmkvStore.defaultStore;
                    mmkv.encode("CurrentGroup", json);
                    Channel currentChannel = AppGlobals.StreamUtils.getCurrentChannel();
                    AppGlobals.StreamUtils.currentChannel = currentChannel;
                    mmkv.encode("CurrentChannel", jsonParser.toJson(currentChannel, Channel.class));
                    channelDetailsActivity.showPremiumDialog();
                    channelDetailsActivity.resetPendingSeek();
                    // The panel is set to GONE only when it is not already hidden.
                    if (((LinearLayout) channelDetailsActivity.binding2.statusPanel.sleepContainer).getVisibility() != View.GONE) {
                        ((LinearLayout) channelDetailsActivity.binding2.statusPanel.sleepContainer).setVisibility(View.GONE);
                    }
                    channelDetailsActivity.hideOverlay();
                    // Dialogs, pending seek, sleep panel and overlay are reset and the HDMI flag
                    // is set before the player stops.
                    channelDetailsActivity.hdmiReceiverPending = true;
                    AppGlobals.PlayerManager.player.stop();
                    return;
                }
                return;
            case 8:
                // An alpha of 255 makes the progress drawable fully opaque.
                channelDetailsActivity.binding.progressBar.getProgressDrawable().setAlpha(255);
                return;
            case 9:
                Logger logger8 = ChannelDetailsActivity.logger;
                // Resumes with no finishing or binding check.
                channelDetailsActivity.resumePlayback();
                return;
            default:
                Logger logger9 = ChannelDetailsActivity.logger;
                // Every other kind, negatives included, leaves fullscreen by passing false.
                channelDetailsActivity.showFullscreenPlayer(false);
                return;
        }
    }
}
