/*
 * Holds many unrelated roles in one class. The int kind chosen by the constructor decides what the
 * three untyped slots primary, secondary and tertiary hold, and each method casts those slots back
 * to the types its role expects. Roles include a Room access object over the epg_programs table, a
 * reader for styled attributes, a subtitle cue track with sorted event times, an HTTPS GET client,
 * a DRM session manager cache, a Compose graphics-layer factory, RxJava observers for the playlist
 * screen, and callbacks for binder calls, token tasks and measurement uploads. Calling a method on
 * an instance built for a different role fails with a ClassCastException or a
 * NullPointerException, so each instance must only be used through the methods of its own role.
 */
package app.bridge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcel;
import android.support.v4.media.session.u2c7u2cbu2c8;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.u2c0u2c8u2b2;
import androidx.compose.ui.graphics.layer.view.DrawChildContainer;
import androidx.compose.ui.graphics.layer.view.ViewLayerContainer;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.u2b4u2cfu2bc;
import androidx.media3.session.u2ccu2d1u1d54;
import androidx.media3.ui.u2c1u5d9u2c0;
import androidx.mediarouter.media.u2cbu1d54u2c1;

import com.apex.io.R;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.internal.ads.u2d1u2b2;
import com.google.android.gms.internal.cast.u2b2u2cfu1427;
import com.google.android.gms.internal.cast.u2ccu2b4u2be;
import com.google.android.gms.internal.firebase_auth_api.u1427u2ceu2cb;
import com.google.android.gms.internal.measurement.u2bbu2b9;
import com.google.android.gms.internal.measurement.u2c1u2ccu2cf;
import com.google.android.gms.internal.measurement.u2c6u2bb;
import com.google.android.gms.internal.measurement.u2cau5d9u2c0;
import com.google.android.gms.internal.measurement.u2d1u2c6u2bf;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.fenvivan.fenvivan.channel.Channel;
import com.fenvivan.fenvivan.channelDetails.ChannelDetailsActivity;
import com.fenvivan.fenvivan.database.EpgDatabase_Impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import javax.net.ssl.HttpsURLConnection;

import async.QueuedTask;
import backend.ServiceBackend;
import cache.ActiveResource;
import cache.ResourceEngine;
import callbacks.EventCallback;
import caption.Caption;
import caption.CaptionBuilder;
import castapi.CastConnection;
import castclient.CastDeviceClient;
import castclient.DeviceControllerProxy;
import check.Checks;
import collect.FrozenMap;
import collect.FrozenSet;
import collection.KeyedMap;
import colors.ColorResources;
import cuelist.CueEntry;
import io.reactivex.rxjava3.disposables.Disposable;
import drawscope.DrawScopeState;
import drm.DefaultSessionManager;
import drm.SessionManager;
import app.epg.EpgProgram;
import gmsclient.ServiceClientBase;
import inject.InstanceFactory;
import inject.InstanceSource;
import installations.InstallationsClient;
import instanceid.StoredToken;
import instanceid.TokenResult;
import keys.ResourceKey;
import layer.Layer;
import layer.LayerImpl;
import layer.LegacyLayerImpl;
import layer.RenderNodeLayerImpl;
import layer.ViewLayerImpl;
import layers.CanvasWrapper;
import layers.LayerProvider;
import layers.RenderNodeSupport;
import loading.RetryPolicy;
import loads.LoadRequest;
import measurement.MeasurementFlags;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.ServiceClient;
import measurement.UploadCallback;
import measurement.UploadComponent;
import measurement.UploadStatus;
import mediaitem.DrmSettings;
import mediaitem.MediaDefaults;
import mediaitem.MediaEntry;
import overlay.OverlayBinding;
import persistence.BoundQuery;
import androidx.room.RoomDatabase;
import persistence.ReusableStatement;
import playlist.PlaylistFragment;
import primitives.IntArrays;
import requests.PendingRequests;
import res.FontLoader;
import runtime.ServiceBundle;
import io.reactivex.rxjava3.core.CompletableObserver;
import schedule.ServiceScheduler;
import servicetasks.ServiceRunnable;
import sql.SqlStrings;
import sqlite.CompiledStatement;
import store.ServiceStore;
import subtitle.CaptionTrack;
import support.SupportUtils;
import text.Strings;
import textbuild.BuilderUtils;
import threads.ThreadChecks;
import util.SearchUtils;

public class EpgProgramDao implements com.google.android.gms.common.api.internal.u2beu2bbu2b3, Continuation,
        InstanceFactory, CaptionTrack, CompletableObserver, LayerProvider, UploadCallback {

    /**
     * Static, so all instances share it. createLayer sets it to false the first time building a
     * LegacyLayerImpl throws. After that, every later layer on devices below API 29 skips the
     * legacy path and goes straight to a view-based layer.
     */
    public static boolean legacyLayerSupported = true;
    // Selects which of the roles below this instance serves.
    public final int kind;
    /**
     * What these slots mean depends on the constructor that ran. For example, for kind 0 primary
     * is the EpgDatabase_Impl, secondary the ProgramInserter and tertiary the ProgramDeleter; for
     * kind 9 they are the cue list, the unsorted time array and the sorted time array.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Builds the roles that need no outside input. Kind 15 sets up a serial task queue: a deque of
     * waiting tasks, an empty current-task slot and a single-thread executor that runNextTask
     * feeds. Kind 16 makes three weak-key maps. Any kind other than 14, 15 or 16 puts the shared
     * immutable empty list into both primary and secondary.
     */
    public EpgProgramDao(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.primary = new Object();
                return;
            case 15:
                {
                    this.secondary = new ArrayDeque<>();
                    this.tertiary = null;
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    // Core and maximum pool size are both 1, so tasks passed in by runNextTask run
                    // one at a time in the order they are handed over. The LinkedBlockingQueue has
                    // no capacity bound, so submissions are queued rather than rejected.
                    this.primary = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue);
                    return;
                }
            case 16:
                this.primary = new WeakHashMap<>();
                this.secondary = new WeakHashMap<>();
                this.tertiary = new WeakHashMap<>();
                return;
            default:
                // Collections.EMPTY_LIST is one shared immutable instance. Any attempt to add to
                // either slot throws UnsupportedOperationException.
                this.secondary = this.primary = Collections.EMPTY_LIST;
                return;
        }
    }

    /**
     * Stores the three values in order without checks. resolveDataSource relies on this layout:
     * primary must be a non-null object to lock on, secondary the last DrmSettings seen (null at
     * first), and tertiary the manager built for it.
     */
    public EpgProgramDao(int kind, Object obj, Object obj2, Object obj3) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Sets only the kind; the boolean is ignored and all three slots stay null.
     */
    public EpgProgramDao(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 1 pairs a TypedArray with the Context it came from. The attribute getters read both
     * slots, and once recycleArray has run none of them may be called again.
     */
    public EpgProgramDao(Context context, TypedArray array) {
        this.kind = 1;
        this.primary = context;
        this.secondary = array;
    }

    /**
     * Kind 20 makes the fresh Object in secondary the monitor that createLayer synchronizes on.
     * tertiary starts null until obtainViewLayerContainer fills it.
     */
    public EpgProgramDao(AndroidComposeView view) {
        this.kind = 20;
        this.primary = view;
        this.secondary = new Object();
    }

    /**
     * Kind 2 keeps the router in tertiary and the session in primary. muteStream reads both and
     * does nothing when the session is null.
     */
    public EpgProgramDao(androidx.mediarouter.media.u2bdu2beu2ca router, u2c7u2cbu2c8 session) {
        this.kind = 2;
        this.tertiary = router;
        this.primary = session;
    }

    /**
     * Kind 0 builds the inserter and deleter on the same database object. Their statements
     * therefore run inside the transactions this class opens on primary.
     */
    public EpgProgramDao(EpgDatabase_Impl impl) {
        this.kind = 0;
        this.primary = impl;
        this.secondary = new ProgramInserter(impl, 3);
        this.tertiary = new ProgramDeleter(impl, 3);
    }

    /**
     * Kind 8 keeps the runnable in primary and starts with an empty thread-safe list and an empty
     * map in the other two slots.
     */
    public EpgProgramDao(Runnable runnable) {
        this.kind = 8;
        this.secondary = new CopyOnWriteArrayList<>();
        this.tertiary = new HashMap<>();
        this.primary = runnable;
    }

    /**
     * Kind 6 is a GET request: the base URL and query parameters are kept as given, and tertiary
     * starts as an empty header map that putHeader fills and fetchUrl sends.
     */
    public EpgProgramDao(String url, HashMap params) {
        this.kind = 6;
        this.primary = url;
        this.secondary = params;
        this.tertiary = new HashMap<>();
    }

    /**
     * Kind 9 copies the list before wrapping it unmodifiable, so later changes the caller makes to
     * its own list do not reach the cue track.
     */
    public EpgProgramDao(ArrayList list) {
        this.kind = 9;
        this.primary = Collections.unmodifiableList(new ArrayList<>(list));
        // Start and end time of each cue, two slots per cue.
        this.secondary = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            CueEntry entry = (CueEntry) list.get(i);
            int offset = i * 2;
            long[] times = (long[]) this.secondary;
            times[offset] = entry.start;
            times[offset + 1] = entry.end;
        }
        long[] times = (long[]) this.secondary;
        // tertiary receives a sorted copy of every boundary, while secondary stays aligned with
        // cue order. For example, cues [1,5] and [2,3] give secondary {1,5,2,3} and tertiary
        // {1,2,3,5}. getCues uses the aligned array; the event-time methods use the sorted one.
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Kind 17 maps each LoadRequest to the key of the resource it holds, so releaseRef can find
     * that resource again. The given key sits in secondary.
     */
    public EpgProgramDao(ResourceEngine engine, ResourceKey key) {
        this.kind = 17;
        this.tertiary = engine;
        this.primary = new HashMap<>();
        this.secondary = key;
    }

    /**
     * Kind 18 is the completable observer for playing a channel from the playlist fragment:
     * tertiary is the fragment, primary the activity and secondary the channel to play.
     */
    public EpgProgramDao(PlaylistFragment fragment, ChannelDetailsActivity activity, Channel channel) {
        this.kind = 18;
        this.tertiary = fragment;
        this.primary = activity;
        this.secondary = channel;
    }

    /**
     * Passes 0 as defStyleRes, so only defStyleAttr supplies theme defaults. The returned instance
     * owns the TypedArray and must be released through recycleArray.
     */
    public static EpgProgramDao obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new EpgProgramDao(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * Turns DrmSettings into a fresh DefaultSessionManager. It takes the license URI as a string
     * (null when absent), copies every request header into the callback, checks that each forced
     * track type is 1 or 2, and attaches a private copy of any offline key set id.
     */
    public static DefaultSessionManager buildRequest(DrmSettings settings) {
        String licenseUrl;
        u2b4u2cfu2bc requestProperties = new u2b4u2cfu2bc(4);
        byte[] keySetId = null;
        Uri uri = settings.licenseUri;
        if (uri == null) {
            licenseUrl = null;
        } else {
            licenseUrl = uri.toString();
        }
        u2ccu2d1u1d54 callback = new u2ccu2d1u1d54(licenseUrl, settings.forceDefaultLicenseUri, requestProperties);
        FrozenMap headers = settings.requestHeaders;
        FrozenSet entries = headers.entrySetCache;
        // The entry set is built once and cached on the FrozenMap, so later calls iterate the same
        // set instead of rebuilding it.
        if (entries == null) {
            entries = headers.createEntrySet();
            headers.entrySetCache = entries;
        }
        Iterator iterator = entries.entryIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Calling getClass on the key and the value throws a NullPointerException for a null
            // header name or value before anything is stored.
            key.getClass();
            value.getClass();
            HashMap headerMap = (HashMap) callback.ʴˡˎ;
            // Writes happen under the header map's own lock. Other code that locks the same map
            // therefore never sees a half-done put.
            synchronized (headerMap) {
                ((HashMap) callback.ʴˡˎ).put(key, value);
            }
        }
        HashMap parameters = new HashMap();
        int defaultValue = MediaDefaults.defaultInt;
        RetryPolicy retryPolicy = new RetryPolicy(1);
        UUID uuid = settings.scheme;
        uuid.getClass();
        boolean multiSession = settings.multiSession;
        boolean playClearContent = settings.playClearContent;
        int[] trackTypes = IntArrays.toArray(settings.forcedTrackTypes);
        // Only types 1 and 2 pass the check. For example, {2} passes while {2, 3} fails the
        // argument check on the 3, and no manager is built.
        for (int trackType : trackTypes) {
            int valid = 1;
            if (trackType != 2) {
                if (trackType != 1) {
                    valid = 0;
                }
            }
            Checks.argument(valid != 0);
        }
        // The track-type array is cloned, so the manager keeps its own copy.
        DefaultSessionManager manager = new DefaultSessionManager(uuid, callback, parameters, multiSession, (int[]) trackTypes.clone(), playClearContent, retryPolicy);
        byte[] storedKeySetId = settings.keySetId;
        if (storedKeySetId != null) {
            // The key set id is copied, so later changes to the array inside settings do not reach
            // the manager.
            keySetId = Arrays.copyOf(storedKeySetId, storedKeySetId.length);
        }
        // The state check requires that no sessions exist yet. A manager built just above has
        // none, so the offline key set id is attached before any session can use it.
        Checks.state(manager.sessions.isEmpty());
        manager.offlineKeySetId = keySetId;
        return manager;
    }

    /**
     * Appends URL-encoded UTF-8 values as key=value pairs joined by '&'. Keys are not encoded, and
     * a null value gives an empty value. Pair order follows HashMap iteration, which is
     * unspecified. For params {a: "x y"}, the base /p becomes /p?a=x+y, /p?b=1 becomes
     * /p?b=1&a=x+y, and /p?b=1& becomes /p?b=1&a=x+y. An empty map returns the URL unchanged.
     */
    public static String appendQuery(String url, HashMap params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        // The first pair is written apart from the loop below, so the query never starts with '&'.
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        }
        while (it.hasNext()) {
            Map.Entry nextEntry = (Map.Entry) it.next();
            sb.append("&");
            sb.append((String) nextEntry.getKey());
            sb.append("=");
            sb.append(nextEntry.getValue() != null ? URLEncoder.encode((String) nextEntry.getValue(), "UTF-8") : "");
        }
        String query = sb.toString();
        if (query.isEmpty()) {
            return url;
        }
        if (!url.contains("?")) {
            return Strings.concatThree(url, "?", query);
        }
        // A base URL that already ends in '&' gets no second separator.
        if (!url.endsWith("&")) {
            query = "&".concat(query);
        }
        return Strings.concat(url, query);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        int currentKind = this.kind;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        switch (currentKind) {
            case 3:
                {
                    // The service is fetched from the client passed in as obj and cast to the
                    // binder type whose parcel helpers the rest of this branch uses.
                    u2d1u2b2 binder = (u2c6u2bb) ((u2cau5d9u2c0) obj).ʿʲʴ();
                    u2c1u2ccu2cf eventCallback = new u2c1u2ccu2cf((u2d1u2c6u2bf) this.primary, (EventCallback) this.tertiary);
                    String str = (String) this.secondary;
                    Parcel parcel = binder.ˊᐧ();
                    parcel.writeString(str);
                    u2bbu2b9.ʾˁʴ(parcel, eventCallback);
                    binder.ʾˊʹ(parcel, 28);
                    return;
                }
            default:
                {
                    CastConnection connection = (CastConnection) this.primary;
                    String applicationId = (String) this.secondary;
                    LaunchOptions launchOptions = (LaunchOptions) this.tertiary;
                    ServiceClientBase client = (CastDeviceClient) obj;
                    connection.checkConnected();
                    u2d1u2b2 binder = (DeviceControllerProxy) client.getService();
                    ApiMetadata metadata = u2b2u2cfu1427.ʾˁʴ();
                    Parcel parcel = binder.ˊᐧ();
                    parcel.writeString(applicationId);
                    u2ccu2b4u2be.ʲʴʾ(parcel, launchOptions);
                    u2ccu2b4u2be.ʲʴʾ(parcel, metadata);
                    binder.ʼˑˉ(parcel, 13);
                    // The launch lock guards pendingLaunch, so at most one launch source is
                    // outstanding. An older pending launch is failed with status 2477 before the
                    // new source replaces it.
                    synchronized (connection.launchLock) {
                        if (connection.pendingLaunch != null) {
                            connection.failPendingLaunch(2477);
                        }
                        connection.pendingLaunch = source;
                    }
                    return;
                }
        }
    }

    @Override
    public Object get() {
        ServiceBackend backend = (ServiceBackend) ((InstanceSource) this.primary).get();
        ServiceStore serviceStore = (ServiceStore) ((InstanceSource) this.secondary).get();
        ServiceScheduler scheduler = (ServiceScheduler) ((InstanceSource) this.tertiary).get();
        return new ServiceBundle(backend, serviceStore, scheduler);
    }

    @Override
    public List getCues(long timeUs) {
        List list = (List) this.primary;
        ArrayList cues = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            long[] times = (long[]) this.secondary;
            int offset = i * 2;
            if (times[offset] <= timeUs && timeUs < times[offset + 1]) {
                CueEntry entry = (CueEntry) list.get(i);
                Caption caption = entry.caption;
                // A line equal to -Float.MAX_VALUE sends the entry to the list that gets stacked
                // line positions below; any other line keeps the caption as it is.
                if (caption.line == -3.4028235E38f) {
                    unpositioned.add(entry);
                } else {
                    cues.add(caption);
                }
            }
        }
        // Cues without a line position are stacked on consecutive lines.
        Collections.sort(unpositioned, new u2c1u5d9u2c0(22));
        for (int i = 0; i < unpositioned.size(); i++) {
            CaptionBuilder builder = ((CueEntry) unpositioned.get(i)).caption.buildUpon();
            // The i-th sorted cue gets line -1-i. For example, three such cues get -1, -2 and -3,
            // each with lineType 1.
            builder.line = (-1) - i;
            builder.lineType = 1;
            cues.add(builder.build());
        }
        return cues;
    }

    @Override
    public long getEventTime(int index) {
        // Reads the sorted copy, so event indexes run in time order rather than in cue order. Both
        // argument checks require 0 <= index < count.
        long[] times = (long[]) this.tertiary;
        Checks.argument(index >= 0);
        Checks.argument(index < times.length);
        return times[index];
    }

    @Override
    public int getEventTimeCount() {
        // The count is twice the number of cues, because each cue adds its start and its end,
        // duplicates included.
        return ((long[]) this.tertiary).length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Whatever index the search returns is taken as the next event. An index equal to the
        // array length means no later event exists, and -1 is returned instead.
        long[] times = (long[]) this.tertiary;
        int index = SearchUtils.search(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public void onSubscribe(Disposable handle) {
        ((PlaylistFragment) this.tertiary).disposables.add(handle);
    }

    /**
     * Binds channelId and 299 into the deleter's shared statement, runs it as an update/delete
     * inside a transaction and returns the number of rows it affected. The statement is released
     * in the outer finally, so it goes back to the deleter even when the transaction throws.
     */
    public int countProgramsAt(Long channelId) {
        RoomDatabase db = (EpgDatabase_Impl) this.primary;
        db.assertNotMainThread();
        ReusableStatement deleter = (ProgramDeleter) this.tertiary;
        CompiledStatement statement = deleter.acquire();
        statement.bindLong(1, channelId);
        statement.bindLong(2, 299);
        int count;
        try {
            db.beginTransaction();
            try {
                count = statement.executeUpdateDelete();
                // Marking the transaction successful only after the statement returns means an
                // exception leaves it unmarked, and endTransaction then rolls it back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleter.release(statement);
        }
        return count;
    }

    /**
     * Inserts one program in its own transaction. An insert that throws skips
     * setTransactionSuccessful, so endTransaction rolls the insert back.
     */
    public void insertProgram(EpgProgram program) {
        RoomDatabase db = (EpgDatabase_Impl) this.primary;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ((ProgramInserter) this.secondary).insert(program);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Reads at most one row. With no row, found stays null and empty is true, so the result is
     * true. With any row, found is non-null and the result is false. The method therefore reports
     * whether epg_programs has no rows; the fields mapped from the row do not change the answer.
     */
    public boolean hasNoPrograms() {
        boolean empty;
        BoundQuery query = BoundQuery.acquire(0, "SELECT * FROM epg_programs LIMIT 1");
        RoomDatabase db = (EpgDatabase_Impl) this.primary;
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        try {
            int idIndex = SupportUtils.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = SupportUtils.getColumnIndexOrThrow(cursor, "channel_id");
            int startIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_start");
            int endIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_end");
            int titleIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_title");
            int descriptionIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_description");
            EpgProgram found = null;
            if (cursor.moveToFirst()) {
                EpgProgram program = new EpgProgram();
                program.programId = cursor.getLong(idIndex);
                program.channelId = cursor.getLong(channelIdIndex);
                program.broadcastStart = cursor.getLong(startIndex);
                program.broadcastEnd = cursor.getLong(endIndex);
                if (cursor.isNull(titleIndex)) {
                    program.broadcastTitle = null;
                } else {
                    program.broadcastTitle = cursor.getString(titleIndex);
                }
                if (cursor.isNull(descriptionIndex)) {
                    empty = true;
                    program.broadcastDescription = null;
                } else {
                    empty = true;
                    program.broadcastDescription = cursor.getString(descriptionIndex);
                }
                found = program;
            } else {
                empty = true;
            }
            return found == null ? empty : false;
        } finally {
            cursor.close();
            // The cursor is closed before the query is released, on both the normal and the
            // exception path.
            query.release();
        }
    }

    /**
     * Returns the programs on the given channels that are airing at time: those with
     * broadcast_start <= time and broadcast_end > time. One placeholder is added per id. For
     * example, a set of three ids binds arguments 1 to 3 to the ids and arguments 4 and 5 to time.
     */
    public ArrayList queryActiveProgramsForChannels(HashSet set, Long time) {
        RoomDatabase db = (EpgDatabase_Impl) this.primary;
        StringBuilder builder = Strings.newBuilder("SELECT * FROM epg_programs WHERE channel_id IN (");
        int size = set.size();
        SqlStrings.appendPlaceholders(size, builder);
        builder.append(") AND broadcast_start <= ");
        builder.append("?");
        builder.append(" AND broadcast_end > ");
        builder.append("?");
        int argCount = size + 2;
        BoundQuery query = BoundQuery.acquire(argCount, builder.toString());
        int argIndex = 1;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Long channelId = (Long) it.next();
            if (channelId == null) {
                // A null id binds SQL NULL, and NULL never matches in an IN list, so that slot
                // selects nothing.
                query.bindNull(argIndex);
            } else {
                query.bindLong(argIndex, channelId.longValue());
            }
            argIndex++;
        }
        // The two time arguments follow the ids, at positions size + 1 and size + 2. The index
        // loop above must have moved exactly size places for these to line up.
        query.bindLong(size + 1, time.longValue());
        query.bindLong(argCount, time.longValue());
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        try {
            int idIndex = SupportUtils.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = SupportUtils.getColumnIndexOrThrow(cursor, "channel_id");
            int startIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_start");
            int endIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_end");
            int titleIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_title");
            int descriptionIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_description");
            // Sizes the list from the cursor's row count, so adding the mapped rows does not grow
            // it. Rows come back in whatever order SQLite returns, since the query has no ORDER
            // BY.
            ArrayList programs = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EpgProgram program = new EpgProgram();
                program.programId = cursor.getLong(idIndex);
                program.channelId = cursor.getLong(channelIdIndex);
                program.broadcastStart = cursor.getLong(startIndex);
                program.broadcastEnd = cursor.getLong(endIndex);
                if (cursor.isNull(titleIndex)) {
                    program.broadcastTitle = null;
                } else {
                    program.broadcastTitle = cursor.getString(titleIndex);
                }
                if (cursor.isNull(descriptionIndex)) {
                    program.broadcastDescription = null;
                } else {
                    program.broadcastDescription = cursor.getString(descriptionIndex);
                }
                programs.add(program);
            }
            return programs;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every program on one channel whose broadcast_end is after time, meaning those not
     * yet finished at that instant, with no defined order. For example, with time 100, a program
     * ending at 100 is left out and one ending at 101 is kept.
     */
    public ArrayList queryProgramsAfter(long channelId, long time) {
        BoundQuery query = BoundQuery.acquire(2, "SELECT * FROM epg_programs WHERE channel_id = ? AND broadcast_end > ?");
        query.bindLong(1, channelId);
        query.bindLong(2, time);
        RoomDatabase db = (EpgDatabase_Impl) this.primary;
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        try {
            int idIndex = SupportUtils.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = SupportUtils.getColumnIndexOrThrow(cursor, "channel_id");
            int startIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_start");
            int endIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_end");
            int titleIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_title");
            int descriptionIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_description");
            ArrayList programs = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EpgProgram program = new EpgProgram();
                program.programId = cursor.getLong(idIndex);
                program.channelId = cursor.getLong(channelIdIndex);
                program.broadcastStart = cursor.getLong(startIndex);
                program.broadcastEnd = cursor.getLong(endIndex);
                if (cursor.isNull(titleIndex)) {
                    program.broadcastTitle = null;
                } else {
                    program.broadcastTitle = cursor.getString(titleIndex);
                }
                if (cursor.isNull(descriptionIndex)) {
                    program.broadcastDescription = null;
                } else {
                    program.broadcastDescription = cursor.getString(descriptionIndex);
                }
                programs.add(program);
            }
            return programs;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs the same SQL and the same row mapping as queryProgramsAfter.
     */
    public ArrayList queryProgramsForChannel(long channelId, long time) {
        BoundQuery query = BoundQuery.acquire(2, "SELECT * FROM epg_programs WHERE channel_id = ? AND broadcast_end > ?");
        query.bindLong(1, channelId);
        query.bindLong(2, time);
        RoomDatabase db = (EpgDatabase_Impl) this.primary;
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        try {
            int idIndex = SupportUtils.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = SupportUtils.getColumnIndexOrThrow(cursor, "channel_id");
            int startIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_start");
            int endIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_end");
            int titleIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_title");
            int descriptionIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_description");
            ArrayList programs = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EpgProgram program = new EpgProgram();
                program.programId = cursor.getLong(idIndex);
                program.channelId = cursor.getLong(channelIdIndex);
                program.broadcastStart = cursor.getLong(startIndex);
                program.broadcastEnd = cursor.getLong(endIndex);
                if (cursor.isNull(titleIndex)) {
                    program.broadcastTitle = null;
                } else {
                    program.broadcastTitle = cursor.getString(titleIndex);
                }
                if (cursor.isNull(descriptionIndex)) {
                    program.broadcastDescription = null;
                } else {
                    program.broadcastDescription = cursor.getString(descriptionIndex);
                }
                programs.add(program);
            }
            return programs;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Filters on start <= startBefore and end > endAfter. Passing the same instant for both gives
     * the programs airing then: a program from 10 to 20 matches at 15 but not at 20, because the
     * end is exclusive.
     */
    public ArrayList queryCurrentPrograms(long channelId, long startBefore, long endAfter) {
        BoundQuery query = BoundQuery.acquire(3,
                "SELECT * FROM epg_programs WHERE channel_id = ? AND broadcast_start <= ? AND broadcast_end > ?");
        query.bindLong(1, channelId);
        query.bindLong(2, startBefore);
        query.bindLong(3, endAfter);
        RoomDatabase db = (EpgDatabase_Impl) this.primary;
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        try {
            int idIndex = SupportUtils.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = SupportUtils.getColumnIndexOrThrow(cursor, "channel_id");
            int startIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_start");
            int endIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_end");
            int titleIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_title");
            int descriptionIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_description");
            ArrayList programs = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EpgProgram program = new EpgProgram();
                program.programId = cursor.getLong(idIndex);
                program.channelId = cursor.getLong(channelIdIndex);
                program.broadcastStart = cursor.getLong(startIndex);
                program.broadcastEnd = cursor.getLong(endIndex);
                program.broadcastTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                program.broadcastDescription = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                programs.add(program);
            }
            return programs;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Selects programs on the given channels that are not airing at time, meaning they start after
     * it or ended before it, then groups by channel_id. Each channel yields at most one row, and
     * SQLite takes the other columns from an unspecified row of that group.
     */
    public ArrayList queryProgramsForChannels(HashSet set, Long time) {
        RoomDatabase db = (EpgDatabase_Impl) this.primary;
        StringBuilder builder = Strings.newBuilder("SELECT * FROM epg_programs WHERE channel_id IN (");
        int size = set.size();
        SqlStrings.appendPlaceholders(size, builder);
        // The resulting SQL reads "... channel_id IN (placeholders) AND (broadcast_start > ? OR
        // broadcast_end < ?) GROUP BY channel_id". The parentheses keep the OR from escaping the
        // channel filter.
        String sql = BuilderUtils.appendAndBuild(builder.append(") AND (broadcast_start > ").append("?")
                .append(" OR broadcast_end < "), "?", ") GROUP BY channel_id");
        int argCount = size + 2;
        BoundQuery query = BoundQuery.acquire(argCount, sql);
        int argIndex = 1;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Long channelId = (Long) it.next();
            if (channelId == null) {
                query.bindNull(argIndex);
            } else {
                query.bindLong(argIndex, channelId.longValue());
            }
            argIndex++;
        }
        query.bindLong(size + 1, time.longValue());
        query.bindLong(argCount, time.longValue());
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        try {
            int idIndex = SupportUtils.getColumnIndexOrThrow(cursor, "id");
            int channelIdIndex = SupportUtils.getColumnIndexOrThrow(cursor, "channel_id");
            int startIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_start");
            int endIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_end");
            int titleIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_title");
            int descriptionIndex = SupportUtils.getColumnIndexOrThrow(cursor, "broadcast_description");
            ArrayList programs = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EpgProgram program = new EpgProgram();
                program.programId = cursor.getLong(idIndex);
                program.channelId = cursor.getLong(channelIdIndex);
                program.broadcastStart = cursor.getLong(startIndex);
                program.broadcastEnd = cursor.getLong(endIndex);
                if (cursor.isNull(titleIndex)) {
                    program.broadcastTitle = null;
                } else {
                    program.broadcastTitle = cursor.getString(titleIndex);
                }
                if (cursor.isNull(descriptionIndex)) {
                    program.broadcastDescription = null;
                } else {
                    program.broadcastDescription = cursor.getString(descriptionIndex);
                }
                programs.add(program);
            }
            return programs;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Resolves only resource references, through the shared drawable manager under its lock. An
     * absent attribute, or an inline value whose resource id reads as 0, returns null. Unlike
     * getDrawableAttrOrDefault, this method never falls back to TypedArray.getDrawable.
     */
    public Drawable getDrawableAttr(int index) {
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                androidx.appcompat.widget.u2c7u2c9u2ce drawableManager = androidx.appcompat.widget.u2c7u2c9u2ce.ʳˋˑ();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.ʳˋˑ.ʲˇʴ(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public Drawable getDrawableAttrOrDefault(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return SupportUtils.getDrawable((Context) this.primary, resourceId);
            }
        }
        // Reached for a missing attribute or an inline value, so inline drawables still resolve
        // through the TypedArray itself.
        return typedArray.getDrawable(index);
    }

    /**
     * Tries the resource through ColorResources first. When the attribute is absent, is an inline
     * color, or ColorResources returns null, it falls back to TypedArray.getColorStateList.
     */
    public ColorStateList getColorAttr(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList((Context) this.primary, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Gives the TypedArray back to the framework. After this call none of the attribute getters on
     * this instance may be used.
     */
    public void recycleArray() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Returns null when the attribute holds no resource id or the context is restricted. The
     * TypedValue in tertiary is created on first use and reused as scratch space for every later
     * font load through this instance.
     */
    public Typeface loadFont(int index, int style, u2c0u2c8u2b2 fontCallback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId != 0) {
            if (((TypedValue) this.tertiary) == null) {
                this.tertiary = new TypedValue();
            }
            ThreadLocal threadLocal = FontLoader.typedValueCache;
            if (!((Context) this.primary).isRestricted()) {
                return FontLoader.loadFont((Context) this.primary, resourceId, (TypedValue) this.tertiary, style, fontCallback, true, false);
            }
        }
        return null;
    }

    /**
     * Switches the session to local playback, with audio attributes built from the legacy stream
     * type read from the router, and then drops the reference in secondary. With no session,
     * nothing changes.
     */
    public void muteStream() {
        u2c7u2cbu2c8 session = (u2c7u2cbu2c8) this.primary;
        if (session != null) {
            int streamType = ((androidx.mediarouter.media.u2bdu2beu2ca) this.tertiary).ʿʲʴ.ᵔʻˏ;
            android.support.v4.media.session.u2b2u2ccu2b9 sessionImpl = (android.support.v4.media.session.u2b2u2ccu2b9) session.ᵔיʾ;
            sessionImpl.getClass();
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setLegacyStreamType(streamType);
            sessionImpl.ʳˋˑ.setPlaybackToLocal(builder.build());
            this.secondary = null;
        }
    }

    /**
     * Must run off the main thread. It sends a GET with 10-second connect and read timeouts plus
     * every header from tertiary, reads the whole body as UTF-8 in chunks of 8192 chars, and
     * returns the response code with the body, which is null when there is no stream. For error
     * status codes, HttpURLConnection.getInputStream throws, so those responses surface as
     * exceptions rather than as returned codes.
     */
    public u2cbu1d54u2c1 fetchUrl() throws IOException {
        try {
            ThreadChecks.ensureBackgroundThread();
            String body = null;
            InputStream stream = null;
            HttpsURLConnection connection;
            Throwable error;
            // Breaking out of this labeled block skips the success return and jumps to the cleanup
            // that closes the stream, disconnects the connection and rethrows the saved error.
            failed: {
                try {
                    String url = appendQuery((String) this.primary, (HashMap) this.secondary);
                    String message = "GET Request URL: " + url;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {}
                    connection = (HttpsURLConnection) new URL(url).openConnection();
                } catch (Throwable e) {
                    error = e;
                    // Failing while building the URL or opening the connection leaves no
                    // connection, so the cleanup below skips disconnect.
                    connection = null;
                    break failed;
                }
                int responseCode;
                try {
                    connection.setReadTimeout(10000);
                    connection.setConnectTimeout(10000);
                    connection.setRequestMethod("GET");
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.tertiary).entrySet()) {
                        connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    connection.connect();
                    responseCode = connection.getResponseCode();
                    stream = connection.getInputStream();
                    if (stream != null) {
                        Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                        char[] buffer = new char[8192];
                        StringBuilder builder = new StringBuilder();
                        while (true) {
                            int read = reader.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            builder.append(buffer, 0, read);
                        }
                        body = builder.toString();
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // On success the stream is closed before the connection is disconnected, and only
                // then is the result built.
                if (stream != null) {
                    stream.close();
                }
                connection.disconnect();
                return new u2cbu1d54u2c1(responseCode, body);
            }
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows any error, checked exceptions included, exactly as caught and without
            // wrapping, so callers see the original IOException or runtime exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object then(Task task) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.primary;
        String senderId = (String) this.secondary;
        String scope = (String) this.tertiary;
        firebaseInstanceId.getClass();
        String installationId;
        try {
            FirebaseInstanceId.ˏʽˀ.ʴˎʼ(firebaseInstanceId.ʲʴʾ.ˊʾˌ());
            installationId = (String) FirebaseInstanceId.ʳˋˑ(((InstallationsClient) firebaseInstanceId.ˊʾˌ).getId());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        StoredToken storedToken = firebaseInstanceId.ˆיʾ(senderId, scope);
        if (!firebaseInstanceId.ʽˇʾ(storedToken)) {
            return Tasks.forResult(new TokenResult(storedToken.token));
        }
        PendingRequests pendingRequests = firebaseInstanceId.ˆיʾ;
        DeferredCall call = new DeferredCall(firebaseInstanceId, installationId, senderId, scope, storedToken, 7);
        Task existing;
        // Requests are deduplicated per (senderId, scope). android.util.Pair compares both
        // elements, so a second caller with the same pair joins the existing task instead of
        // starting another.
        synchronized (pendingRequests) {
            Pair pair = new Pair<>(senderId, scope);
            existing = (Task) ((KeyedMap) pendingRequests.pending).get(pair);
            if (existing == null) {
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    String pairText = String.valueOf(pair);
                    int length = pairText.length();
                    new StringBuilder(length + 24).append("Making new request for: ").append(pairText).toString();
                }
                // The new request is chained on the pending-request executor and stored under its
                // pair before the lock is released. A caller arriving during the request therefore
                // finds it and joins it.
                Task request = call.start()
                        .continueWithTask((ThreadPoolExecutor) pendingRequests.executor,
                        new u1427u2ceu2cb(11, pendingRequests, pair, false));
                ((KeyedMap) pendingRequests.pending).put(pair, request);
                return request;
            }
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                String pairText = String.valueOf(pair);
                int length = pairText.length();
                new StringBuilder(length + 29).append("Joining ongoing request for: ").append(pairText).toString();
            }
        }
        return existing;
    }

    /**
     * Inserts the whole list in one transaction. If insertAll throws partway, nothing is
     * committed.
     */
    public void replacePrograms(ArrayList programs) {
        RoomDatabase db = (EpgDatabase_Impl) this.primary;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            ((ProgramInserter) this.secondary).insertAll(programs);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Takes the next queued task and records it as current in tertiary; when the queue is empty,
     * tertiary becomes null. Each call starts at most one task on the single-thread executor, so
     * the queue only advances when this method is called again.
     */
    public void runNextTask() {
        AsyncTask task = (QueuedTask) ((ArrayDeque) this.secondary).poll();
        this.tertiary = task;
        if (task != null) {
            task.executeOnExecutor((ThreadPoolExecutor) this.primary);
        }
    }

    /**
     * Builds layers while holding the monitor from the kind-20 constructor. API 29 and later get a
     * RenderNode layer. Older devices try the legacy layer until it fails once, and then use a
     * view-based layer inside a container shared by all later layers.
     */
    public Layer createLayer() {
        Layer layer;
        synchronized (this.secondary) {
            AndroidComposeView view = (AndroidComposeView) this.primary;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                // Runs the RenderNode setup for the view before the RenderNode-based layer is
                // created.
                RenderNodeSupport.prepare(view);
            }
            LayerImpl impl;
            if (sdkInt >= 29) {
                impl = new RenderNodeLayerImpl();
            } else if (legacyLayerSupported) {
                try {
                    impl = new LegacyLayerImpl((AndroidComposeView) this.primary,
                            new CanvasWrapper(), new DrawScopeState());
                } catch (Throwable e) {
                    // Fall back to view-based layers once the legacy path fails.
                    legacyLayerSupported = false;
                    impl = new ViewLayerImpl(obtainViewLayerContainer((AndroidComposeView) this.primary));
                }
            } else {
                impl = new ViewLayerImpl(obtainViewLayerContainer((AndroidComposeView) this.primary));
            }
            layer = new Layer(impl);
        }
        return layer;
    }

    /**
     * Locks on this instance and empties the engine's whole store, not just the entries this
     * instance tracks.
     */
    public synchronized void clearCache() {
        ((ResourceEngine) this.tertiary).store.clear();
    }

    /**
     * Creates the container at most once per instance and caches it in tertiary, so all view-based
     * layers share it. The container does not clip its children or its padding, is tagged so the
     * inspector hides it, and is added at the end of the compose view's children.
     */
    public DrawChildContainer obtainViewLayerContainer(AndroidComposeView view) {
        ViewLayerContainer container = (ViewLayerContainer) this.tertiary;
        if (container == null) {
            Context context = view.getContext();
            ViewLayerContainer created = new ViewLayerContainer(context);
            created.setClipChildren(false);
            created.setClipToPadding(false);
            created.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            view.addView(created, -1);
            this.tertiary = created;
            return created;
        }
        return container;
    }

    @Override
    public void onError(Throwable th) {
        PlaylistFragment.logger.log(Level.WARNING, th.getMessage(), th);
        PlaylistFragment fragment = (PlaylistFragment) this.tertiary;
        fragment.playlistHandler.removeCallbacks(fragment.playlistRunnable);
        ((ListView) fragment.binding.tertiary).setDescendantFocusability(262144);
        ((ConstraintLayout) ((OverlayBinding) fragment.binding.seasons).primary).setVisibility(View.GONE);
        app.util.DeviceUtils.showToast(fragment.getContext(), 1, fragment.getString(R.string.error_something_went_wrong));
    }

    @Override
    public void onComplete() {
        PlaylistFragment fragment = (PlaylistFragment) this.tertiary;
        fragment.playlistHandler.removeCallbacks(fragment.playlistRunnable);
        ((ListView) fragment.binding.tertiary).setDescendantFocusability(262144);
        ((ConstraintLayout) ((OverlayBinding) fragment.binding.seasons).primary).setVisibility(View.GONE);
        ChannelDetailsActivity channelDetailsActivity = (ChannelDetailsActivity) this.primary;
        channelDetailsActivity.playChannel((Channel) this.secondary, fragment.group, false, false);
        channelDetailsActivity.channelAdapterHolder.update(false, false);
    }

    @Override
    public void onUploadResult(int responseCode, Throwable th, byte[] response) {
        UploadComponent component = (UploadComponent) this.primary;
        component.checkOnWorkerThread();
        zzom row = (zzom) this.tertiary;
        UploadStatus status;
        resolved: {
            failed: {
                if (responseCode != 200 && responseCode != 204) {
                    if (responseCode != 304) {
                        break failed;
                    }
                    responseCode = 304;
                }
                if (th == null) {
                    MeasurementLog log = ((MeasurementHost) component.host).logger;
                    MeasurementHost.checkInitialized(log);
                    log.verbose.logValue(row.ᐧʻˁ, "[sgtm] Upload succeeded for row_id");
                    status = UploadStatus.SUCCESS;
                    break resolved;
                }
            }
            MeasurementLog log = ((MeasurementHost) component.host).logger;
            MeasurementHost.checkInitialized(log);
            log.warning.log("[sgtm] Upload failed for row_id. response, exception", row.ᐧʻˁ, responseCode, th);
            // Codes are compared as strings, so a flag entry with spaces around it, such as "
            // 503", would not match 503.
            if (Arrays.asList(((String) MeasurementFlags.backoffCodes.get(null)).split(","))
                    .contains(String.valueOf(responseCode))) {
                status = UploadStatus.BACKOFF;
            } else {
                status = UploadStatus.FAILURE;
            }
        }
        AtomicReference atomicReference = (AtomicReference) this.secondary;
        ServiceClient serviceClient = ((MeasurementHost) component.host).getServiceClient();
        long rowId;
        zzaf zzafVar = new zzaf(rowId = row.ᐧʻˁ, status.code, row.ᐧʿˡ);
        serviceClient.checkOnWorkerThread();
        serviceClient.checkInitialized();
        zzr appMetadata = serviceClient.buildAppMetadata(true);
        // The status is recorded with the service for this row before any waiting thread is woken,
        // so a woken thread finds the row already updated.
        serviceClient.runOnService(new ServiceRunnable(serviceClient, appMetadata, zzafVar, false, 12));
        MeasurementLog log = ((MeasurementHost) component.host).logger;
        MeasurementHost.checkInitialized(log);
        log.verbose.logValues(rowId, status, "[sgtm] Updated status for row_id");
        // notifyAll requires holding the reference's monitor, and setting the status inside the
        // same block means a thread waiting on the reference sees the new status when it wakes.
        synchronized (atomicReference) {
            atomicReference.set(status);
            atomicReference.notifyAll();
        }
    }

    /**
     * Adds a header that fetchUrl will send. A second call with the same name replaces the earlier
     * value.
     */
    public void putHeader(String name, String value) {
        ((HashMap) this.tertiary).put(name, value);
    }

    /**
     * Forgets the request and lowers the reference count of its active resource under that
     * resource's lock. A request that was never registered makes getClass throw a
     * NullPointerException. A resource that is no longer active is left alone. Nothing is released
     * here when the count reaches zero.
     */
    public void releaseRef(LoadRequest request) {
        ResourceKey key = (ResourceKey) ((HashMap) this.primary).remove(request);
        key.getClass();
        ActiveResource resource = (ActiveResource) ((ResourceEngine) this.tertiary).activeResources.get(key);
        if (resource != null) {
            synchronized (resource) {
                resource.refCount--;
            }
            return;
        }
    }

    public SessionManager resolveDataSource(MediaEntry entry) {
        // Fails with a NullPointerException when the entry has no playback settings. Entries
        // without DRM settings get the UNSUPPORTED manager.
        entry.playback.getClass();
        DrmSettings settings = entry.playback.drmSettings;
        if (settings == null) {
            return SessionManager.UNSUPPORTED;
        }
        DefaultSessionManager manager;
        // Under the lock on primary, one manager is cached for the last settings seen. Equal
        // settings reuse it; different settings replace both the stored settings and the manager.
        synchronized (this.primary) {
            if (!settings.equals((DrmSettings) this.secondary)) {
                this.secondary = settings;
                this.tertiary = buildRequest(settings);
            }
            manager = (DefaultSessionManager) this.tertiary;
            manager.getClass();
        }
        return manager;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
