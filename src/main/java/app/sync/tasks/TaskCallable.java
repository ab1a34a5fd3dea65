/*
 * Runs one of several background jobs, chosen by taskId, on a payload that each case casts to its
 * own type, so a mismatched id and payload ends in a ClassCastException. The jobs include
 * resetting a gRPC channel and storing call options on an episode, loading cached settings from a
 * JSON file, fetching remote settings over HTTP, trimming and counting EPG sources, marking
 * blocked groups and checking a crash marker. Any id outside 0 to 10 wraps the payload in a
 * ReplyProxyAdapter. Each result is returned from call(), and IOException is the only checked
 * exception it passes on.
 */
package app.sync.tasks;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u2b3u2bdu5d9;
import androidx.media3.session.u2cbu1d54u2c1;
import androidx.media3.session.u5d9u2bdu2b4;

import com.google.android.gms.internal.ads.u2c6u2b3u2bd;
import com.fenvivan.fenvivan.database.EpgDatabase;
import com.fenvivan.fenvivan.epg.EpgFragment;
import com.fenvivan.fenvivan.groups.Group;
import com.vungle.ads.internal.session.b;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.rpc.ChannelProvider;
import app.rpc.ChannelProviderRegistry;
import app.rpc.ClientCallListener;
import app.rpc.ProviderPriorityAccessor;
import app.rpc.RpcCallOptions;
import app.rpc.RpcChannel;

import app.net.addressindex.KeepAliveLimits;

import app.archive.ArchiveFragment;
import app.async.ErrorReporter;
import app.async.FavoriteChangeDismissListener;
import app.bridge.EpgProgramDao;
import app.bridge.EpgSourceDao;
import app.channeldetails.observers.ChannelSidePanel;
import app.core.util.ObjectHolder;
import app.crash.CrashCore;
import app.crash.CrashStartup;
import app.dispatch2.Episode;
import app.filemarker.FileMarker;
import app.files.FileStore;
import app.groups.GroupAdapter;
import app.groups.GroupsFragment;
import app.logging.AppLogger;
import app.network.ConnectivityMonitor;
import app.network.ConnectivityProvider;
import app.playback.BlockManager;
import app.playservices.RepairableException;
import app.playservices.UnavailableException;
import app.security.SecurityProviderInstaller;
import app.settings.SettingsRequestData;
import app.storage.SettingsFileStore;
import app.storage.StoredSettings;
import app.stub.StubCallOptions;
import app.stub.StubType;
import app.threading.ThreadChecks;
import app.transport.TransportChannelBuilder;
import app.util.AppUtils;
import app.util.StreamUtils;
import app.values.ValueProvider;
import app.webkit.ReplyProxyAdapter;

/**
 * The raw Callable makes call() return a plain Object, so callers must cast to whatever type their
 * taskId produces.
 */
public final class TaskCallable implements Callable {
    /**
     * Ids 0 to 10 each have their own case; every other value falls to the default branch.
     */
    public final int taskId;
    public final Object payload;

    public TaskCallable(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.taskId) {
            case 0:
                Episode episode = (Episode) this.payload;
                Context context = (Context) episode.context;
                // If the security provider cannot be updated, the failure is only logged and the
                // channel is still built.
                try {
                    SecurityProviderInstaller.installIfNeeded(context);
                } catch (RepairableException | UnavailableException | IllegalStateException e) {
                    AppLogger.log(2, "GrpcCallProvider", "Failed to update ssl context: %s", e);
                }
                Logger logger = ChannelProviderRegistry.logger;
                ChannelProviderRegistry registry;
                // The registry is a lazily created singleton, and locking on the class means only
                // one thread loads providers and builds it.
                synchronized (ChannelProviderRegistry.class) {
                    if (ChannelProviderRegistry.instance == null) {
                        List providerList = ClientCallListener.loadAll(ChannelProvider.class,
                                ChannelProviderRegistry.hardcodedProviderClasses(),
                                ChannelProvider.class.getClassLoader(), new ProviderPriorityAccessor(7));
                        ChannelProviderRegistry.instance = new ChannelProviderRegistry();
                        for (ChannelProvider provider : (List<ChannelProvider>) providerList) {
                            ChannelProviderRegistry.logger.fine("Service loader found " + provider);
                            ChannelProviderRegistry.instance.addProvider(provider);
                        }
                        ChannelProviderRegistry.instance.refreshProviders();
                    }
                    registry = ChannelProviderRegistry.instance;
                }
                // With no usable provider the branch is skipped and the exception below is thrown
                // instead of returning a channel.
                if (registry.provider() != null) {
                    TransportChannelBuilder nettyChannelBuilder = new TransportChannelBuilder();
                    // 30 s keep-alive, raised to the allowed minimum; values at or above the limit become Long.MAX_VALUE
                    nettyChannelBuilder.keepAliveTimeNanos = TimeUnit.SECONDS.toNanos(30L);
                    nettyChannelBuilder.keepAliveTimeNanos = Math.max(nettyChannelBuilder.keepAliveTimeNanos,
                            KeepAliveLimits.MIN_KEEPALIVE_TIME_NANOS);
                    if (nettyChannelBuilder.keepAliveTimeNanos >= TransportChannelBuilder.KEEPALIVE_INFINITE_NANOS) {
                        nettyChannelBuilder.keepAliveTimeNanos = Long.MAX_VALUE;
                    }
                    ConnectivityProvider connectivityProvider = new ConnectivityProvider(nettyChannelBuilder);
                    connectivityProvider.context = context;
                    RpcChannel monitor = connectivityProvider.createMonitor();
                    ((ErrorReporter) episode.errorReporter).post(new TaskRunnable(episode, (ConnectivityMonitor) monitor, 0));
                    RpcCallOptions callOptions = RpcCallOptions.DEFAULT.withOption(StubCallOptions.STUB_TYPE_OPTION, StubType.ASYNC);
                    AppSettings settings = (AppSettings) episode.settings;
                    // The options are rebuilt in steps, each starting from the previous options'
                    // builder: first the async stub type, then the settings put into ˌˇˑ, then the
                    // reporter's dismiss listener put into ˡˏˎ.
                    u2c6u2b3u2bd optionsBuilder = RpcCallOptions.toBuilder(callOptions);
                    optionsBuilder.ˌˇˑ = settings;
                    RpcCallOptions callOptions2 = new RpcCallOptions(optionsBuilder);
                    FavoriteChangeDismissListener favoriteChangeDismissListener = ((ErrorReporter) episode.errorReporter).dismissListener;
                    u2c6u2b3u2bd optionsBuilder2 = RpcCallOptions.toBuilder(callOptions2);
                    optionsBuilder2.ˡˏˎ = favoriteChangeDismissListener;
                    // The episode keeps the finished options, while the monitor itself is what the
                    // task returns.
                    episode.callOptions = new RpcCallOptions(optionsBuilder2);
                    AppLogger.log(1, "GrpcCallProvider", "Channel successfully reset.");
                    return monitor;
                }
                throw new u2b3u2bdu5d9("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact", 13);
            case 1:
                // Whatever the ValueProvider produces is returned unchanged.
                return ((ValueProvider) this.payload).provide();
            case 2:
                Fragment fragment = (EpgFragment) this.payload;
                Logger epgLogger = EpgFragment.logger;
                // Trimming runs before the count, so the returned number is taken after sources
                // beyond the limit from AppUtils.getEpgLimit() have been trimmed.
                EpgSourceDao channelDao = EpgDatabase.getInstance(fragment.getContext()).channelDao();
                channelDao.trimSources(AppUtils.getEpgLimit());
                return channelDao.countActiveSources();
            case 3:
                // Loads the settings cached in the store's file; a missing or malformed file gives null
                SettingsFileStore settingsStore = (SettingsFileStore) this.payload;
                // Locking on the store serialises this read with any other code that synchronizes
                // on the same store object.
                synchronized (settingsStore) {
                    FileInputStream inputStream = null;
                    StoredSettings storedSettings;
                    try {
                        inputStream = settingsStore.context.openFileInput(settingsStore.fileName);
                        // The buffer is sized by available() and filled with a single read call,
                        // and its bytes are then decoded as UTF-8.
                        int available = inputStream.available();
                        byte[] bytes = new byte[available];
                        inputStream.read(bytes, 0, available);
                        storedSettings = StoredSettings.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (JSONException | FileNotFoundException unused) {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        return null;
                    } catch (Throwable t) {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        throw t;
                    }
                    inputStream.close();
                    return storedSettings;
                }
            case 4:
                // The holder's second value carries the call object in ˊʾˌ and the request data in
                // ʲʴʾ, and the call's ᐧʻˁ field gives the URL.
                com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf settingsRequest = (com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf) ((ObjectHolder) this.payload).second;
                u5d9u2bdu2b4 settingsSpiCall = (u5d9u2bdu2b4) settingsRequest.ˊʾˌ;
                SettingsRequestData appSettingsData = (SettingsRequestData) settingsRequest.ʲʴʾ;
                String url = settingsSpiCall.ᐧʻˁ;
                // The check comes before any request is built, so calling this job on the wrong
                // thread fails before anything is sent.
                ThreadChecks.assertBackgroundThread();
                try {
                    // Query parameters are derived from the request data and passed to the request
                    // object along with the URL.
                    HashMap queryParams = u5d9u2bdu2b4.ᵔʻˏ(appSettingsData);
                    EpgProgramDao httpRequest = new EpgProgramDao(url, queryParams);
                    httpRequest.putHeader("User-Agent", "Crashlytics Android SDK/20.0.6");
                    httpRequest.putHeader("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
                    u5d9u2bdu2b4.ʲʴʾ(httpRequest, appSettingsData);
                    String requestMessage = "Requesting settings from " + url;
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    }
                    String paramsMessage = "Settings query params were: " + queryParams;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    }
                    // The fetched response goes to ˆיʾ on the call object, whose return value is
                    // the task result; an IOException raised inside the try yields null instead.
                    return settingsSpiCall.ˆיʾ(httpRequest.fetchUrl());
                } catch (IOException unused2) {
                    return null;
                }
            case 5:
                return b.a((b) this.payload);
            case 6:
                return AppUtils.getCatchupPrograms(((ArchiveFragment) this.payload).channelActivity);
            case 7:
                // Marks blocked groups as selected and counts the selected ids of every groups fragment
                Fragment fragment2 = (GroupsFragment) this.payload;
                Logger groupsLogger = GroupsFragment.logger;
                // Every GroupsFragment obtained from the parent fragment manager is visited, not
                // only this one, so the total spans all of them.
                List<GroupsFragment> fragments = u2cbu1d54u2c1.ʹˀᐧ(fragment2.getParentFragmentManager());
                int count = 0;
                for (GroupsFragment groupsFragment : fragments) {
                    for (Group group : (List<Group>) groupsFragment.groupListAdapter.getGroups()) {
                        // The default playlist source is looked up once per group, and blocking is
                        // decided by the group's type, that source and its name.
                        String file = StreamUtils.getDefaultPlaylist().getSource();
                        String name = group.getName();
                        if (BlockManager.isGroupBlocked(group.getType(), file, name)) {
                            GroupAdapter adapter = groupsFragment.groupListAdapter;
                            Long id = group.getId();
                            // The selected set is created lazily, so the first blocked group in an
                            // adapter with no set allocates it.
                            if (adapter.selectedIds == null) {
                                adapter.selectedIds = new HashSet();
                            }
                            adapter.selectedIds.add(id);
                        }
                    }
                    // The count includes ids selected before this task as well as blocked ones,
                    // and repeats collapse because it is a set; a fragment whose set is still null
                    // adds 0, so fragments holding 2 and 3 ids give 5.
                    Set selectedIds = groupsFragment.groupListAdapter.selectedIds;
                    if (selectedIds == null) {
                        selectedIds = new HashSet();
                    }
                    count += selectedIds.size();
                }
                return count;
            case 8:
                // An existing crash marker is removed and counts as a crash; otherwise the native component is asked about the session
                CrashCore crashCore = ((CrashStartup) this.payload).core;
                // The assertion runs before any file access, so this job fails on a thread where
                // blocking is not allowed.
                ThreadChecks.assertBlockingThread();
                FileMarker marker = crashCore.crashMarker;
                FileStore fileStore = (FileStore) marker.fileStore;
                String markerName = (String) marker.markerName;
                boolean found = true;
                // Without a marker the result is true only when a current session id exists and
                // the native component holds crash data for it; a null session id gives false.
                if (!new File((File) fileStore.filesDir, markerName).exists()) {
                    String url2 = crashCore.currentSessionId();
                    if (url2 == null || !crashCore.nativeComponent.hasCrashDataForSession(url2)) {
                        found = false;
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    }
                    FileStore markerStore = (FileStore) marker.fileStore;
                    // Once the marker is deleted, a later run of this job falls back to the
                    // session check.
                    new File((File) markerStore.filesDir, markerName).delete();
                }
                return found;
            case 9:
                ((Runnable) this.payload).run();
                return null;
            case 10:
                return AppUtils.getLivePrograms(((ChannelSidePanel) this.payload).channel);
            default:
                // The payload must be a JsReplyProxyBoundaryInterface here, or the cast fails.
                JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) this.payload;
                return new ReplyProxyAdapter(jsReplyProxyBoundaryInterface);
        }
    }
}
