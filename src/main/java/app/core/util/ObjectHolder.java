/*
 * Bundles many unrelated callbacks and helpers into one class: each instance carries an int type
 * code and two untyped slots, first and second, whose meaning is fixed by the constructor that
 * built it. Each method casts first and second to the types it needs, so a method must only run on
 * a holder built for it; on any other holder the casts throw ClassCastException or
 * NullPointerException. Some methods only read the slots, while collectByType, getSnapshot,
 * replaceMap, getBackendFactory and reset write them back, so the slots are the shared state
 * between calls. Results flow out through callbacks, returned futures, shared preferences or a
 * cache file, not through the type code.
 */
package app.core.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.u2c7u2cbu2c8;
import android.util.Base64;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.session.legacy.u2cfu2cau2e1;
import androidx.media3.ui.u2c1u5d9u2c0;

import authlog.AuthLogger;

import cache.KeyReference;
import cache.SettingsCache;

import client.BaseClient;

import collection.PersistentSortedSet;
import collection.SetIterator;

import com.apex.io.R;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.cloudmessaging.zza;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.u2beu2bbu2b3;
import com.google.android.gms.internal.ads.u2c6u2b3u2bd;
import com.google.android.gms.internal.ads.u2c9u2c1u2ca;
import com.google.android.gms.internal.ads.u2cau2b4u2bd;
import com.google.android.gms.internal.ads.u2d1u2b2;
import com.google.android.gms.internal.cast.u2b2u2cfu1427;
import com.google.android.gms.internal.cast.u2ccu2b4u2be;
import com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf;
import com.google.android.gms.internal.firebase_auth_api.u1427u2bcu2d1;
import com.google.android.gms.internal.firebase_auth_api.u2b9u2bfu2be;
import com.google.android.gms.internal.firebase_auth_api.u2c6u1427u2ca;
import com.google.android.gms.internal.firebase_auth_api.u2c7u2cfu2ce;
import com.google.android.gms.internal.firebase_auth_api.u2c9u2c8u2c1;
import com.google.android.gms.internal.firebase_auth_api.u2cau2c7u2b4;
import com.google.android.gms.internal.play_billing.u2e1u2cau2d1;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.settings.DataDeletionActivity;

import common.ItemContainer;

import concurrent.AsyncSupplier;
import concurrent.AsyncTaskBody;
import concurrent.CompletedFuture;
import concurrent.FutureUtils;
import concurrent.InlineExecutor;
import concurrent.ListenableTask;
import concurrent.PendingFuture;
import concurrent.RunState;
import concurrent.SerialExecutor;

import config.Settings;
import config.SettingsRequest;

import configcache.ConfigSnapshot;
import configcache.ConfigStore;

import diagnostics.DiagnosticLog;

import errors.RolloutException;

import fetch.SettingsFetcher;

import fileio.CloseHelper;

import format.FormatSpec;
import format.FormatSpecs;

import imagedata.ImageResult;

import images.BitmapCallback;
import images.ImageTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import keys.EntryKey;

import media.MediaCallback;
import media.MediaClient;

import io.reactivex.rxjava3.core.CompletableObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import range.Bound;

import remote.QueueManager;
import remote.RemoteApi;
import remote.RemoteCallback;
import remote.RemoteClient;
import remote.RemoteLogger;
import remote.RemoteService;
import remote.RequestListener;

import rollouts.RolloutAssignment;
import rollouts.RolloutAssignmentBuilder;
import rollouts.RolloutsSnapshot;

import settingsjson.SettingsParser;

import store.IndexedStore;

import io.reactivex.rxjava3.disposables.Disposable;

import tabintent.TabIntent;

import tabs.TabIntentBuilder;

import app.sync.tasks.TaskCallable;

import text.StringConcat;

import tracking.TrackedItem;
import tracking.TrackedItemSet;

import ui.Toasts;

import views.ViewFinder;

import web.LoadCallback;
import web.WebLog;

/**
 * The class implements several callback interfaces, but a given instance is only meaningful for
 * the one interface that matches the slots its constructor filled.
 */
public class ObjectHolder implements BitmapCallback, RequestListener, u2beu2bbu2b3, SuccessContinuation, CompletableObserver, u2cau2b4u2bd, OnCompleteListener {
    /**
     * Every constructor sets this, but only toString reads it, to pick the type 11 rendering.
     */
    public final int type;
    /**
     * Public and mutable; several methods replace it with a new value instead of changing the
     * object it holds.
     */
    public Object first;
    public Object second;
    /**
     * Cached holder reused by getInstance for as long as the requested key stays the same.
     */
    public static ObjectHolder sInstance;
    @Override
    public void accept(Object obj, Object obj2) {
        // Expects first to be the RemoteApi and second the String array captured at construction;
        // obj and obj2 are supplied per call.
        RemoteApi remoteApi = (RemoteApi) this.first;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseClient baseClient = (RemoteClient) obj;
        RemoteCallback onlineClientDetailsCallback = new RemoteCallback(remoteApi, taskCompletionSource, 2);
        u2d1u2b2 remoteService = (RemoteService) baseClient.getService();
        ApiMetadata apiMetadata = u2b2u2cfu1427.ʾˁʴ();
        String[] strArr = (String[]) this.second;
        // The order of writes below fixes the parcel layout (callback, string array, metadata), so
        // reordering them changes what the transaction carries.
        Parcel parcel = remoteService.ˊᐧ();
        u2ccu2b4u2be.ʾˁʴ(parcel, onlineClientDetailsCallback);
        parcel.writeStringArray(strArr);
        u2ccu2b4u2be.ʲʴʾ(parcel, apiMetadata);
        // Sends the filled parcel with transaction code 7.
        remoteService.ʼˑˉ(parcel, 7);
    }

    @Override
    public void onComplete(Task task) {
        // first holds the activity and second the string sent as the browser application id extra;
        // task.getResult() must be a Uri, and Task.getResult throws if the task failed.
        RecaptchaActivity recaptchaActivity = (RecaptchaActivity) this.first;
        String str = (String) this.second;
        AuthLogger authLogger = RecaptchaActivity.ˋיˉ;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The probe intent has no data, so this only asks whether any activity handles a bare VIEW
        // action; if none does, the activity's fallback runs and nothing is launched.
        if (recaptchaActivity.getPackageManager().resolveActivity(intent, 0) == null) {
            recaptchaActivity.ˡˏˎ();
            return;
        }
        List<ResolveInfo> queryIntentServices = recaptchaActivity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        // With no custom-tabs service installed, a plain VIEW intent for the Uri is used instead
        // of a custom tab.
        if (queryIntentServices == null || queryIntentServices.isEmpty()) {
            Intent intent2 = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
            intent2.putExtra("com.android.browser.application_id", str);
            // 1073741824 is Intent.FLAG_ACTIVITY_NO_HISTORY and 268435456 is
            // Intent.FLAG_ACTIVITY_NEW_TASK; both branches set the same pair.
            intent2.addFlags(1073741824);
            intent2.addFlags(268435456);
            recaptchaActivity.startActivity(intent2);
            return;
        }
        TabIntent tabIntent = new TabIntentBuilder().build();
        tabIntent.intent.addFlags(1073741824);
        tabIntent.intent.addFlags(268435456);
        tabIntent.intent.setData((Uri) task.getResult());
        // The custom tab is launched with the options bundle the builder produced, not with only
        // the intent.
        recaptchaActivity.startActivity(tabIntent.intent, tabIntent.options);
    }

    @Override
    public void onError(Throwable th) {
        // first is the operation tag and second the activity; the failure is logged at WARNING
        // with its stack trace before the UI is updated.
        Logger logger = DataDeletionActivity.LOGGER;
        Level level = Level.WARNING;
        logger.log(level, th.getMessage(), th);
        th.getLocalizedMessage();
        DataDeletionActivity dataDeletionActivity = (DataDeletionActivity) this.second;
        dataDeletionActivity.binding.progressView.root.setVisibility(View.GONE);
        // Only the "epg_delete_tag" operation gets its own message; every other failure shows the
        // generic error. The progress view is hidden in both cases.
        if (((String) this.first).equals("epg_delete_tag")) {
            Toasts.show(dataDeletionActivity, 1, dataDeletionActivity.getString(R.string.epg_data_delete_error));
        } else {
            Toasts.show(dataDeletionActivity, 1, dataDeletionActivity.getString(R.string.error_something_went_wrong));
        }
    }

    @Override
    public Task then(Object obj) throws InterruptedException, ExecutionException, JSONException {
        Void ignored = (Void) obj;
        u2cbu2ccu2bf controller = (u2cbu2ccu2bf) this.second;
        // get() blocks the calling thread until the callable finishes and rethrows its failure as
        // ExecutionException, which this method declares.
        JSONObject jSONObject = (JSONObject) ((SettingsFetcher) this.first).executors.background.submit(new TaskCallable(this, 4)).get();
        // A null response leaves the file, preferences and references unchanged, but the returned
        // task still succeeds.
        if (jSONObject != null) {
            // Parsing happens before expires_at is added, so the parser sees the response exactly
            // as fetched, while the cache file gets the extra field.
            Settings settings = ((SettingsParser) controller.ʾˁʴ).parse(jSONObject);
            SettingsCache settingsCache = (SettingsCache) controller.ˆיʾ;
            long j = settings.expiresAt;
            Objects.requireNonNull(settingsCache);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            }
            FileWriter fileWriter = null;
            try {
                try {
                    // put changes the fetched JSONObject in place, so the logged object below also
                    // carries expires_at.
                    jSONObject.put("expires_at", j);
                    fileWriter = new FileWriter((File) settingsCache.file);
                    fileWriter.write(jSONObject.toString());
                    fileWriter.flush();
                } catch (Exception unused) {
                }
            } finally {
                // Runs even when the FileWriter constructor failed, in which case the writer is
                // still null.
                CloseHelper.closeOrLog(fileWriter, "Failed to close settings writer.");
            }
            u2cbu2ccu2bf.ʿʲʴ("Loaded settings: ", jSONObject);
            String str = (String) ((SettingsRequest) controller.ʲʴʾ).instanceId;
            SharedPreferences.Editor edit = ((Context) controller.ʳˋˑ).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            // The instance id from the request is stored so that a later run can read it back
            // under the same preference key.
            edit.putString("existing_instance_identifier", str);
            edit.apply();
            ((AtomicReference) controller.ˏˆˉ).set(settings);
            ((TaskCompletionSource) ((AtomicReference) controller.ʽˇʾ).get()).trySetResult(settings);
        }
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        switch (this.type) {
            // Renders holders built by the single-argument constructor, e.g. second of class Foo
            // with entries "x=1" and "y=2" gives "Foo{x=1, y=2}"; a null second throws
            // NullPointerException.
            case 11:
                // 100 is only the starting capacity; longer output grows the builder.
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                int size = ((ArrayList) this.first).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((ArrayList) this.first).get(i));
                    // The separator is skipped after the last entry, so an empty list gives just
                    // "Foo{}".
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        DataDeletionActivity dataDeletionActivity = (DataDeletionActivity) this.second;
        // The subscription is added to the activity's own collection held in second; first is not
        // used here.
        dataDeletionActivity.subscriptions.add(subscription);
    }

    public ObjectHolder(int i, boolean z) {
        this.type = i;
    }

    /**
     * The arguments are stored crosswise: the first object goes into second and the second into
     * first.
     */
    public ObjectHolder(int i, Object first, Object second, boolean z) {
        this.type = i;
        this.first = second;
        this.second = first;
    }

    public ObjectHolder(int i, Object first, Object second) {
        this.type = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Only first is filled; second stays null.
     */
    public ObjectHolder(int i, Object first, boolean z) {
        this.type = i;
        this.first = first;
    }

    public ObjectHolder(int i, Object first, Object second, Object third) {
        // The first object argument is dropped; the second goes into first and the third into
        // second.
        this.type = i;
        this.first = second;
        this.second = third;
    }

    @Override
    public void onComplete() {
        DataDeletionActivity dataDeletionActivity = (DataDeletionActivity) this.second;
        Logger logger = DataDeletionActivity.LOGGER;
        // onDataDeleted runs before the progress view is hidden.
        dataDeletionActivity.onDataDeleted();
        dataDeletionActivity.binding.progressView.root.setVisibility(View.GONE);
    }

    public ObjectHolder(Context context) {
        // second starts null and is filled lazily by getBackendFactory with the name-to-class map.
        this.type = 12;
        this.second = null;
        this.first = context;
    }

    /**
     * On the first call, reads the meta-data of the TransportBackendDiscovery service and caches a
     * map from backend name to class name in second; later calls reuse the map and only do the
     * reflective lookup.
     */
    public CctBackendFactory getBackendFactory(String str) {
        CctBackendFactory cctBackendFactory = null;
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            BaseBundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData would not be filled
                    // in.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, (Class<?>) TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
            Map backends;
            if (bundle == null) {
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);
                    // Only String values under keys starting with "backend:" count; other entries
                    // are ignored.
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        // For key "backend:a.b.F" with value "cct, x" this maps "cct" and "x" to
                        // "a.b.F": the -1 limit keeps empty pieces, and trimming plus the isEmpty
                        // check drops them, and substring(8) strips the 8-character "backend:"
                        // prefix. A name listed under two keys keeps whichever key the bundle
                        // iterates last.
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String trim = str3.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, str2.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.second = backends;
        }
        // An unknown name returns null without reflection.
        String str4 = (String) ((Map) this.second).get(str);
        if (str4 == null) {
            return null;
        }
        try {
            // Passing null to getDeclaredConstructor and newInstance means no parameters, so the
            // class needs a no-argument constructor. A class that is not a CctBackendFactory
            // subclass makes asSubclass throw ClassCastException, which none of the handlers below
            // catch.
            cctBackendFactory = (CctBackendFactory) Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException unused2) {
            new StringBuilder("Class ").append(str4).append(" is not found.");
        } catch (IllegalAccessException unused3) {
            new StringBuilder("Could not instantiate ").append(str4).append(".");
        } catch (InstantiationException unused4) {
            new StringBuilder("Could not instantiate ").append(str4).append(".");
        } catch (NoSuchMethodException unused5) {
            new StringBuilder("Could not instantiate ").append(str4);
        } catch (InvocationTargetException unused6) {
            new StringBuilder("Could not instantiate ").append(str4);
        }
        // Null when any of the caught reflection failures occurred.
        return cctBackendFactory;
    }

    public ObjectHolder(FormatSpec formatSpec, int[] iArr) {
        this.type = 9;
        // Stores whatever FormatSpecs.copyOf returns for the spec, with the int array as given.
        this.first = FormatSpecs.copyOf(formatSpec);
        this.second = iArr;
    }

    public ObjectHolder(Object second, int i) {
        this.type = i;
        // first stays null.
        this.second = second;
    }

    public ObjectHolder(int i) {
        this.type = i;
        // Prepares the slot layout that the methods used with each type code expect.
        switch (i) {
            case 7:
                List list = Collections.EMPTY_LIST;
                u2c1u5d9u2c0 byKey = KeyReference.BY_KEY;
                // Two sets over the same references, one ordered BY_KEY (read by isMember) and one
                // ordered BY_ID (walked by collectByType).
                this.first = new PersistentSortedSet(byKey, list);
                u2c1u5d9u2c0 byId = KeyReference.BY_ID;
                this.second = new PersistentSortedSet(byId, list);
                return;
            case 16:
                // second stays null until getSnapshot builds the read-only copy.
                this.first = new HashMap();
                return;
            case 17:
                CompletedFuture obj = CompletedFuture.VOID;
                // Seeding with an already completed future lets the first chainFuture call start
                // its task without waiting.
                this.first = new AtomicReference(obj);
                this.second = new u2c7u2cbu2c8(14, false);
                return;
            case 21:
                // Two containers, used by dispatch and hasPending.
                this.first = new ItemContainer(27);
                this.second = new ItemContainer(27);
                return;
            case 29:
                // clearValues empties only the first of these arrays.
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
            default:
                this.first = new IndexedStore(11);
                this.second = new androidx.mediarouter.media.u2cbu2c1u2bb();
                return;
        }
    }

    public ObjectHolder(ImageTask imageTask, ImageResult imageResult) {
        this.type = 4;
        this.first = imageResult;
        // first is assigned before this check, but a null task still aborts construction with
        // NullPointerException.
        Objects.requireNonNull(imageTask);
        this.second = imageTask;
    }

    public ObjectHolder(QueueManager queueManager, RequestListener requestListener) {
        this.type = 5;
        // The listener may be null; onEvent and onQueueEvent check for that and then do nothing.
        this.first = requestListener;
        Objects.requireNonNull(queueManager);
        this.second = queueManager;
    }

    public ObjectHolder(Bound lower, Bound upper) {
        this.type = 13;
        // Equal values are allowed, e.g. 3 and 3 form a one-point range, while 5 and 2 throw
        // IllegalArgumentException.
        if (lower.value <= upper.value) {
            this.first = lower;
            this.second = upper;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static ObjectHolder getInstance(Context context, String key) {
        // Only the most recent key is cached: asking for "a", then "b", then "a" builds three
        // instances and repeats the key setup each time.
        if (sInstance == null || !Objects.equals((String) sInstance.first, key)) {
            sInstance = new ObjectHolder(context, key);
        }
        return sInstance;
    }

    public static ObjectHolder bindProgressView(View view) {
        TextView title = (TextView) ViewFinder.findById(view, R.id.progress_view_title);
        // A missing title throws NullPointerException naming the resource; a root that is not a
        // ConstraintLayout fails the cast below.
        if (title == null) {
            String resourceName = view.getResources().getResourceName(R.id.progress_view_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ObjectHolder(2, (ConstraintLayout) view, title);
    }

    /**
     * Counts the complete groups of {@code groupSize} among {@code count} items; a trailing group
     * that lacks only one item is counted as well.
     */
    public static int countGroups(int count, int groupSize) {
        // Worked example with groupSize 3: 7 items make groups after items 3 and 6 with one left,
        // and 1+1 < 3, so 2; 8 items leave two, 2+1 >= 3, so 3. A count of 0 gives 0.
        int inGroup = 0;
        int groups = 0;
        for (int i = 0; i < count; i++) {
            if (++inGroup == groupSize) {
                groups++;
                inGroup = 0;
            } else if (inGroup > groupSize) {
                groups++;
                inGroup = 1;
            }
        }
        return inGroup > 0 && inGroup + 1 >= groupSize ? groups + 1 : groups;
    }

    public ObjectHolder(Context context, String key) {
        // Type 28 keeps the key in first and whatever the key setup yields in second; a failed
        // setup leaves second null, and getPublicKey and decrypt then return null.
        this.type = 28;
        this.first = key;
        u2c7u2cfu2ce keysetManager = null;
        try {
            u1427u2bcu2d1.ʳˋˑ();
            u2c6u2b3u2bd keysetBuilder = new u2c6u2b3u2bd(3);
            // Each key gets its own preference name and master key URI, so different keys never
            // share stored key material.
            String str = "com.google.firebase.auth.api.crypto." + key;
            if (context == null) {
                // This IllegalArgumentException is not one of the caught exceptions, so a null
                // context fails construction.
                throw new IllegalArgumentException("need an Android context");
            }
            keysetBuilder.ᵔיʾ = context;
            keysetBuilder.ˏʲˇ = "GenericIdpKeyset";
            keysetBuilder.ˡˏˎ = str;
            keysetBuilder.יˉˁ = u2cau2c7u2b4.ʳˋˑ;
            String masterKeyUri = "android-keystore://firebear_master_key_id." + key;
            if (masterKeyUri.startsWith("android-keystore://")) {
                keysetBuilder.ˌˇˑ = masterKeyUri;
                keysetManager = keysetBuilder.ˏʽˀ();
            } else {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
        } catch (GeneralSecurityException e) {
            "Exception encountered during crypto setup:\n".concat(String.valueOf(e.getMessage()));
        } catch (IOException e2) {
            "Exception encountered during crypto setup:\n".concat(String.valueOf(e2.getMessage()));
        }
        this.second = keysetManager;
    }

    /**
     * Builds one assignment per rollout in the snapshot, filling each parameter value from the
     * active store in first, then the defaults store in second, then the empty string.
     */
    public RolloutsSnapshot parseRollouts(ConfigSnapshot configSnapshot) throws RolloutException {
        JSONArray jSONArray = configSnapshot.rollouts;
        // Every assignment in this snapshot carries the same template version.
        long j = configSnapshot.templateVersion;
        HashSet hashSet = new HashSet();
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("rolloutId");
                JSONArray jSONArray2 = jSONObject.getJSONArray("affectedParameterKeys");
                if (jSONArray2.length() > 1) {
                    String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jSONArray2);
                }
                // Only the first affected key is used; an empty key array gives the empty string
                // as the key.
                String optString = jSONArray2.optString(0, "");
                // Both stores are read again for every rollout, so the current snapshot at that
                // moment is used.
                ConfigSnapshot activeSnapshot = ((ConfigStore) this.first).current();
                String str = null;
                String string2;
                if (activeSnapshot != null) {
                    try {
                        // getString throws for a missing key; the catch turns that into null so
                        // the defaults store is tried.
                        string2 = activeSnapshot.values.getString(optString);
                    } catch (JSONException e) {
                        string2 = null;
                    }
                } else {
                    string2 = null;
                }
                if (string2 == null) {
                    ConfigSnapshot defaultsSnapshot = ((ConfigStore) this.second).current();
                    if (defaultsSnapshot != null) {
                        try {
                            str = defaultsSnapshot.values.getString(optString);
                        } catch (JSONException e) {
                        }
                    }
                    if (str != null) {
                        string2 = str;
                    } else {
                        string2 = "";
                    }
                }
                int format = RolloutAssignment.FORMAT;
                RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                if (string != null) {
                    builder.rolloutId = string;
                    String string3 = jSONObject.getString("variantId");
                    if (string3 != null) {
                        builder.variantId = string3;
                        if (optString != null) {
                            builder.parameterKey = optString;
                            builder.parameterValue = string2;
                            builder.templateVersion = j;
                            builder.setFlags |= 1;
                            // Assignments go into a HashSet, so the result has no fixed order.
                            hashSet.add(builder.build());
                        } else {
                            throw new NullPointerException("Null parameterKey");
                        }
                    } else {
                        throw new NullPointerException("Null variantId");
                    }
                } else {
                    throw new NullPointerException("Null rolloutId");
                }
            } catch (JSONException e) {
                throw new RolloutException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsSnapshot(hashSet);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        ImageResult imageResult = (ImageResult) this.first;
        // The bitmap is stored on the result before the result is handed to the task, so deliver
        // sees a filled result.
        imageResult.bitmap = bitmap;
        ((ImageTask) this.second).result = imageResult;
        ((ImageTask) this.second).deliver();
    }

    public String getPublicKey() {
        // Null when key setup failed in the constructor.
        if (((u2c7u2cfu2ce) this.second) == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        u2c7u2cfu2ce keysetWriter = new u2c7u2cfu2ce(outputStream, 9);
        try {
            // Locks on the object in second, the same lock decrypt takes.
            synchronized (((u2c7u2cfu2ce) this.second)) {
                ((u2c7u2cfu2ce) this.second).ʲʹ().ʳˈʴ().ˎיʴ(keysetWriter);
            }
        } catch (GeneralSecurityException e) {
            "Exception encountered when attempting to get Public Key:\n".concat(String.valueOf(e.getMessage()));
            return null;
        } catch (IOException e2) {
            "Exception encountered when attempting to get Public Key:\n".concat(String.valueOf(e2.getMessage()));
            return null;
        }
        // 8 is Base64.URL_SAFE, so '-' and '_' replace '+' and '/'; decrypt decodes with the same
        // flag.
        return Base64.encodeToString(outputStream.toByteArray(), 8);
    }

    @Override
    public void ʳˋˑ(u2c9u2c1u2ca failure) {
        // first holds the URL and second the callback that receives the outcome.
        String str = (String) this.first;
        String failureText = failure.toString();
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(failureText).length();
        // The extra 21 chars of capacity are the 20-character "Failed to load URL: " plus the
        // newline; a null URL is written as "null".
        String message = StringConcat.appendAll(new StringBuilder(length + 21 + length2), "Failed to load URL: ", str, "\n", failureText);
        int level = WebLog.LEVEL;
        DiagnosticLog.log(message);
        ((LoadCallback) this.second).complete(null);
    }

    @Override
    public void onEvent(String str, long j, long j2, long j3) {
        // Forwards the event unchanged when a listener was given, and does nothing otherwise.
        RequestListener requestListener = (RequestListener) this.first;
        if (requestListener != null) {
            requestListener.onEvent(str, j, j2, j3);
        }
    }

    /** Removes every reference with the given id and returns the keys they pointed to. */
    public PersistentSortedSet collectByType(int i) {
        // Seeks in the BY_ID set from a reference with the empty key and id i, and walks forward
        // until the id changes.
        EntryKey emptyKey = EntryKey.empty();
        SetIterator cursor = ((PersistentSortedSet) this.second).iteratorFrom(new KeyReference(emptyKey, i));
        PersistentSortedSet keys = EntryKey.EMPTY_SET;
        while (((Iterator) cursor.iterator).hasNext()) {
            KeyReference next = (KeyReference) cursor.next();
            if (next.id != i) {
                break;
            }
            keys = keys.insert(next.key);
            // remove returns a set that is assigned back to the slot, while the cursor keeps
            // walking the set it was created from, so removing during the loop does not disturb
            // it.
            this.first = ((PersistentSortedSet) this.first).remove(next);
            this.second = ((PersistentSortedSet) this.second).remove(next);
        }
        return keys;
    }

    /**
     * Builds the read-only copy once and returns that same copy until replaceMap discards it.
     */
    public synchronized Map getSnapshot() {
        if (((Map) this.second) == null) {
            this.second = Collections.unmodifiableMap(new HashMap((HashMap) this.first));
        }
        return (Map) this.second;
    }

    public synchronized void replaceMap(HashMap hashMap) {
        // The cached copy is dropped first so the next getSnapshot rebuilds it from the new
        // contents; both methods lock the same holder.
        this.second = null;
        ((HashMap) this.first).clear();
        ((HashMap) this.first).putAll(hashMap);
    }

    public void addEntry(Object obj, String key) {
        // Adds "key=value" to the list that toString prints; a null value becomes "null", and the
        // capacity is the key, the '=' and the value.
        int length = key.length();
        String valueOf = String.valueOf(obj);
        int length2 = valueOf.length();
        String entry = u2e1u2cau2d1.ʲʹ(new StringBuilder(length + 1 + length2), key, "=", valueOf);
        ((ArrayList) this.first).add(entry);
    }

    public String decrypt(String str) {
        // Null when key setup failed; a call never produces output without a keyset.
        if (((u2c7u2cfu2ce) this.second) == null) {
            return null;
        }
        try {
            synchronized (((u2c7u2cfu2ce) this.second)) {
                u2cfu2cau2e1 keysetHandle = ((u2c7u2cfu2ce) this.second).ʲʹ();
                try {
                    // When this check is true, the exception becomes IllegalStateException, which
                    // the outer catch (GeneralSecurityException only) does not take, so it reaches
                    // the caller instead of a null return.
                    if (u2c9u2c8u2c1.ʳˋˑ()) {
                        throw new GeneralSecurityException("Cannot use non-FIPS-compliant HybridConfigurationV1 in FIPS mode");
                    }
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
                u2b9u2bfu2be hybridDecrypt = (u2b9u2bfu2be) keysetHandle.ˎˉᐧ(u2c6u1427u2ca.ʾˁʴ, u2b9u2bfu2be.class);
                // Input is decoded with flag 8 to match getPublicKey, and the bytes are read as
                // UTF-8; invalid Base64 throws IllegalArgumentException from Base64.decode.
                return new String(hybridDecrypt.zza(Base64.decode(str, 8)), StandardCharsets.UTF_8);
            }
        } catch (GeneralSecurityException e) {
            "Exception encountered while decrypting bytes:\n".concat(String.valueOf(e.getMessage()));
            return null;
        }
    }

    public ObjectHolder(IBinder iBinder) throws RemoteException {
        this.type = 19;
        // getInterfaceDescriptor can itself throw RemoteException, which the constructor passes
        // on.
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            // Exactly one slot is filled, by descriptor: first for a platform Messenger, second
            // for the compat type; the other stays null.
            this.first = new Messenger(iBinder);
            this.second = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.second = new zza(iBinder);
            this.first = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            String concat = valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: ");
            // Any other descriptor fails construction with RemoteException.
            throw new RemoteException();
        }
    }

    public ObjectHolder(Object second) {
        this.type = 11;
        this.second = second;
        // Starts with an empty list that addEntry fills and toString prints.
        this.first = new ArrayList();
    }

    public boolean sameChannelAt(int i, int i2) {
        // Compares the Channel at i in the first list with the Channel at i2 in the second list;
        // an index out of range throws.
        return ((Channel) ((List) this.first).get(i)).getId() == ((Channel) ((List) this.second).get(i2)).getId();
    }

    /**
     * Runs the supplied work strictly after the work from the previous call, using first as the
     * tail of the chain.
     */
    public ListenableFuture chainFuture(AsyncSupplier asyncSupplier, Executor executor) {
        // getClass on a null executor throws NullPointerException before any state changes.
        executor.getClass();
        SerialExecutor serialExecutor = new SerialExecutor(RunState.NOT_RUN);
        serialExecutor.delegate = executor;
        serialExecutor.sequencer = this;
        ItemContainer container = new ItemContainer(25, serialExecutor, asyncSupplier, false);
        PendingFuture pendingFuture = new PendingFuture();
        // getAndSet swaps in the new pending future atomically, so two concurrent calls each get a
        // different predecessor: with calls A then B, A waits on the seed future and B waits on
        // A's pending future.
        ListenableFuture andSet = (ListenableFuture) ((AtomicReference) this.first).getAndSet(pendingFuture);
        ListenableTask listenableTask = new ListenableTask();
        listenableTask.body = new AsyncTaskBody(listenableTask, container);
        // The task starts only when the predecessor completes, and it is dispatched through the
        // serial executor onto the supplied executor.
        andSet.addListener(listenableTask, serialExecutor);
        ListenableFuture future = FutureUtils.nonCancelling(listenableTask);
        androidx.media3.session.u2bdu2beu2ca completionListener = new androidx.media3.session.u2bdu2beu2ca(listenableTask, pendingFuture, andSet, future, serialExecutor, 3);
        InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
        // The same listener watches the returned future and the task, and it also holds the
        // pending future, the predecessor and the serial executor.
        future.addListener(completionListener, inlineExecutor);
        listenableTask.addListener(completionListener, inlineExecutor);
        return future;
    }

    public boolean hasPending() {
        // True when either container still holds items; false only when both are empty.
        return !(((TrackedItemSet) ((ItemContainer) this.second).items).isEmpty() && ((TrackedItemSet) ((ItemContainer) this.first).items).isEmpty());
    }

    public void clearValues() {
        ((SparseIntArray) this.first).clear();
    }

    /** Tells whether any reference points to the given key. */
    public boolean isMember(EntryKey entryKey) {
        // Checks the first reference at or after (key, 0) in the BY_KEY set; an empty set or a
        // reference with a different key gives false.
        SetIterator cursor = ((PersistentSortedSet) this.first).iteratorFrom(new KeyReference(entryKey, 0));
        if (((Iterator) cursor.iterator).hasNext()) {
            return ((KeyReference) cursor.next()).key.equals(entryKey);
        }
        return false;
    }

    public void reset() {
        // After this, any method that casts and uses a slot throws NullPointerException.
        this.first = null;
        this.second = null;
    }

    @Override
    public void onQueueEvent(String str, long j, int i, Object obj, long j2, long j3) {
        RequestListener requestListener = (RequestListener) this.first;
        if (requestListener != null) {
            // Event code 2001 first logs the queue's sequence number and tells every registered
            // media callback that the queue changed, then the event is forwarded.
            if (i == 2001) {
                QueueManager queueManager = (QueueManager) this.second;
                Object[] objArr = new Object[1];
                objArr[0] = Integer.valueOf(queueManager.sequenceNumber);
                RemoteLogger remoteLogger = (RemoteLogger) queueManager.logger;
                String tag = remoteLogger.tag;
                remoteLogger.debug("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", objArr);
                // The callback list is a CopyOnWriteArrayList, so callbacks can register or
                // unregister during this loop without breaking it.
                for (MediaCallback mediaCallback : (CopyOnWriteArrayList<MediaCallback>) ((MediaClient) queueManager.clientHolder.client).callbacks) {
                    mediaCallback.onQueueChanged();
                }
                i = 2001;
            }
            // Without a listener in first, nothing happens, not even the 2001 callbacks.
            requestListener.onQueueEvent(str, j, i, obj, j2, j3);
        }
    }

    /** Adds the item to both containers, or only to the second one when the first lacks it. */
    public void dispatch(TrackedItem trackedItem, boolean z) {
        ItemContainer secondContainer = (ItemContainer) this.second;
        ItemContainer firstContainer = (ItemContainer) this.first;
        // With z true, the item goes into both containers even if the first already had it; with z
        // false and the item already in the first container, nothing is added.
        if (z) {
            firstContainer.add(trackedItem);
            secondContainer.add(trackedItem);
        } else if (((TrackedItemSet) firstContainer.items).contains(trackedItem)) {
        } else {
            secondContainer.add(trackedItem);
        }
    }
}
