/*
 * Runs several unrelated asynchronous callbacks from one class. The constructor's kind, target and
 * argument decide which branch of each interface method runs and what the two objects are cast to.
 * The premium check starts in onSuccess, which reads a license snapshot and may call the
 * verifyPurchase cloud function. That result reaches onComplete kind 6, and the installation id
 * reaches the default branch of onComplete, built with kind 7, which tells MainActivity whether
 * the check passed or failed. then(Task) handles sync fetch bookkeeping and one download
 * connection attempt, the subscribe methods do database and store work for RxJava Singles and
 * Completables, and createPlatformInfo builds component values.
 */
package app.channel.build;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.media3.session.u2cbu1d54u2c1;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.functions.FunctionsRegistrar;
import com.fenvivan.fenvivan.MainActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.database.PlaylistDatabase;
import com.fenvivan.fenvivan.m3u.SeriesEpisode;
import com.fenvivan.fenvivan.playlists.Playlist;
import com.fenvivan.fenvivan.settings.DataDeletionActivity;
import com.fenvivan.fenvivan.settings.SettingsActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;

import app.billing.AccountDevice;
import app.billing.PremiumLicense;

import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

import app.components.ComponentKey;
import app.components.PurchaseListenerKind;

import app.container.SyncComponents;

import app.core.AppInstance;

import app.playback.ManualSortStore;
import app.playback.DisplayNameStore;
import app.playback.RendererStore;
import app.playback.MmkvStoreBase;
import app.playback.VideoResumeStore;
import app.playback.WatchHistory;

import app.dialogs.SyncTask;

import functions.CloudFunctionConfig;

import app.install.Installations;
import app.install.InstallationsApi;

import app.listeners.MultiCallbackKind;

import app.platform.PlatformInfo;

import io.reactivex.rxjava3.core.SingleEmitter;

import app.remote.RemoteSnapshot;

import app.sync.DownloadTask;
import app.sync.SyncManager;
import app.sync.SyncResult;
import app.sync.SyncState;
import app.sync.SyncStore;

import app.sync.errors.AuthFetchException;
import app.sync.errors.FetchException;

import io.reactivex.rxjava3.core.CompletableEmitter;

import app.ui2.ConsentManager;
import app.ui2.MmkvStore;
import app.ui2.EpgUpdater;
import app.ui2.PlaylistViewModel;

import app.util.StreamUtils;
import com.fenvivan.fenvivan.m3u.PlaylistLoader;
import app.util.DeviceUtils;

/** Callback adapter; {@link #kind} selects which behavior runs. */
public final class TaskCallback
implements SingleOnSubscribe,
  SuccessContinuation,
  Continuation,
  OnSuccessListener,
  OnCompleteListener,
  MultiCallbackKind,
  CompletableOnSubscribe,
  PurchaseListenerKind {
    /**
     * Chooses the branch in the methods that switch on it: 6 or default in onComplete, 2, 3 or
     * default in then(Task), 12 or default in createPlatformInfo, and 0, 10, 11 or default in
     * subscribe(SingleEmitter); the other methods ignore it.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast per branch, for example MainActivity, SyncManager,
     * DownloadTask, SyncStore, an activity or a ComponentKey.
     */
    public final Object target;
    /**
     * Second input, cast per branch, such as a license, device list, Date, HashMap, connection
     * Task or tag string.
     */
    public final Object argument;

    public TaskCallback(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * On success, writes the fetch status and the given date's millis while holding
     * syncState.lock, so the edit cannot interleave with other holders of that lock. On failure,
     * routes AuthFetchException to handleAuthError and any other exception to handleError. A
     * failed task with no exception changes nothing. Every path returns the same task it was
     * given.
     */
    private Object saveFetchResult(final Task task) {
        final SyncManager syncManager = (SyncManager)target;
        final Date date = (Date)argument;
        if (task.isSuccessful()) {
            final SyncState syncState = syncManager.state;
            synchronized (syncState.lock) {
                syncState.prefs.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", date.getTime())
                        .apply();
            }
        } else {
            final Exception exception = task.getException();
            if (exception == null) {
                return task;
            }
            if (exception instanceof AuthFetchException) {
                syncManager.state.handleAuthError();
                return task;
            }
            syncManager.state.handleError();
        }
        return task;
    }

    @Override
    public void onComplete(final Task task) {
        // Completion step of the premium check: kind 6 follows the verifyPurchase call, and the
        // default branch, built with kind 7, receives the installation id.
        switch (kind) {
            case 6: {
                final PremiumLicense premiumLicense = (PremiumLicense)argument;
                final Logger logger = MainActivity.logger;
                final MainActivity mainActivity = (MainActivity)target;
                // Results are dropped while the activity is finishing; a failed verify task also
                // ends here without telling the activity anything.
                if (!mainActivity.isFinishing() && task.isSuccessful()) {
                    final String s = (String)task.getResult();
                    // A "FAIL" result fails the check; any other result, including null, moves on
                    // to device matching with the devices of the license passed as argument.
                    if (s != null && s.equals("FAIL")) {
                        mainActivity.onPremiumCheckFailed();
                    } else {
                        final List<AccountDevice> devices = premiumLicense.getDevices();
                        // With no listed devices there is nothing to match against, so the check
                        // fails without asking for the installation id.
                        if (devices != null && !devices.isEmpty()) {
                            // reading a static field initializes the class first
                            final Object lock = Installations.LOCK;
                            ((Installations)AppInstance.getInstance().get(InstallationsApi.class)).getId()
                                    .addOnCompleteListener(new TaskCallback(7, mainActivity, devices));
                        } else {
                            mainActivity.onPremiumCheckFailed();
                        }
                    }
                }
                break;
            }
            default: {
                final List<AccountDevice> list = (List)argument;
                final Logger logger2 = MainActivity.logger;
                final MainActivity mainActivity2 = (MainActivity)target;
                if (!mainActivity2.isFinishing()) {
                    if (task.isSuccessful()) {
                        // The check passes if the installation id equals the uuid of any listed
                        // device; the first match verifies and returns, and no match fails the
                        // check. Example: devices with uuids a and b and an id of b verify on the
                        // second pass.
                        final Iterator<AccountDevice> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getUuid().equals(task.getResult())) {
                                mainActivity2.onPremiumVerified();
                                return;
                            }
                        }
                        mainActivity2.onPremiumCheckFailed();
                    } else {
                        // A failed id lookup neither verifies nor fails the check.
                        Objects.toString(task.getException());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final MainActivity mainActivity = (MainActivity)target;
        final CloudFunctionConfig cloudFunctions = (CloudFunctionConfig)argument;
        final RemoteSnapshot syncPayload = (RemoteSnapshot)o;
        final Logger logger = MainActivity.logger;
        // Nothing is done once the activity is finishing.
        if (mainActivity.isFinishing()) {
            return;
        }
        // The snapshot becomes a PremiumLicense; a null license skips both branches below that
        // need one and fails the check.
        final PremiumLicense license = (PremiumLicense)syncPayload.toObject(PremiumLicense.class);
        // A manual premium license skips purchase verification and goes straight to device
        // matching, which needs a non-empty device list.
        if (license != null && license.isManualPremium()) {
            final List<AccountDevice> devices = license.getDevices();
            if (devices != null && !devices.isEmpty()) {
                // reading a static field initializes the class first
                final Object lock = Installations.LOCK;
                ((Installations)AppInstance.getInstance().get(InstallationsApi.class)).getId()
                        .addOnCompleteListener(new TaskCallback(7, mainActivity, devices));
            } else {
                mainActivity.onPremiumCheckFailed();
            }
        } else {
            // orEmpty makes a null token count as empty, so a license without a purchase token
            // fails the check here.
            if (license != null && !DeviceUtils.orEmpty(license.getPurchaseToken()).isEmpty()) {
                // Payload for the verifyPurchase callable; isPremiumInDb is always true, and the
                // other fields are copied from the stored license.
                final HashMap map = new HashMap<>();
                map.put("isPremiumInDb", true);
                map.put("orderId", license.getOrderId());
                map.put("purchaseToken", license.getPurchaseToken());
                map.put("packageName", license.getPackageName());
                map.put("productId", license.getProductId());
                // The call's task is continued with PlaylistViewModel(2), and onComplete kind 6
                // then receives it with this same license, whose devices are matched unless the
                // result is "FAIL".
                cloudFunctions.callable("verifyPurchase").call(map).continueWith(new PlaylistViewModel(2)).addOnCompleteListener(new TaskCallback(6, mainActivity,
                        license));
              return;
            }
            mainActivity.onPremiumCheckFailed();
        }
    }

    @Override
    public Task then(final Object o) {
        final SyncStore syncStore = (SyncStore)target;
        final SyncResult syncResult = (SyncResult)(argument);
        synchronized (syncStore) {
            syncStore.pending = Tasks.forResult(syncResult);
        }
        return Tasks.forResult(syncResult);
    }

    @Override
    public Object then(final Task task) {
        // Every branch runs inside this try, so checked exceptions escape unchanged through
        // sneakyThrow.
        try {
            switch (kind) {
                case 2: {
                    // Kind 2 records the fetch outcome and passes the original task along, so
                    // later steps still see whether it succeeded.
                    saveFetchResult(task);
                    return task;
                }
                case 3: {
                    // Kind 3 delegates to SyncManager.fetch with the incoming task, a zero long
                    // and the HashMap given at construction.
                    return ((SyncManager)target).fetch(task, 0L, (HashMap)argument);
                }
                default: {
                    // The default branch runs one connection attempt of a DownloadTask; the
                    // connection task's result is the HttpURLConnection to read.
                    final DownloadTask downloadTask = (DownloadTask)target;
                    final Task connectionTask = (Task)argument;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    try {
                        // A failed connection task becomes an IOException, so responseCode stays
                        // null and the finally block schedules a retry unless the task is paused.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        downloadTask.connection = (HttpURLConnection)connectionTask.getResult();
                        responseCode = downloadTask.connection.getResponseCode();
                        inputStream = downloadTask.connection.getInputStream();
                        errorStream = downloadTask.connection.getErrorStream();
                        // Only status 200 resets the retry budget to 8, clears backoff and starts
                        // a stream reader on this connection.
                        if (responseCode == 200) {
                            synchronized (downloadTask) {
                                downloadTask.remainingRetries = 8;
                            }
                            downloadTask.backoffMetadata.update(SyncState.NO_BACKOFF, 0);
                            (downloadTask.streamReader = downloadTask.createStreamReader(downloadTask.connection)).start();
                        }
                    } catch (final IOException ex) {
                        // IOExceptions are not rethrown; only a paused task reports them, and the
                        // retry decision in finally still runs.
                        if (downloadTask.paused) {
                            downloadTask.handlePausedFailure();
                        }
                    } finally {
                        // Runs on every path: streams are closed and the connecting flag is
                        // cleared before the next step is chosen.
                        downloadTask.closeStreams(inputStream, errorStream);
                        downloadTask.setConnecting(false);
                        // Retries when the task is not paused and either no status was read or
                        // isRetryableStatus accepts the status; the retry is scheduled from the
                        // current time.
                        final boolean retry = !downloadTask.paused
                                && (responseCode == null || DownloadTask.isRetryableStatus(responseCode));
                        if (retry) {
                            downloadTask.scheduleRetry(new Date(System.currentTimeMillis()));
                        }
                        // A final non-200 status reports failure, with the message taken from the
                        // error stream for 403 and from the generic text otherwise. Every other
                        // case, including 200 and attempts just scheduled for retry, calls
                        // scheduleReconnect.
                        if (!retry && responseCode != null && responseCode != 200) {
                            final String s = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                            final String message = responseCode == 403
                                    ? DownloadTask.readErrorMessage(downloadTask.connection.getErrorStream())
                                    : s;
                            new FetchException(responseCode, message, 0);
                            downloadTask.handleFailure();
                        } else {
                            downloadTask.scheduleReconnect();
                        }
                    }
                    // Drops this attempt's references to the connection and reader once the
                    // finally block has run; the returned task completes with null.
                    downloadTask.connection = null;
                    downloadTask.streamReader = null;
                    return Tasks.forResult(null);
                }
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStarted(final SyncTask syncTask) {
        final ConsentManager consentManager = (ConsentManager)target;
        final Activity activity = (Activity)(argument);
        // The flag is set before applyConsent runs, so it is already true while consent is applied
        // to the activity.
        ConsentManager.ready = true;
        consentManager.applyConsent(activity);
    }

    @Override
    public Object createPlatformInfo(final SyncComponents syncComponents) {
        // Kind 12 pairs the target string with a value chosen by the PlaylistViewModel's own kind;
        // any other kind passes both component keys and the container to FunctionsRegistrar.ʳˋˑ.
        switch (kind) {
            case 12: {
                final String value = (String)target;
                final PlaylistViewModel viewModel = (PlaylistViewModel)argument;
                final Context context = (Context)syncComponents.get(Context.class);
                String s;
                // Inner kind 18 gives the target SDK, 19 the min SDK, 20 a device type, and any
                // other kind the installer package; each falls back to an empty string.
                switch (viewModel.kind) {
                    case 18: {
                        final ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            s = String.valueOf(applicationInfo.targetSdkVersion);
                            break;
                        }
                        s = "";
                        break;
                    }
                    case 19: {
                        final ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // get an empty string.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            s = String.valueOf(applicationInfo2.minSdkVersion);
                            break;
                        }
                        s = "";
                        break;
                    }
                    case 20: {
                        final int sdkInt = Build.VERSION.SDK_INT;
                        // Features are tested in a fixed order, so a device reporting both tv and
                        // watch is labelled tv; embedded is tested only on API 26 and later.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            s = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            s = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            s = "auto";
                            break;
                        }
                        if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            s = "embedded";
                            break;
                        }
                        s = "";
                        break;
                    }
                    default: {
                        // A null installer name gives an empty string; otherwise the name is
                        // passed through FirebaseCommonRegistrar.ʳˋˑ.
                        final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            s = FirebaseCommonRegistrar.ʳˋˑ(installerPackageName);
                            break;
                        }
                        s = "";
                        break;
                    }
                }
                return new PlatformInfo(value, s);
            }
            default: {
                return FunctionsRegistrar.ʳˋˑ((ComponentKey)target, (ComponentKey)argument, syncComponents);
            }
        }
    }

    @Override
    public void subscribe(final SingleEmitter callback) {
        try {
            // Single producers; each branch checks isDisposed first and emits nothing once the
            // subscriber is gone. Any throwable, including the one raised on purpose in kind 0,
            // leaves subscribe unchecked.
            switch (kind) {
                case 0: {
                    final ChannelViewHolder2 channelHolder = (ChannelViewHolder2)target;
                    final Channel channel2 = (Channel)argument;
                    if (callback.isDisposed()) {
                        break;
                    }
                    // Kind 0 loads the EPG only if the holder still shows this channel; a holder
                    // rebound to another id ends with an error naming the channel.
                    if (channelHolder.channelId == channel2.getId()) {
                        callback.onSuccess(PlaylistLoader.findChannelEpg(channelHolder.itemView.getContext(), channel2));
                        break;
                    }
                    throw new Throwable(channel2.getName() + " item is too old to add!");
                }
                case 10: {
                    final Context context = (SettingsActivity) target;
                    final String s3 = (String) argument;
                    final Logger logger = SettingsActivity.logger;
                    if (callback.isDisposed()) {
                        break;
                    }
                    // Kind 10 resets update times for the tag. The playlist tag zeroes the default
                    // playlist's last update and clears two static fields on u2cbu1d54u2c1. Any
                    // other tag, including the EPG tag, zeroes the EPG updater and source times.
                    // The tag itself is then emitted.
                    switch (s3) {
                        default:
                            EpgUpdater.getInstance(context.getApplicationContext()).lastUpdate = 0L;
                            EpgDatabase.getInstance(context).sourceDao().resetLastUpdated();
                            break;
                        case "epg_update_tag":
                            EpgUpdater.getInstance(context.getApplicationContext()).lastUpdate = 0L;
                            EpgDatabase.getInstance(context).sourceDao().resetLastUpdated();
                            break;
                        case "playlist_update_tag":
                            PlaylistDatabase.getInstance(context).playlistDao().setLastUpdate(StreamUtils.getDefaultPlaylist().getId(), 0L);
                            u2cbu1d54u2c1.ʴˡˎ = null;
                            u2cbu1d54u2c1.ᐧʿˡ = 0;
                            break;
                    }
                    callback.onSuccess(s3);
                    break;
                }
                case 11: {
                    final Application application = (Application)target;
                    final Channel channel = (Channel)argument;
                    if (callback.isDisposed()) {
                        break;
                    }
                    // Kind 11 looks up the channel's playlist by its playlist id and loads that
                    // playlist's seasons for the channel.
                    final Playlist playlist = PlaylistDatabase.getInstance(application).playlistDao()
                            .getById(channel.getPlaylistId());
                    // reading a static field initializes the class first
                    final Object loaderLock = com.fenvivan.fenvivan.m3u.XtreamPlaylistLoader.LOG;
                    final List list = com.fenvivan.fenvivan.m3u.XtreamPlaylistLoader.loadSeasons(channel, playlist);
                    if (list != null) {
                        // scroll to the last watched episode before the first unwatched one
                        boolean foundUnwatched = false;
                        SeriesEpisode lastWatched = null;
                        // Walks seasons in list order and episodes in set order, remembering the
                        // last watched episode and stopping at the first unwatched one. Example:
                        // seasons {w1, w2, u3} then {w4} mark w2 and never reach w4. Null sets are
                        // skipped.
                        for (final Set set : (List<Set>) list) {
                            if (foundUnwatched) {
                                break;
                            }
                            if (set != null) {
                                for (final SeriesEpisode episode : (Set<SeriesEpisode>) set) {
                                    if (WatchHistory.isWatched(episode)) {
                                        lastWatched = episode;
                                        continue;
                                    }
                                    foundUnwatched = true;
                                    break;
                                }
                            }
                        }
                        // If the first episode reached is unwatched, nothing is marked; if every
                        // episode is watched, the final one is marked.
                        if (lastWatched != null) {
                            lastWatched.setScrollToThisPosition(true);
                        }
                    }
                    // A null list from the loader is emitted as an empty one.
                    callback.onSuccess(list != null ? list : new ArrayList<>());
                    break;
                }
                default: {
                    final ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity)target;
                    final List<String> list = (List<String>)argument;
                    final Logger logger2 = ChannelDetailsActivity.logger;
                    if (!callback.isDisposed()) {
                        // Default kind: a non-empty list given at construction is trimmed around
                        // the current channel; a null or empty list loads the current group's
                        // channels, with the emitter handed to the loader.
                        if (list != null && !list.isEmpty()) {
                            callback.onSuccess(PlaylistLoader.trimChannelsAroundCurrent((List) list));
                            break;
                        }
                        callback.onSuccess(PlaylistLoader.loadChannels(channelDetailsActivity, StreamUtils.getCurrentGroup().getName(), StreamUtils.getCurrentGroup().getType(), true, callback));
                        break;
                    }
                    break;
                }
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void subscribe(final CompletableEmitter userDataCallback) throws IOException {
        // Clears the one user-data store chosen by the tag, then completes. An unknown tag clears
        // nothing but still completes, and a disposed subscriber gets nothing.
        final Context context = (DataDeletionActivity)target;
        final String s = (String)(argument);
        final Logger logger = DataDeletionActivity.LOGGER;
        if (userDataCallback.isDisposed()) {
            return;
        }
        // each repository field read initializes its class before its store is cleared
        switch (s) {
            case "video_resume_delete_tag": {
                int i = VideoResumeStore.NO_VALUE;
                MmkvStore.videoResumeStore.clearAll();
                break;
            }
            case "group_name_aliases_delete_tag": {
                int i = DisplayNameStore.UNSET;
                MmkvStore.gnaStore.clearAll();
                break;
            }
            case "series_watched_delete_tag": {
                int i = WatchHistory.DEFAULT_VALUE;
                MmkvStore.seriesWatchedStore.clearAll();
                break;
            }
            case "video_scaling_modes_delete_tag": {
                int i = MmkvStoreBase.NO_VALUE;
                MmkvStore.videoScalingModeStore.clearAll();
                break;
            }
            case "renderer_modes_delete_tag": {
                int i = RendererStore.UNSET;
                MmkvStore.rendererModeStore.clearAll();
                break;
            }
            case "minutes_watched_delete_tag": {
                int i = WatchHistory.DEFAULT_VALUE;
                MmkvStore.minutesWatchedStore.clearAll();
                break;
            }
            case "recently_watched_delete_tag": {
                int i = WatchHistory.DEFAULT_VALUE;
                MmkvStore.recentlyWatchedStore.clearAll();
                break;
            }
            case "epg_delete_tag": {
                // EPG deletion keeps the source entries. They are read before the instance is
                // closed and the "epg-data" file deleted, then reinserted through a new instance,
                // so only the other EPG data is lost.
                app.util.AppUtils.fontScaleEnabled = false;
                EpgUpdater.getInstance(context.getApplicationContext()).lastUpdate = 0L;
                final ArrayList entries = EpgDatabase.getInstance(context).sourceDao().getEntries(app.util.NativeBridge.isEnabled());
                EpgDatabase.closeInstance();
                context.deleteDatabase("epg-data");
                EpgDatabase.getInstance(context).sourceDao().insertAll(entries);
                break;
            }
            case "manual_sort_ids_delete_tag": {
                int i = ManualSortStore.UNSET;
                MmkvStore.manualSortIdsStore.clearAll();
                break;
            }
            case "manual_sort_group_ids_delete_tag": {
                int i = ManualSortStore.UNSET;
                MmkvStore.manualSortGroupIdsStore.clearAll();
                break;
            }
            case "video_name_aliases_delete_tag": {
                int i = DisplayNameStore.UNSET;
                MmkvStore.vnaStore.clearAll();
                break;
            }
            default:
                break;
        }
        // Reached after every tag, including the default, so the Completable always finishes
        // unless a clear step throws.
        userDataCallback.onComplete();
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes as itself;
        // callers write throw sneakyThrow(x) only so Java's flow rules treat the statement as
        // ending the method, and no value is ever returned.
        throw (T) thrown;
    }

}
