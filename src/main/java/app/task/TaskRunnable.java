/*
 * Packs many small background jobs into one Runnable: run() switches on kind and casts target and
 * payload to whatever types that case expects, so the constructor used must place each object in
 * the slot its case reads. The cases cover ad loading and preference loading, privacy web pages
 * built from region-dependent server URLs, callback and future-result delivery, app set ID
 * storage, IPC connection setup and timeouts, RecyclerView animation retries, cast status change
 * detection, and an analytics trigger as the default. Kinds 14 and 28 are queue workers: run()
 * enters runGuarded or runGuardedWorker, which call runWorker to drain an executor's ArrayDeque
 * under its lock and reset the executor state if an Error escapes. toString reports the running
 * task or the executor state for those worker kinds.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.media3.session.u2ccu2d1u1d54;
import androidx.recyclerview.widget.RecyclerView;

import com.apex.io.R;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzac;
import com.google.android.gms.cast.zzao;
import com.google.android.gms.internal.ads.u2bbu2e1u2ca;
import com.google.android.gms.internal.ads.u2bcu2cau2c7;
import com.google.android.gms.internal.ads.u2c1u2ccu2c0;
import com.google.android.gms.internal.ads.u2cau2bbu2c8;
import com.google.android.gms.internal.ads.u2ccu2c1u2bb;
import com.google.android.gms.internal.ads.u5d9u2bdu2e1;
import com.google.android.gms.internal.cast.u2c7u2ccu2bf;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.huawei.openalliance.ad.ppskit.nt;
import com.huawei.openalliance.ad.ppskit.r;
import com.huawei.openalliance.ad.ppskit.utils.ai;
import com.huawei.openalliance.ad.ppskit.utils.an;
import com.huawei.openalliance.ad.ppskit.utils.dz;
import com.huawei.openalliance.ad.ppskit.utils.ee;
import com.huawei.opendevice.open.AboutOaidActivity;
import com.huawei.opendevice.open.BaseWebActivity;
import com.huawei.opendevice.open.OAIDStatisticPrivacyActivity;
import com.huawei.opendevice.open.PpsAdActivity;
import com.huawei.opendevice.open.WhyThisAdStatementActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

import app.admanager.AdLoadTask;
import app.admanager.AdViewRequest;
import app.ads.AdServices;
import app.analytics.AnalyticsHost;
import app.analytics.ScheduledTask;
import app.appset.AppSetIdClient;
import app.appset.AppSetIdException;
import app.auth.TokenRefresher;
import app.binding.Binding;
import app.callables.CallableTask;
import app.callbacks.FailureCallback;
import app.callbacks.SuccessCallback;
import app.cast.CastCallbacks;
import app.cast.CastDeviceClient;
import app.common.CastLogger;
import app.common.ObjectsUtil;
import app.components.AuthComponent;
import app.concurrent.SettableTask;
import app.core.ThreadUtil;
import app.dispatch2.AdRequestConverter;
import app.dispatch2.AdRequestInfo;
import app.dispatch2.AdsRuntime;
import app.events.EventHost;
import app.executor.SerialExecutor;
import app.firebase.AppHandle;
import app.format.ValueHolder;
import app.futures.FailureAccess;
import app.handlers.TaskFailureListener;
import app.identity.AppSetIdInfo;
import app.ipc.Connection;
import app.ipc.ConnectionTask;
import app.ipc.PendingRequest;
import app.listener.AdDiagnostics;
import app.listener.AdPreferences;
import app.logging.AdLogger;
import app.messages.Event;
import app.messaging.MessengerWrapper;
import app.privacy.PrivacyPageConfig;
import app.privacy.PrivacyUrlUtil;
import app.privacy.UrlListConsumer;
import app.recycler.PendingAnimation;
import app.recycler.TouchHelper;
import app.source.ValueSource;
import app.tasks.CompletionListener;
import app.tasks.TaskResult;
import app.text.ToStringUtil;
import app.urls.UrlUtils;
import app.util.Checks;
import app.web.WebViewLoader;
import app.work.WorkTracker;
import app.wrapper2.FutureUtils;
import app.wrapper2.ResultCallback;
import app.wrapper2.SequentialExecutor;

/**
 * Runnable whose work is selected by {@code kind}; {@code target} and {@code payload}
 * carry the arguments of the selected case.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Chooses the branch in run(), toString() and runWorker(); being final, a given instance does
     * the same job on every run. In run(), any value other than 0 through 28 reaches the analytics
     * default branch.
     */
    public final int kind;
    /**
     * Final, unlike payload; the worker kinds reuse payload to hold the runnable currently
     * executing, which toString reads.
     */
    public final Object target;
    public Object payload;

    /**
     * Stores o as target and o1 as payload.
     */
    public TaskRunnable(int i, Object o, Object o1) {
        kind = i;
        target = o;
        payload = o1;
    }

    /**
     * The boolean only selects this overload; the arguments are stored in the opposite order, o as
     * payload and o1 as target.
     */
    public TaskRunnable(int i, Object o, Object o1, boolean flag) {
        kind = i;
        payload = o;
        target = o1;
    }

    /**
     * Worker constructor: payload stays null, so toString reports the executor state until a task
     * starts; target must be a SequentialExecutor for kind 14 or a SerialExecutor for kind 28,
     * matching the casts in runWorker.
     */
    public TaskRunnable(Executor executor, int i) {
        kind = i;
        target = executor;
    }

    /**
     * Fixed to kind 22; the app name is validated by Checks.checkNotEmpty on the constructing
     * thread, before the runnable is ever scheduled.
     */
    public TaskRunnable(
            TokenRefresher tokenRefresher,
            String s) {
        kind = 22;
        target = tokenRefresher;
        Checks.checkNotEmpty(s);
        payload = s;
    }

    /**
     * Fixed to kind 23; the int argument is not stored.
     */
    public TaskRunnable(
            TouchHelper touchHelper, PendingAnimation pendingAnimation, int i) {
        kind = 23;
        target = touchHelper;
        payload = pendingAnimation;
    }

    /**
     * Fixed to kind 27; the loader is not stored, the WebView goes into payload and the string
     * into target, matching how case 27 casts them.
     */
    public TaskRunnable(WebViewLoader loader, WebView webView,
                        String s) {
        kind = 27;
        payload = webView;
        target = s;
    }

    /**
     * Calls runWorker and, if an Error escapes, sets the SequentialExecutor state to 1 under the
     * queue lock before rethrowing; otherwise the state would stay 4 and every later worker would
     * return at once, leaving queued tasks unrun.
     */
    private final void runGuarded() {
        try {
            runWorker();
            return;
        } catch (Error e) {
            // Locks on the executor's queue, the same monitor drainQueue uses when it reads and
            // writes the state.
            synchronized (((SequentialExecutor) target).payload) {
                // back to idle so the executor can be restarted
                ((SequentialExecutor) target).state = 1;
            }
            // Rethrown so the Error still reaches the thread's handler after the reset.
            throw e;
        }
    }

    /**
     * Passes the task's value to the listener's success callback while holding the listener's
     * lock, the same lock the failure path in case 10 takes, so two deliveries to one listener
     * cannot interleave.
     */
    private final void notifySuccess() {
        synchronized (((CompletionListener) target).lock) {
            ((SuccessCallback) ((CompletionListener) target).delegate)
                    .onSuccess(((TaskResult) payload).value());
            return;
        }
    }

    /**
     * Runs with the bound IBinder in target and the Connection in payload. Under the connection's
     * monitor it wraps the binder, moves the connection to kind 2 and queues
     * ConnectionTask(connection, 1) on the connection's scheduler. A null binder or a
     * RemoteException while wrapping is handed to saveStoredValue with a message, and the kind is
     * left unchanged.
     */
    private final void onServiceConnected() {
        Connection connection = (Connection) payload;
        IBinder binder = (IBinder) target;
        synchronized (connection) {
            if (binder != null) {
                try {
                    connection.stub = new MessengerWrapper(binder);
                } catch (RemoteException e) {
                    connection.saveStoredValue(e.getMessage());
                    return;
                }
                // Set only after the wrapper was built and before the follow-up task is queued, so
                // a failed wrap never leaves kind 2 and the task finds the new kind.
                connection.kind = 2;
                ((ScheduledExecutorService) connection.executor.scheduler)
                        .execute(new ConnectionTask(connection, 1));
                return;
            }
            // Reached only when the binder is null.
            connection.saveStoredValue("Null service connection");
        }
    }

    /**
     * Copies each stored ad setting from the "admob" preferences file into AdPreferences under its
     * lock, passing the field's current value as the fallback, so keys absent from storage keep
     * their in-memory values. Any Throwable inside the try is reported and logged rather than
     * thrown, and onPreferencesLoaded is then not called.
     */
    private final void loadPreferences() {
        AdPreferences adPreferences = (AdPreferences) payload;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = ((Context) target).getSharedPreferences("admob", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            // The preferences, editor and every field are assigned inside one locked block, so
            // other code that takes this lock does not see a half-loaded state.
            synchronized (adPreferences.lock) {
                adPreferences.preferences = sharedPreferences;
                adPreferences.editor = editor;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                adPreferences.useHttps = adPreferences.preferences.getBoolean("use_https", adPreferences.useHttps);
                adPreferences.contentUrlOptedOut = adPreferences.preferences.getBoolean("content_url_opted_out",
                        adPreferences.contentUrlOptedOut);
                adPreferences.contentUrlHashes = adPreferences.preferences.getString("content_url_hashes",
                        adPreferences.contentUrlHashes);
                adPreferences.gadIdless = adPreferences.preferences.getBoolean("gad_idless", adPreferences.gadIdless);
                adPreferences.contentVerticalOptedOut = adPreferences.preferences.getBoolean(
                        "content_vertical_opted_out", adPreferences.contentVerticalOptedOut);
                adPreferences.contentVerticalHashes = adPreferences.preferences.getString("content_vertical_hashes",
                        adPreferences.contentVerticalHashes);
                adPreferences.versionCode = adPreferences.preferences.getInt("version_code", adPreferences.versionCode);
                // When the flag read through u5d9u2bdu2e1 and the runtime's ignoreStoredSettings
                // are both true, stored app settings are dropped in favour of an empty string with
                // timestamp 0.
                if ((Boolean) u5d9u2bdu2e1.ʲˇʴ.ʽʾˡ() && AdsRuntime.instance.clientConfig.ignoreStoredSettings) {
                    adPreferences.appSettings = new u2ccu2c1u2bb("", 0L);
                } else {
                    // Fallbacks come from the current settings object, so a missing key keeps the
                    // in-memory JSON and timestamp.
                    String json = adPreferences.preferences.getString("app_settings_json",
                            adPreferences.appSettings.ˆיʾ);
                    long lastUpdate = adPreferences.preferences.getLong("app_settings_last_update_ms",
                            adPreferences.appSettings.ˊʾˌ);
                    adPreferences.appSettings = new u2ccu2c1u2bb(json, lastUpdate);
                }
                adPreferences.appLastBackgroundTimeMs = adPreferences.preferences.getLong(
                        "app_last_background_time_ms", adPreferences.appLastBackgroundTimeMs);
                adPreferences.requestInSessionCount = adPreferences.preferences.getInt("request_in_session_count",
                        adPreferences.requestInSessionCount);
                adPreferences.firstAdRequestTimeMs = adPreferences.preferences.getLong("first_ad_req_time_ms",
                        adPreferences.firstAdRequestTimeMs);
                adPreferences.neverPoolSlots = adPreferences.preferences.getStringSet("never_pool_slots",
                        adPreferences.neverPoolSlots);
                adPreferences.displayCutout = adPreferences.preferences.getString("display_cutout",
                        adPreferences.displayCutout);
                adPreferences.appMeasurementNpa = adPreferences.preferences.getInt("app_measurement_npa",
                        adPreferences.appMeasurementNpa);
                adPreferences.sdAppMeasureNpa = adPreferences.preferences.getInt("sd_app_measure_npa",
                        adPreferences.sdAppMeasureNpa);
                adPreferences.sdAppMeasureNpaTs = adPreferences.preferences.getLong("sd_app_measure_npa_ts",
                        adPreferences.sdAppMeasureNpaTs);
                adPreferences.inspectorInfo = adPreferences.preferences.getString("inspector_info",
                        adPreferences.inspectorInfo);
                adPreferences.linkedDevice = adPreferences.preferences.getBoolean("linked_device",
                        adPreferences.linkedDevice);
                adPreferences.linkedAdUnit = adPreferences.preferences.getString("linked_ad_unit",
                        adPreferences.linkedAdUnit);
                adPreferences.inspectorUiStorage = adPreferences.preferences.getString("inspector_ui_storage",
                        adPreferences.inspectorUiStorage);
                adPreferences.tcString = adPreferences.preferences.getString("IABTCF_TCString",
                        adPreferences.tcString);
                adPreferences.hasConsentForCookies = adPreferences.preferences.getInt("gad_has_consent_for_cookies",
                        adPreferences.hasConsentForCookies);
                adPreferences.installReferrerReported = adPreferences.preferences.getBoolean(
                        "is_install_referrer_reported", adPreferences.installReferrerReported);
                adPreferences.totalInflightAdLimit = adPreferences.preferences.getInt("total_inflight_ad_limit",
                        adPreferences.totalInflightAdLimit);
                adPreferences.defaultQueueCapacity = adPreferences.preferences.getInt("default_queue_capacity",
                        adPreferences.defaultQueueCapacity);
                // A separate try means malformed JSON loses only this setting; the "{}" default
                // gives an empty object when the key is absent, and on a parse failure the field
                // keeps its previous value.
                try {
                    adPreferences.nativeAdvancedSettings = new JSONObject(
                            adPreferences.preferences.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    int level = AdDiagnostics.level;
                    AdLogger.warn("Could not convert native advanced settings to json object", e);
                }
                // Called last, still under the lock, once every field has been assigned.
                adPreferences.onPreferencesLoaded();
            }
        } catch (Throwable e) {
            // Reports through the shared error reporter under a fixed label, then logs the same
            // Throwable.
            AdServices.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread",
                    e);
            AdDiagnostics.logThrowable("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ",
                    e);
        }
    }

    /**
     * SerialExecutor counterpart of runGuarded, used by kind 28: on an Error it resets the state
     * to 1 under the queue lock and rethrows.
     */
    private final void runGuardedWorker() {
        try {
            runWorker();
            return;
        } catch (Error e) {
            synchronized (((SerialExecutor) target).payload) {
                // back to idle so the executor can be restarted
                ((SerialExecutor) target).state = 1;
            }
            throw e;
        }
    }

    /**
     * SequentialExecutor worker loop. On the first pass under the queue lock it returns at once if
     * the state is already 4, else it counts the run and claims state 4. Each pass then polls one
     * runnable under the lock and runs it outside the lock, so code that enqueues is not blocked
     * by a running task. An empty poll resets the state to 1 inside the same locked section, so no
     * enqueue can fall between the empty check and the reset.
     */
    private final void drainQueue() {
        boolean markedRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((SequentialExecutor) target).payload;
                synchronized (queue) {
                    if (!markedRunning) {
                        SequentialExecutor executor = (SequentialExecutor) target;
                        if (executor.state == 4) {
                            // another worker is already running
                            return;
                        }
                        // Counts worker starts, not tasks: draining three queued runnables in one
                        // run adds 1.
                        executor.runCount += 1L;
                        executor.state = 4;
                        markedRunning = true;
                    }
                    // The polled task is kept in payload so toString can show it while it runs.
                    if ((payload = (Runnable) ((SequentialExecutor) target).payload.poll()) == null) {
                        ((SequentialExecutor) target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not leak
                // into the next, while remembering that one occurred.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (Exception e) {
                    SequentialExecutor.LOG.get()
                            .log(Level.SEVERE, "Exception while executing runnable " + (Runnable) payload, e);
                } finally {
                    // Cleared so toString falls back to the state and the finished task is no
                    // longer referenced.
                    payload = null;
                }
            }
        } finally {
            if (interrupted) {
                // Restores the interrupt status swallowed by the Thread.interrupted() calls, so
                // the caller still sees it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Looks up the request by the id of the PendingRequest in target and, under the connection's
     * monitor, removes it and fails it with a timeout error, then calls checkIdle. If the entry
     * was already removed, for example because a reply arrived first, nothing happens.
     */
    private final void onTimeout() {
        Connection connection = (Connection) payload;
        int requestId = ((PendingRequest) target).requestId;
        synchronized (connection) {
            PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
            if (request != null) {
                new StringBuilder(31).append("Timing out request: ").append(requestId).toString();
                connection.pendingRequests.remove(requestId);
                request.fail(new u2bbu2e1u2ca("Timed out waiting for response", 6));
                connection.checkIdle();
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts target and payload to its own types, so a kind paired with the wrong
        // objects fails with ClassCastException.
        switch (kind) {
            // Marks the entry released before removing it, so anything still holding the entry
            // sees it as released.
            case 0:
                {
                    ((RegistryEntry) payload).released = true;
                    ((EntryRegistry) target).entries.remove((RegistryEntry) payload);
                    return;
                }
            // Converts the request to a parcel with the task's context; a RemoteException is only
            // logged, so no failure reaches the caller.
            case 1:
                {
                    AdLoadTask task = (AdLoadTask) payload;
                    AdRequestInfo request = (AdRequestInfo) target;
                    try {
                        task.loader.loadAd(AdRequestConverter.toParcel(task.context, request));
                    } catch (RemoteException e) {
                        AdLogger.error("Failed to load ad.", e);
                    }
                    return;
                }
            // An IllegalStateException from loading is reported through u2bcu2cau2c7 under the
            // label "BaseAdView.loadAd" instead of being thrown.
            case 2:
                {
                    AdViewRequest call = (AdViewRequest) target;
                    BaseAdView adView = (BaseAdView) payload;
                    try {
                        adView.ᐧʻˁ.ʲʴʾ(call.request);
                    } catch (IllegalStateException e) {
                        u2bcu2cau2c7.ʳˋˑ(adView.getContext()).ʲʴʾ("BaseAdView.loadAd", e);
                    }
                    return;
                }
            // The view with id privacy_set_network is handed to ee.r; any other view reloads the
            // activity's stored URL, but only when an.d(activity) is true and the WebView exists.
            case 3:
                {
                    BaseWebActivity activity = (BaseWebActivity) target;
                    if (((View) payload).getId() == R.id.privacy_set_network) {
                        ee.r(activity);
                    } else if (an.d(activity)) {
                        WebView webView = activity.ˡˏˎ;
                        if (webView != null) {
                            webView.loadUrl(activity.ᐧʿˡ);
                        }
                    }
                    return;
                }
            // Loads the payload string, skipped when the activity has no WebView.
            case 4:
                {
                    WebView webView = ((BaseWebActivity) target).ˡˏˎ;
                    if (webView != null) {
                        webView.loadUrl((String) payload);
                    }
                    return;
                }
            // Passes the single string as a fixed-size one-element list.
            case 5:
                ((UrlListConsumer) target).accept(Arrays.asList(new String[]{(String) payload}));
                return;
            // Builds the ad info page URL from the region, prefers the server URL from
            // grsServerUrl over the local one, applies a version chosen by isChina, and loads the
            // page into the target activity.
            case 6:
                {
                    PpsAdActivity activity = (PpsAdActivity) payload;
                    boolean isChina = r.a(activity).c();
                    nt.b("PrivacyUrlUtil", "config ad info url, isChina: %s.", Boolean.valueOf(isChina));
                    String region = PrivacyUrlUtil.resolveRegion(activity, isChina);
                    PrivacyPageConfig config = PrivacyUrlUtil.configFor(region);
                    String localServer = PrivacyUrlUtil.localServerUrl(activity, region);
                    // Area choice: for China the region itself; otherwise "OVERSEA" when any of
                    // ai.b, ai.c or ai.d accepts the region, else "NOSERVICE". For example, a
                    // non-China device whose region ai.b accepts gets the "hiad_adInfoPath"
                    // resource value followed by "OVERSEA".
                    String area = isChina ? region
                            : !ai.b(region, null) && !ai.c(region, null) && !ai.d(region, null) ? "NOSERVICE"
                                    : "OVERSEA";
                    String path = dz.a(activity, "hiad_adInfoPath") + area;
                    String url = UrlUtils.join(localServer, path);
                    String grsServer = PrivacyUrlUtil.grsServerUrl(activity, region);
                    // A null or empty server URL keeps the local URL built above.
                    if (TextUtils.isEmpty(grsServer)) {
                        nt.b("PrivacyUrlUtil", "configAdInfoUrl grs url return null or empty, use local defalut url.");
                    } else {
                        url = UrlUtils.join(grsServer, path);
                    }
                    // One of two fixed version strings is applied, depending on isChina.
                    PrivacyUrlUtil.applyVersion(activity, config, isChina ? "20221030" : "20221216");
                    PrivacyUrlUtil.loadInto(PrivacyUrlUtil.buildPageUrl(url, config),
                            (BaseWebActivity) target, config);
                    return;
                }
            // Same flow as case 6, with the fixed area "COMMON" and a single version string.
            case 7:
                {
                    AboutOaidActivity activity = (AboutOaidActivity) payload;
                    boolean isChina = r.a(activity).c();
                    nt.b("PrivacyUrlUtil", "config aboutOaid url, isChina: %s", Boolean.valueOf(isChina));
                    String region = PrivacyUrlUtil.resolveRegion(activity, isChina);
                    PrivacyPageConfig config = PrivacyUrlUtil.configFor(region);
                    String path = dz.a(activity, "hiad_oaidPath") + "COMMON";
                    String url = UrlUtils.join(PrivacyUrlUtil.localServerUrl(activity, region), path);
                    String grsServer = PrivacyUrlUtil.grsServerUrl(activity, region);
                    if (TextUtils.isEmpty(grsServer)) {
                        nt.b("PrivacyUrlUtil",
                                "configAboutOaidUrl grs url return null or empty, use local defalut url.");
                    } else {
                        url = UrlUtils.join(grsServer, path);
                    }
                    PrivacyUrlUtil.applyVersion(activity, config, "20201031");
                    PrivacyUrlUtil.loadInto(PrivacyUrlUtil.buildPageUrl(url, config),
                            (BaseWebActivity) target, config);
                    return;
                }
            // Like case 6 but uses the cached privacy host instead of localServerUrl, builds a
            // statement URL rather than a page URL, and still uses "CN" on China devices after
            // logging that it is unexpected.
            case 8:
                {
                    OAIDStatisticPrivacyActivity activity = (OAIDStatisticPrivacyActivity) payload;
                    boolean isChina = r.a(activity).c();
                    nt.b("PrivacyUrlUtil", "config oaid statistics url, isChina: %s", Boolean.valueOf(isChina));
                    String region = PrivacyUrlUtil.resolveRegion(activity, isChina);
                    PrivacyPageConfig config = PrivacyUrlUtil.configFor(region);
                    String area;
                    if (isChina) {
                        nt.c("PrivacyUrlUtil", "should never enter here, oaid statistics not available for china rom.");
                        area = "CN";
                    } else {
                        area = "OVERSEA";
                    }
                    String path = dz.a(activity, "hiad_statisticsPath") + area;
                    // The host is read from resources once and cached in a static field, which
                    // later calls and other activities reuse.
                    if (TextUtils.isEmpty(PrivacyUrlUtil.privacyServerHost)) {
                        PrivacyUrlUtil.privacyServerHost = dz.a(activity, "hiad_privacyServer_host");
                    }
                    // The cached host is only the fallback; a non-empty URL from grsStatisticsUrl
                    // replaces it below.
                    String url = UrlUtils.join(PrivacyUrlUtil.privacyServerHost, path);
                    String grsServer = PrivacyUrlUtil.grsStatisticsUrl(activity, region);
                    if (TextUtils.isEmpty(grsServer)) {
                        nt.b("PrivacyUrlUtil",
                                "configOAIDStatisticsUrl grs url return null or empty, use local defalut url.");
                    } else {
                        url = UrlUtils.join(grsServer, path);
                    }
                    PrivacyUrlUtil.applyVersion(activity, config, "20240221");
                    PrivacyUrlUtil.loadInto(PrivacyUrlUtil.buildStatementUrl(url, config),
                            (BaseWebActivity) target, config);
                    return;
                }
            // Puts the country as a query segment joined onto the resource path, CN for China and
            // OVERSEA otherwise.
            case 9:
                {
                    WhyThisAdStatementActivity activity = (WhyThisAdStatementActivity) payload;
                    boolean isChina = r.a(activity).c();
                    nt.b("PrivacyUrlUtil", "config whyThisAdStatement url, isChina: %s", Boolean.valueOf(isChina));
                    String region = PrivacyUrlUtil.resolveRegion(activity, isChina);
                    PrivacyPageConfig config = PrivacyUrlUtil.configFor(region);
                    String path = UrlUtils.join(dz.a(activity, "haid_third_ad_info"),
                            isChina ? "country=CN" : "country=OVERSEA");
                    String url = UrlUtils.join(PrivacyUrlUtil.localServerUrl(activity, region), path);
                    String grsServer = PrivacyUrlUtil.grsServerUrl(activity, region);
                    if (TextUtils.isEmpty(grsServer)) {
                        nt.b("PrivacyUrlUtil",
                                "configWhyThisAdStatementUrl grs url return null or empty, use local defalut url.");
                    } else {
                        url = UrlUtils.join(grsServer, path);
                    }
                    PrivacyUrlUtil.applyVersion(activity, config, "20221229");
                    PrivacyUrlUtil.loadInto(PrivacyUrlUtil.buildStatementUrl(url, config),
                            (BaseWebActivity) target, config);
                    return;
                }
            // Failure counterpart of notifySuccess, taken under the same listener lock.
            case 10:
                synchronized (((CompletionListener) target).lock) {
                    ((FailureCallback) ((CompletionListener) target).delegate)
                            .onFailure(((TaskResult) payload).error());
                    return;
                }
            case 11:
                notifySuccess();
                return;
            // Runs the callable and completes the SettableTask with null on success or with the
            // thrown Exception; the callable's return value is not used.
            case 12:
                {
                    SettableTask task = (SettableTask) payload;
                    try {
                        ((CallableTask) target).call();
                        task.setResult(null);
                    } catch (Exception e) {
                        task.setException(e);
                    }
                    return;
                }
            // Delivers a finished future's outcome. The FailureAccess fast path reports a failure
            // without throwing; otherwise getDone is used, an ExecutionException is unwrapped to
            // its cause, and any other Throwable, such as a cancellation, is passed on as is.
            case 13:
                {
                    ResultCallback callback = (ResultCallback) target;
                    ListenableFuture future = (ListenableFuture) payload;
                    if (future instanceof FailureAccess) {
                        Throwable failure = ((FailureAccess) future).tryGetFailure();
                        if (failure != null) {
                            callback.onFailure(failure);
                            return;
                        }
                    }
                    Object result;
                    try {
                        result = FutureUtils.getDone(future);
                    } catch (ExecutionException e) {
                        callback.onFailure(e.getCause());
                        return;
                    } catch (Throwable e) {
                        callback.onFailure(e);
                        return;
                    }
                    // Outside the try, so an exception thrown by onSuccess is not reported back as
                    // a failure of the future.
                    callback.onSuccess(result);
                    return;
                }
            case 14:
                runGuarded();
                return;
            // Returns the stored app set ID while it is fresh, refreshing its last-used time;
            // otherwise it generates, stores and stamps a new random UUID. Any storage failure
            // completes the source with an AppSetIdException instead of a result.
            case 15:
                {
                    AppSetIdClient client = (AppSetIdClient) payload;
                    TaskCompletionSource source = (TaskCompletionSource) target;
                    Context context = (Context) client.context;
                    String appSetId = AppSetIdClient.getPreferences(context).getString("app_set_id", null);
                    long lastUsed = AppSetIdClient.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                    // a stored ID expires 390 days after its last use
                    long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                    // A missing last-used time gives expiry -1, which the current time always
                    // exceeds, so a new ID is generated; lastUsed 1000 gives expiry 33696001000.
                    if (appSetId != null && System.currentTimeMillis() <= expiry) {
                        try {
                            AppSetIdClient.updateLastUsedTime(context);
                        } catch (AppSetIdException e) {
                            source.setException(e);
                            return;
                        }
                    } else {
                        appSetId = UUID.randomUUID().toString();
                        try {
                            // commit() writes synchronously and returns false on failure, which
                            // becomes an exception, so an ID that was not saved is never returned.
                            if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                    .putString("app_set_id", appSetId).commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                if (packageName.length() != 0) {
                                    "Failed to store app set ID generated for App ".concat(packageName);
                                } else {
                                    new String("Failed to store app set ID generated for App ");
                                }
                                throw new AppSetIdException("Failed to store the app set ID.");
                            }
                            // The last-used time is written before the creation time; either
                            // failure stops the sequence at that point.
                            AppSetIdClient.updateLastUsedTime(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                    .commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                if (packageName.length() != 0) {
                                    "Failed to store app set ID creation time for App ".concat(packageName);
                                } else {
                                    new String("Failed to store app set ID creation time for App ");
                                }
                                throw new AppSetIdException("Failed to store the app set ID creation time.");
                            }
                        } catch (AppSetIdException e) {
                            source.setException(e);
                            return;
                        }
                    }
                    // Reached by both the reuse path and the new-ID path.
                    source.setResult(new AppSetIdInfo(appSetId, 1));
                    return;
                }
            case 16:
                onServiceConnected();
                return;
            case 17:
                onTimeout();
                return;
            // Pushes the source's current value into each binding, then notifies it; the size is
            // read once, so bindings added during the loop are not visited.
            case 18:
                {
                    ArrayList list = (ArrayList) payload;
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        Object element = list.get(index);
                        index++;
                        Binding binding = (Binding) element;
                        // The value is stored in the binding before onChanged runs, so the
                        // callback already sees the new value in the field.
                        Object value = binding.value = ((ValueSource) target).value;
                        binding.onChanged(binding.key, value);
                    }
                    return;
                }
            case 19:
                ((EventHost) target).dispatcher.deliver((Event) payload);
                return;
            // The finally block tells the tracker the work is complete even when the wrapped
            // runnable throws; the exception still propagates.
            case 20:
                {
                    WorkTracker tracker = (WorkTracker) payload;
                    try {
                        ((Runnable) target).run();
                    } finally {
                        tracker.onComplete();
                    }
                    return;
                }
            case 21:
                loadPreferences();
                return;
            // Resolves the app by the stored name; when auth.ˊʾˌ is non-null it calls
            // auth.ʾˁʴ(true) and attaches a TaskFailureListener of kind 23 that holds this
            // runnable.
            case 22:
                {
                    AppHandle app = AppHandle.getInstance((String) payload);
                    ((AuthComponent) app.get(AuthComponent.class)).getClass();
                    FirebaseAuth auth = FirebaseAuth.getInstance(app);
                    if (auth.ˊʾˌ != null) {
                        Task task = auth.ʾˁʴ(true);
                        TokenRefresher.LOGGER.debug("Token refreshing started");
                        task.addOnFailureListener(new TaskFailureListener(this, 23));
                    }
                    return;
                }
            // Waits for a swipe animation to settle: it acts only while the RecyclerView is
            // attached, the animation was not overridden, and its holder still has a position (-1
            // is RecyclerView.NO_POSITION). If the item animator is idle and every pending
            // animation has ended it finishes; otherwise it posts itself again, repeating until
            // those conditions hold or the view detaches.
            case 23:
                {
                    PendingAnimation animation = (PendingAnimation) payload;
                    TouchHelper helper = (TouchHelper) target;
                    RecyclerView recyclerView = helper.recyclerView;
                    if (recyclerView != null && recyclerView.isAttachedToWindow() && !animation.overridden
                            && animation.holder.position() != -1) {
                        RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
                        if (itemAnimator == null || !itemAnimator.isRunning()) {
                            ArrayList list = helper.pendingAnimations;
                            int size = list.size();
                            int index = 0;
                            while (true) {
                                if (index >= size) {
                                    helper.callback.getClass();
                                    return;
                                }
                                if (!((PendingAnimation) list.get(index)).ended) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // retry once the running animations have finished
                        helper.recyclerView.post(this);
                    }
                    return;
                }
            // Records the elapsed time since startTime under "cld_r"; startTime must also come
            // from SystemClock.elapsedRealtime, or the difference has no meaning.
            case 24:
                {
                    u2c1u2ccu2c0 tracker = (u2c1u2ccu2c0) payload;
                    Long startTime = (Long) target;
                    AdServices.instance.clock.getClass();
                    u2cau2bbu2c8.ʾˊʲ(tracker, "cld_r", SystemClock.elapsedRealtime() - startTime);
                    return;
                }
            // Compares a cast device status with the client's cached copy: each field is updated
            // and its listener call made only when it changed, or on the first update whatever the
            // change. firstDeviceStatusUpdate is cleared at the end, so the first status fires the
            // volume, input and standby callbacks.
            case 25:
                {
                    CastDeviceClient client = ((CastCallbacks) payload).client;
                    zzac status = (zzac) target;
                    u2c7u2ccu2bf listener = client.listener;
                    ApplicationMetadata metadata = status.ˌˇˑ;
                    zzao deviceStatus = status.ᐧʿˡ;
                    if (!ObjectsUtil.areEqual(metadata, client.applicationMetadata)) {
                        client.applicationMetadata = metadata;
                        listener.ˆיʾ(metadata);
                    }
                    double volume = status.ᐧʻˁ;
                    boolean volumeChanged;
                    // NaN volumes are ignored, and so are changes of 1e-07 or less: cached 0.5
                    // against 0.50000005 counts as unchanged, against 0.6 as changed.
                    if (!Double.isNaN(volume) && Math.abs(volume - client.volume) > 1e-07) {
                        client.volume = volume;
                        volumeChanged = true;
                    } else {
                        volumeChanged = false;
                    }
                    boolean muted = status.ᵔיʾ;
                    // A change in mute state also counts as a volume change for the callback
                    // below.
                    if (muted != client.muted) {
                        client.muted = muted;
                        volumeChanged = true;
                    }
                    CastLogger logger = CastDeviceClient.LOGGER;
                    logger.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged,
                            client.firstDeviceStatusUpdate);
                    if (listener != null && (volumeChanged || client.firstDeviceStatusUpdate)) {
                        listener.ʹˀᐧ();
                    }
                    Double.isNaN(status.יˉˁ);
                    int activeInput = status.ˡˏˎ;
                    boolean activeInputChanged;
                    if (activeInput != client.activeInputState) {
                        client.activeInputState = activeInput;
                        activeInputChanged = true;
                    } else {
                        activeInputChanged = false;
                    }
                    logger.debug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged,
                            client.firstDeviceStatusUpdate);
                    if (listener != null && (activeInputChanged || client.firstDeviceStatusUpdate)) {
                        listener.ʳˋˑ(client.activeInputState);
                    }
                    int standby = status.ʴˡˎ;
                    boolean standbyChanged;
                    if (standby != client.standbyState) {
                        client.standbyState = standby;
                        standbyChanged = true;
                    } else {
                        standbyChanged = false;
                    }
                    logger.debug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyChanged,
                            client.firstDeviceStatusUpdate);
                    if (listener != null && (standbyChanged || client.firstDeviceStatusUpdate)) {
                        listener.ˏʽˀ(client.standbyState);
                    }
                    // The device status is cached without any listener call.
                    if (!ObjectsUtil.areEqual(client.deviceStatus, deviceStatus)) {
                        client.deviceStatus = deviceStatus;
                    }
                    client.firstDeviceStatusUpdate = false;
                    return;
                }
            // Same change-detection pattern for the application status string; areEqual also
            // treats two nulls as equal, and the first update notifies regardless.
            case 26:
                {
                    CastDeviceClient client = ((CastCallbacks) payload).client;
                    zza status = (zza) target;
                    client.getClass();
                    String applicationStatus = status.ᐧʻˁ;
                    boolean changed;
                    if (!ObjectsUtil.areEqual(applicationStatus, client.applicationStatus)) {
                        client.applicationStatus = applicationStatus;
                        changed = true;
                    } else {
                        changed = false;
                    }
                    CastDeviceClient.LOGGER.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", changed,
                            client.firstApplicationStatusUpdate);
                    u2c7u2ccu2bf listener = client.listener;
                    if (listener != null && (changed || client.firstApplicationStatusUpdate)) {
                        listener.ʲˇʴ();
                    }
                    client.firstApplicationStatusUpdate = false;
                    return;
                }
            // Loads the string from target into the WebView held in payload.
            case 27:
                WebViewLoader.load((WebView) payload, (String) target);
                return;
            case 28:
                runGuardedWorker();
                return;
            // Analytics trigger: on the main thread it reposts this same runnable to the host's
            // worker, so the rest runs off the main thread. On the worker it consumes the
            // schedule, firing only when scheduledTime was non-zero and resetting it to 0, so a
            // second run without rescheduling does nothing.
            default:
                {
                    AnalyticsHost host = (AnalyticsHost) payload;
                    host.ensureInitialized();
                    if (ThreadUtil.isMainThread()) {
                        host.worker().execute(this);
                    } else {
                        ScheduledTask task = (ScheduledTask) target;
                        boolean wasScheduled = task.scheduledTime != 0L;
                        task.scheduledTime = 0L;
                        if (wasScheduled) {
                            task.fire();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 13 names the callback through the ToStringUtil helper; kinds 14 and 28 show the running
     * task, or the executor state when idle.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 13:
                {
                    u2ccu2d1u1d54 helper = ToStringUtil.helper(this);
                    ResultCallback callback = (ResultCallback) target;
                    ValueHolder holder = new ValueHolder(4, false);
                    ((ValueHolder) helper.ʴˡˎ).next = holder;
                    // The previous tail was linked to the new holder just above; moving the tail
                    // pointer here keeps the chain ready for further appends.
                    helper.ʴˡˎ = holder;
                    holder.value = callback;
                    return helper.toString();
                }
            case 14:
                {
                    Runnable runnable = (Runnable) payload;
                    String s;
                    if (runnable != null) {
                        s = "SequentialExecutorWorker{running=" + runnable + "}";
                    } else {
                        StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                        int state = ((SequentialExecutor) target).state;
                        // State 1 maps to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING; any
                        // other value, such as 0 or 5, prints "null".
                        s = builder.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING"
                                : "QUEUED" : "QUEUING" : "IDLE").append("}").toString();
                    }
                    return s;
                }
            case 28:
                {
                    Runnable runnable = (Runnable) payload;
                    String s;
                    if (runnable != null) {
                        s = "SequentialExecutorWorker{running=" + runnable + "}";
                    } else {
                        StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                        int state = ((SerialExecutor) target).state;
                        s = builder.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING"
                                : "QUEUED" : "QUEUING" : "IDLE").append("}").toString();
                    }
                    return s;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 14 drains a SequentialExecutor through drainQueue; every other kind runs the same loop
     * against a SerialExecutor, catching only RuntimeException and logging through
     * SerialExecutor.LOG.
     */
    public void runWorker() {
        switch (kind) {
            case 14:
                drainQueue();
                return;
            default:
                {
                    boolean markedRunning = false;
                    boolean interrupted = false;
                    try {
                        while (true) {
                            ArrayDeque queue = ((SerialExecutor) target).payload;
                            synchronized (queue) {
                                if (!markedRunning) {
                                    SerialExecutor executor = (SerialExecutor) target;
                                    // State 4 means another worker already holds the queue, so
                                    // this one leaves without running anything.
                                    if (executor.state == 4) {
                                        // another worker is already running
                                        return;
                                    }
                                    // Counted once per worker start, together with claiming state
                                    // 4 under the lock.
                                    executor.runCount += 1L;
                                    executor.state = 4;
                                    markedRunning = true;
                                }
                                // An empty queue resets the state to 1 under the same lock, so a
                                // task enqueued later starts a new worker.
                                if ((payload = (Runnable) ((SerialExecutor) target).payload.poll()) == null) {
                                    ((SerialExecutor) target).state = 1;
                                    return;
                                }
                            }
                            // Clears and accumulates interrupts between tasks; the status is
                            // restored in the outer finally.
                            interrupted |= Thread.interrupted();
                            try {
                                ((Runnable) payload).run();
                            } catch (RuntimeException e) {
                                SerialExecutor.LOG.log(Level.SEVERE,
                                        "Exception while executing runnable " + (Runnable) payload, e);
                            } finally {
                                // Cleared so toString reports the state again and the finished
                                // task is not retained.
                                payload = null;
                            }
                        }
                    } finally {
                        if (interrupted) {
                            // Restores an interrupt that was cleared between tasks.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
        }
    }
}
