/*
 * Routes broadcasts for many unrelated roles through one receiver class, choosing the role by an
 * integer kind fixed at construction. The single Object field holds the target that the chosen
 * branch casts and calls. onReceive switches on the kind: some branches forward every broadcast
 * straight to the target, others first check the intent action, extras or sticky state. Kinds 0 to
 * 28 each have their own branch, and any other kind falls to the measurement-service branch,
 * including 29, which the ServiceState constructor sets. For kind 13, ʳˋˑ() must run first to
 * register for connectivity changes; the branch then unregisters itself and clears its target once
 * a connected network appears.
 */
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ListView;

import androidx.media3.session.u1d54u2e1u2bf;
import androidx.mediarouter.media.u2c7u2cfu2bd;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.u1427u2b9u2ce;
import com.google.android.gms.internal.ads.u1d54u2c8u2be;
import com.google.android.gms.internal.ads.u2b2u2b9u2b4;
import com.google.android.gms.internal.ads.u2b4u2c0u5d9;
import com.google.android.gms.internal.ads.u2bcu2cau2c7;
import com.google.android.gms.internal.ads.u2c7u2ceu2d1;
import com.google.android.gms.internal.ads.u2c8u2ccu1d54;
import com.google.android.gms.internal.ads.u2c9u2c8u2bb;
import com.google.android.gms.internal.ads.u2cau2b4u2c0;
import com.google.android.gms.internal.ads.u2cbu2c6u2b3;
import com.google.android.gms.internal.ads.u2cbu2cau2c9;
import com.google.android.gms.internal.ads.u2ccu2b3u5d9;
import com.google.android.gms.internal.ads.u2ceu2bbu2ca;
import com.google.android.gms.internal.cast.u2b4u2bbu2ca;
import com.google.android.gms.internal.firebase_auth_api.u1427u2ceu2cb;
import com.google.android.gms.internal.measurement.u5d9u2c1u2cb;
import com.google.firebase.iid.FirebaseInstanceId;
import com.huawei.openalliance.ad.ppskit.activity.SafeIntent;
import com.huawei.openalliance.ad.ppskit.nt;
import com.huawei.openalliance.ad.ppskit.utils.v;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.channelList.ChannelListActivity;
import com.fenvivan.fenvivan.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import audio.AudioRouteMonitor;
import audio.AudioRouteParser;
import app.dispatch.DispatchTask;

import app.channellist.ChannelListPopup;

import common.AspectMath;
import common.ExecutorHolder;

import device.UserPresenceTracker;

import app.channel.sheet.EpisodeListFragment;

import app.groups.GroupAdapter;
import app.groups.GroupListAdapter;
import app.groups.GroupsFragment;

import insets.TopInsetsProvider;

import logging.AppLog;

import measurement.Flags;
import measurement.MeasurementLog;
import app.analytics.ServiceState;
import measurement.TaskScheduler;
import measurement.TriggerTask;

import network.NetworkIntentHandler;
import network.NetworkRefresher;

import oaid.OaidManager;

import playback.FavoriteChangeDismissListener;

import app.util.StreamUtils;

import app.task.TaskRunnable;

import u2c0u2beu2e1.u2ccu2d1u1d54;

import app.channellist.handlers.ChannelListViewModel2;

/**
 * Each instance serves exactly one role, so the same receiver object must not be shared between
 * roles; the kind given at construction decides which case of onReceive runs and how ʲʴʾ is cast
 * there.
 */
public final class u2beu2e1u2c0 extends BroadcastReceiver {

    /**
     * Branch selector read by onReceive; final, so an instance never changes role after
     * construction.
     */
    public final int ʳˋˑ;

    /**
     * Target of the current role, cast to a different type in every case; not final because the
     * kind-13 branch sets it to null after unregistering.
     */
    public Object ʲʴʾ;

    /**
     * Target-less constructor: kind 13 leaves the target null, so its branch does nothing until a
     * token client is assigned, while every other kind starts with the shared static value
     * u2ccu2b3u5d9.ᵔʻˏ.
     */
    public u2beu2e1u2c0(int kind) {
        this.ʳˋˑ = kind;
        if (kind != 13) {
            this.ʲʴʾ = u2ccu2b3u5d9.ᵔʻˏ;
        }
    }

    /**
     * Fixes the kind at 8, whose branch passes an event to this listener when audio is about to
     * become noisy.
     */
    public u2beu2e1u2c0(u2b2u2b9u2b4 owner, u2b4u2c0u5d9 listener) {
        this.ʳˋˑ = 8;
        this.ʲʴʾ = listener;
    }

    /**
     * General constructor used by most roles; the caller must pass a target whose type matches the
     * cast used for that kind in onReceive, or a ClassCastException follows on the first
     * broadcast.
     */
    public u2beu2e1u2c0(Object target, int kind) {
        this.ʳˋˑ = kind;
        this.ʲʴʾ = target;
    }

    /**
     * Kind 29 has no case of its own, so it reaches the default branch, which treats the target as
     * a ServiceState.
     */
    public u2beu2e1u2c0(ServiceState serviceState) {
        this.ʳˋˑ = 29;
        this.ʲʴʾ = serviceState;
    }

    @Override
    public final void onReceive(Context context, final Intent intent) {
        // Only the kind-24 branch uses this, to hold the number of matching receivers.
        int len;
        switch (this.ʳˋˑ) {
            // Kind 0 ignores the intent entirely and just notifies its target.
            case 0:
                ((u1427u2be) this.ʲʴʾ).ʼˊʲ();
                return;
            case 1:
                // Hands the work to the session's executor instead of doing it inside onReceive.
                final androidx.media3.session.u2bbu2cfu1d54 impl = (androidx.media3.session.u2bbu2cfu1d54) this.ʲʴʾ;
                impl.ʾˁʴ.execute(new androidx.media3.session.u2c7u2cau2b3(impl, 2));
                return;
            case 2:
                // Only media-button intents are forwarded; the key event goes to the legacy
                // session's dispatchMediaButtonEvent, found through the session chain of fields.
                if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                    KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                    // A media-button intent without a key event extra is dropped.
                    if (keyEvent != null) {
                        ((androidx.media3.session.legacy.u2beu2cbu2ce) ((androidx.media3.session.legacy.u2ccu2b4u2be) ((u1d54u2e1u2bf) this.ʲʴʾ).ʿʲʴ.ˡˏˎ).ʳˋˑ).ʳˋˑ.dispatchMediaButtonEvent(keyEvent);
                    }
                }
                return;
            case 3:
                int useController;
                androidx.media3.ui.u1427u2be manager = (androidx.media3.ui.u1427u2be) this.ʲʴʾ;
                int instanceId = manager.ʿʲʴ;
                u2ccu2d1u1d54 player = manager.ˋˑᵔ;
                // Acts only when a player exists, the manager's flag is set and the intent's
                // instance id matches; a missing INSTANCE_ID extra defaults to the manager's own
                // id, so it counts as a match. Example: manager id 5, no extra, id read as 5,
                // handled; extra 7, ignored.
                if (player != null && manager.ˊʾˁ && intent.getIntExtra("INSTANCE_ID", instanceId) == instanceId) {
                    useController = 1;
                } else {
                    useController = 0;
                }
                if (useController == 0) {
                    return;
                }

                String action = intent.getAction();
                if ("androidx.media3.ui.notification.play".equals(action)) {
                    AspectMath.play(player);
                } else if ("androidx.media3.ui.notification.pause".equals(action)) {
                    AspectMath.pause(player);
                } else if ("androidx.media3.ui.notification.prev".equals(action)) {
                    // Each transport action runs only if player.ˎʼˑ accepts the code paired with
                    // it, so a notification button for a command the player refuses has no effect.
                    if (player.ˎʼˑ(7)) {
                        player.ˈˑˋ();
                    }
                } else if ("androidx.media3.ui.notification.rewind".equals(action)) {
                    if (player.ˎʼˑ(11)) {
                        player.ʲʾʻ();
                    }
                } else if ("androidx.media3.ui.notification.ffwd".equals(action)) {
                    if (player.ˎʼˑ(12)) {
                        player.יʻˏ();
                    }
                } else if ("androidx.media3.ui.notification.next".equals(action)) {
                    if (player.ˎʼˑ(9)) {
                        player.ᐧˇᵔ();
                    }
                } else if ("androidx.media3.ui.notification.stop".equals(action)) {
                    // Stop runs two independently guarded calls; either, both or neither may
                    // happen.
                    if (player.ˎʼˑ(3)) {
                        player.stop();
                    }
                    if (player.ˎʼˑ(20)) {
                        player.ᵔʻˏ();
                    }
                } else if ("androidx.media3.ui.notification.dismiss".equals(action)) {
                    // Dismissal goes back to the notification manager rather than the player.
                    manager.ˆיʾ(true);
                }
                return;
            case 4:
                // Kind 4 closes its target as soon as the screen turns off; other actions are
                // ignored.
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((androidx.mediarouter.app.u2cbu2c1u2bb) this.ʲʴʾ).dismiss();
                }
                return;
            case 5:
                ((u2c7u2cfu2bd) this.ʲʴʾ).ˊʾˌ();
                return;
            case 6:
                ((u1d54u2c8u2be) this.ʲʴʾ).ʾˁʴ();
                return;
            case 7:
                ((u2c9u2c8u2bb) this.ʲʴʾ).ᵔʻˏ(3);
                return;
            case 8:
                // Any action other than audio-becoming-noisy is ignored.
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                    ((u2b4u2c0u5d9) this.ʲʴʾ).ˆיʾ(new u2c7u2ceu2d1(1));
                    return;
                }
                return;
            case 9:
                // Builds a task around this receiver and the context and runs it on the target's
                // executor, so the work happens off the onReceive call.
                final u1427u2b9u2ce contextTask = new u1427u2b9u2ce(6, this, context);
                ((Executor) ((u2cbu2c6u2b3) this.ʲʴʾ).ᵔʻˏ).execute(contextTask);
                return;
            case 10:
                u2ccu2b3u5d9 screenState = (u2ccu2b3u5d9) this.ʲʴʾ;
                // The new screen state is passed to the target's ʳˋˑ together with its ʾˁʴ field,
                // then stored in ʲʴʾ so the target keeps the latest state; other actions change
                // nothing.
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    screenState.ʳˋˑ(true, screenState.ʾˁʴ);
                    screenState.ʲʴʾ = true;
                    return;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    screenState.ʳˋˑ(false, screenState.ʾˁʴ);
                    screenState.ʲʴʾ = false;
                    return;
                } else {
                    return;
                }
            case 11:
                // Skips the sticky broadcast that is replayed at registration, so only real
                // changes reach the route listener.
                if (!isInitialStickyBroadcast()) {
                    u2bcu2cau2c7 routeListener = (u2bcu2cau2c7) this.ʲʴʾ;
                    // The route listener receives the value computed from the intent, its stored
                    // listener and device, and its current result.
                    routeListener.ʲʹ(u2cau2b4u2c0.ʳˋˑ(context, intent, (u2c8u2ccu1d54) routeListener.ˊˑˉ, (AudioDeviceInfo) routeListener.ˊʴˡ, routeListener.ˏʽˀ()));
                    return;
                }
                return;
            case 12:
                ((u2b4u2bbu2ca) this.ʲʴʾ).ʲʴʾ();
                return;
            case 13:
                // Target may be null before assignment or after a successful run, and then the
                // broadcast is ignored.
                u2ceu2bbu2ca tokenClient = (u2ceu2bbu2ca) this.ʲʴʾ;
                if (tokenClient != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) tokenClient.ʳˋˑ().getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                    // Without a connected active network the receiver stays registered and waits
                    // for the next connectivity change.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        if (!Log.isLoggable("FirebaseInstanceId", 3) && Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseInstanceId", 3)) {
                        }
                        // Order matters: the zero-delay call is made first, then the receiver
                        // unregisters through the target's context, and only then is the target
                        // cleared, since unregistering still reads the field. Any later delivery
                        // finds null and returns.
                        FirebaseInstanceId.ᵔʻˏ((u2ceu2bbu2ca) this.ʲʴʾ, 0L);
                        ((u2ceu2bbu2ca) this.ʲʴʾ).ʳˋˑ().unregisterReceiver(this);
                        this.ʲʴʾ = null;
                        return;
                    }
                    return;
                }
                return;
            case 14:
                ChannelListActivity channelListActivity = (ChannelListActivity) this.ʲʴʾ;
                // A null intent, null action or missing view model ends the branch with no effect.
                if (intent != null && intent.getAction() != null && channelListActivity.channelListViewModel != null) {
                    if (intent.getAction().equals("channel_item_loaded_action") && channelListActivity.channelListViewModel.loading != null) {
                        channelListActivity.channelListViewModel.loading.setValue(Boolean.FALSE);
                    }
                    if (intent.getAction().equals("playlist_update_action")) {
                        long longExtra = intent.getLongExtra("playlist_update_id", -1);
                        boolean booleanExtra = intent.getBooleanExtra("playlist_update_successful", false);
                        boolean booleanExtra2 = intent.getBooleanExtra("playlist_update_retry", false);
                        // Only updates for the default playlist count; a missing id extra reads as
                        // -1.
                        if (longExtra == StreamUtils.getDefaultPlaylist().getId()) {
                            boolean forceReload = false;
                            // Reloads when the update succeeded, is a retry, or the adapter is
                            // missing or empty; otherwise the list stays as it is.
                            if ((booleanExtra || booleanExtra2 || channelListActivity.channelAdapter == null || channelListActivity.channelAdapter.isEmpty()) ? true : forceReload) {
                                // List state is saved before reloading so the position can be
                                // restored afterwards.
                                channelListActivity.saveListState();
                                // The argument is true only when neither flag is set. Example:
                                // successful=true gives loadChannels(false); no flags but an empty
                                // adapter gives loadChannels(true).
                                channelListActivity.loadChannels(true ^ (booleanExtra || booleanExtra2));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 15:
                AudioRouteMonitor routeMonitor = (AudioRouteMonitor) this.ʲʴʾ;
                // Like kind 11, replayed sticky broadcasts are skipped; the parsed result replaces
                // the monitor's previous result, which is passed in for comparison.
                if (!isInitialStickyBroadcast()) {
                    List result = routeMonitor.getResult();
                    routeMonitor.setResult(AudioRouteParser.parse(context, intent, (FavoriteChangeDismissListener) routeMonitor.listener, (AudioDeviceInfo) routeMonitor.device, result));
                    return;
                }
                return;
            case 16:
                ((Executor) ((ExecutorHolder) this.ʲʴʾ).executor).execute(new DispatchTask(4, this, context));
                return;
            case 17:
                if (intent != null) {
                    try {
                        // Any throwable while reading the intent is caught and logged by exception
                        // class name only, so a malformed broadcast cannot escape onReceive.
                        SafeIntent safeIntent = new SafeIntent(intent);
                        String action2 = safeIntent.getAction();
                        String dataString = safeIntent.getDataString();
                        if (TextUtils.isEmpty(dataString)) {
                            nt.c("ATCOaidManager", "unInstallReceiver dataString is empty, " + action2);
                        } else {
                            // Strips the scheme prefix from the data string, e.g.
                            // "package:com.example.app" becomes "com.example.app".
                            String substring = dataString.substring("package:".length());
                            if ("android.intent.action.PACKAGE_REMOVED".equals(action2)) {
                                boolean replacing = safeIntent.getBooleanExtra("android.intent.extra.REPLACING", false);
                                nt.b("ATCOaidManager", "isReplacing %s", Boolean.valueOf(replacing));
                                // Package replacements during an update are ignored; only real
                                // removals with a non-empty name start the follow-up task for the
                                // manager.
                                if (!replacing) {
                                    OaidManager oaidManager = (OaidManager) this.ʲʴʾ;
                                    if (!TextUtils.isEmpty(substring)) {
                                        v.d(new TaskRunnable(5, oaidManager, substring));
                                    }
                                }
                            }
                        }
                    } catch (Throwable th) {
                        nt.d("ATCOaidManager", "unInstallReceiver exception, %s", th.getClass().getSimpleName());
                    }
                }
                return;
            case 18:
                if (intent != null) {
                    ((NetworkIntentHandler) this.ʲʴʾ).sent(intent);
                    return;
                }
                return;
            case 19:
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    AppLog.getInstance().info(NetworkRefresher.TAG, "Network broadcast received");
                    NetworkRefresher refresher = (NetworkRefresher) this.ʲʴʾ;
                    // Refreshes using the network the refresher itself reports as current, not
                    // data from the intent.
                    refresher.refresh(refresher.currentNetwork());
                    return;
                }
                return;
            case 20:
                SettingsActivity settingsActivity = (SettingsActivity) this.ʲʴʾ;
                // Broadcasts arriving while the activity is finishing, or with no action, are
                // ignored.
                if (!settingsActivity.isFinishing() && intent.getAction() != null) {
                    if (intent.getAction().equals("epg_update_action")) {
                        String stringExtra = intent.getStringExtra("epg_update_name");
                        Logger logger = SettingsActivity.logger;
                        settingsActivity.applyEpgUpdate(stringExtra);
                    }
                    if (intent.getAction().equals("playlist_update_action")) {
                        Logger logger = SettingsActivity.logger;
                        settingsActivity.reloadPlaylists();
                    }
                    // Runs for any action once the guard passes, not just the two handled above.
                    settingsActivity.settingsHolder.notifyDataSetChanged();
                    return;
                }
                return;
            case 21:
                // Kinds 21 and 22 react only to the count-change action: the first redraws the
                // whole adapter, the second refreshes only its counts.
                if (intent.getAction() != null && intent.getAction().equals("video_items_count_action")) {
                    ((GroupAdapter) this.ʲʴʾ).notifyDataSetChanged();
                    return;
                }
                return;
            case 22:
                if (intent.getAction() != null && intent.getAction().equals("video_items_count_action")) {
                    ((GroupListAdapter) this.ʲʴʾ).refreshCounts();
                    return;
                }
                return;
            case 23:
                GroupsFragment groupsFragment = (GroupsFragment) this.ʲʴʾ;
                // Same default-playlist filter and reload rule as kind 14.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("playlist_update_action")) {
                    long longExtra2 = intent.getLongExtra("playlist_update_id", -1);
                    boolean booleanExtra3 = intent.getBooleanExtra("playlist_update_successful", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("playlist_update_retry", false);
                    if (longExtra2 == StreamUtils.getDefaultPlaylist().getId()) {
                        boolean forceReloadGroups = false;
                        if ((booleanExtra3 || booleanExtra4 || groupsFragment.groupListAdapter == null || groupsFragment.groupListAdapter.isEmpty()) ? true : forceReloadGroups) {
                            // Scroll state is saved only when this fragment is the page currently
                            // shown in the pager.
                            if (((ViewPager2) groupsFragment.mainActivity.binding.viewPager).getCurrentItem() == groupsFragment.position) {
                                groupsFragment.saveScrollState();
                            }
                            // The second argument is true only when neither success nor retry is
                            // set, matching the flag rule in kind 14.
                            groupsFragment.loadFragmentData(false, true ^ (booleanExtra3 || booleanExtra4));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 24:
                u2cbu2cau2c9 receiverRegistry = (u2cbu2cau2c9) this.ʲʴʾ;
                // In-process fan-out: under the registry's lock, finds every registered receiver
                // whose filter has this action, then calls each directly with the same context and
                // intent. Delivery happens while the lock is still held, and entries whose keys
                // have been collected no longer appear in the map.
                synchronized (receiverRegistry) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) receiverRegistry.ˌˇˑ).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    len = arrayList.size();
                    int index = 0;
                    while (index < len) {
                        ((BroadcastReceiver) arrayList.get(index)).onReceive(context, intent);
                        index++;
                    }
                }
                return;
            case 25:
                UserPresenceTracker tracker = (UserPresenceTracker) this.ʲʴʾ;
                // User-present sets the flag and screen-off clears it; other actions leave it
                // unchanged.
                if (Objects.equals(intent.getAction(), Intent.ACTION_USER_PRESENT)) {
                    tracker.userPresent = true;
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    tracker.userPresent = false;
                    return;
                } else {
                    return;
                }
            case 26:
                Object episodeTarget = this.ʲʴʾ;
                // Kinds 26 and 27 reload only on a playlist update for the default playlist;
                // success and retry flags are not consulted.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("playlist_update_action") && intent.getLongExtra("playlist_update_id", -1) == StreamUtils.getDefaultPlaylist().getId()) {
                    ((EpisodeListFragment) episodeTarget).loadEpisodes();
                    return;
                }
                return;
            case 27:
                Object detailsTarget = this.ʲʴʾ;
                if (intent != null && intent.getAction() != null && intent.getAction().equals("playlist_update_action") && intent.getLongExtra("playlist_update_id", -1) == StreamUtils.getDefaultPlaylist().getId()) {
                    ((ChannelDetailsActivity) detailsTarget).loadChannelList(null);
                    return;
                }
                return;
            case 28:
                ChannelListPopup channelListPopup = (ChannelListPopup) this.ʲʴʾ;
                // Same guard and filters as kind 14, applied to the popup's view model and
                // adapter.
                if (intent != null && intent.getAction() != null && channelListPopup.viewModel != null) {
                    if (intent.getAction().equals("channel_item_loaded_action") && channelListPopup.viewModel.loading != null) {
                        channelListPopup.viewModel.loading.setValue(Boolean.FALSE);
                    }
                    if (intent.getAction().equals("playlist_update_action")) {
                        long longExtra3 = intent.getLongExtra("playlist_update_id", -1);
                        boolean booleanExtra5 = intent.getBooleanExtra("playlist_update_successful", false);
                        boolean booleanExtra6 = intent.getBooleanExtra("playlist_update_retry", false);
                        if (longExtra3 == StreamUtils.getDefaultPlaylist().getId()) {
                            boolean freshLoad = false;
                            if ((booleanExtra5 || booleanExtra6 || channelListPopup.listAdapter == null || channelListPopup.listAdapter.isEmpty()) ? true : freshLoad) {
                                // List position is captured before the reload so it can be
                                // restored.
                                channelListPopup.savedListState = ((ListView) channelListPopup.views.list).onSaveInstanceState();
                                // A fresh load is requested only when neither success nor retry is
                                // set, the same rule as the other playlist branches.
                                if (!booleanExtra5 && !booleanExtra6) {
                                    freshLoad = true;
                                }
                                ChannelListViewModel2 channelViewModel = channelListPopup.viewModel;
                                if (channelViewModel != null) {
                                    channelViewModel.loadChannels(channelListPopup.currentGroup.getName(), channelListPopup.currentGroup.getType(), freshLoad, true);
                                }
                                // Groups are reloaded after the channels are requested.
                                channelListPopup.loadGroups();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ServiceState service = (ServiceState) this.ʲʴʾ;
                // A null intent or null action is only logged as a warning; nothing is scheduled.
                if (intent == null) {
                    MeasurementLog nullIntentLog = service.logs;
                    // Each log or scheduler is passed through ensureReady before use.
                    ServiceState.ensureReady(nullIntentLog);
                    nullIntentLog.warnLog.log("App receiver called with null intent");
                    return;
                }
                String action3 = intent.getAction();
                if (action3 == null) {
                    MeasurementLog nullActionLog = service.logs;
                    ServiceState.ensureReady(nullActionLog);
                    nullActionLog.warnLog.log("App receiver called with null action");
                    return;
                }
                switch (action3) {
                    case "com.google.android.gms.measurement.BATCHES_AVAILABLE":
                        MeasurementLog batchesLog = service.logs;
                        ServiceState.ensureReady(batchesLog);
                        batchesLog.infoLog.log("[sgtm] App Receiver notified batches are available");
                        TaskScheduler batchesScheduler = service.dispatcher;
                        ServiceState.ensureReady(batchesScheduler);
                        // The work is posted to the service's scheduler instead of running on the
                        // receiving call.
                        batchesScheduler.post(new TopInsetsProvider(this, 29));
                        return;
                    case "com.google.android.gms.measurement.TRIGGERS_AVAILABLE":
                        u5d9u2c1u2cb.ʳˋˑ();
                        // The trigger task is scheduled only when the flag is enabled; otherwise
                        // the broadcast is dropped without logging.
                        if (service.config.isEnabled(null, Flags.TRIGGERS_AVAILABLE)) {
                            MeasurementLog triggersLog = service.logs;
                            ServiceState.ensureReady(triggersLog);
                            triggersLog.infoLog.log("App receiver notified triggers are available");
                            TaskScheduler triggersScheduler = service.dispatcher;
                            ServiceState.ensureReady(triggersScheduler);
                            triggersScheduler.post(new TriggerTask(service, 0));
                            return;
                        }
                        return;
                    default:
                        // Any other action is logged as a warning and otherwise ignored.
                        MeasurementLog unknownActionLog = service.logs;
                        ServiceState.ensureReady(unknownActionLog);
                        unknownActionLog.warnLog.log("App receiver called with unknown action");
                        return;
                }
        }
    }

    /**
     * Registers this receiver for connectivity changes through the token client's context; it must
     * be called on a kind-13 instance whose target is set, and that branch later unregisters it.
     */
    public void ʳˋˑ() {
        u1427u2ceu2cb instanceIdState = FirebaseInstanceId.ˏʽˀ;
        if (!Log.isLoggable("FirebaseInstanceId", 3) && Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseInstanceId", 3)) {
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((u2ceu2bbu2ca) this.ʲʴʾ).ʳˋˑ().registerReceiver(this, intentFilter);
    }
}
