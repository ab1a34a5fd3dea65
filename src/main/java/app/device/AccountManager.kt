/*
 * Acts as one holder type for many unrelated roles: the integer kind picks a role, the
 * constructors fill first and second for it, and each method or property casts those two fields to
 * the types its role needs. The roles include a two-level bitmap memory cache, gradient color
 * stops, a resource-string lookup, a work-tag query, manifest and playlist parser wrappers,
 * reCAPTCHA client setup, billing reconnection callbacks, reflective instance-factory selection,
 * and saved locale and advertising-id preferences. No method checks kind before a cast, so calling
 * a method on an object built for another role throws ClassCastException.
 */
package app.device

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.session.u2bfu2b4u2d1
import androidx.media3.session.u2cbu1d54u2c1
import androidx.media3.session.legacy.u2c7u2c9u2ce
import androidx.work.impl.WorkDatabase_Impl

import coil.memory.MemoryCache

import com.apex.io.R
import com.google.android.gms.common.api.internal.u2beu2bbu2b3
import com.google.android.gms.common.images.WebImage
import com.google.android.gms.internal.ads.u2b2u2e1
import com.google.android.gms.internal.ads.u2bbu2d1u1427
import com.google.android.gms.internal.ads.u2d1u2b2
import com.google.android.gms.internal.cast.u2b2u2cfu1427
import com.google.android.gms.internal.cast.u2ccu2b4u2be
import com.google.android.gms.internal.firebase_auth_api.u2c7u2cfu2ce
import com.google.android.gms.internal.firebase_auth_api.u2e1u1427u2bf
import com.google.android.gms.internal.firebase_auth_api.u5d9u2bdu2b4
import com.google.android.gms.internal.play_billing.u2c0u2beu2cc
import com.google.android.gms.internal.play_billing.u2c0u2c8u2e1
import com.google.android.gms.measurement.api.AppMeasurementSdk
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.gson.InstanceCreator
import com.google.gson.reflect.TypeToken
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler
import com.huawei.openalliance.ad.ppskit.nt
import com.huawei.openalliance.ad.ppskit.r
import com.huawei.openalliance.ad.ppskit.utils.b
import com.fenvivan.fenvivan.PlayerApplication

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.EnumMap
import java.util.EnumSet
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

import accessors.AccessorSupport

import async.TimerKind
import async.WorkQueue

import auth.AuthException
import auth.RecaptchaClientFactory

import backfill.Backfiller
import backfill.Scheduler

import billing.BillingConnection
import billing.ReconnectListener
import billing.ReconnectResult
import billing.ReconnectResults

import bitmaps.BitmapSizes

import callbacks.ConfigCallback

import capture.ContentCaptureHelper

import client.BaseClient
import client.Checks

import collect.GroupCopies
import collect.SourceGroup

import compat.ViewCompatHelper

import consent.ConsentPreferences

import creators.ReflectiveCreator

import datasource.DataSourceStream

import di.ValueProvider

import events.EventForwarder

import extractor.ContainerExtractor

import factories.DefaultInstanceFactory

import http.HeadersBuilder

import imagecache.CacheEntry
import imagecache.CacheValue
import imagecache.StrongCacheMap
import imagecache.StrongMemoryCache

import inject.InstanceProvider

import loader.ExtensionLoader

import locks.CacheLock

import manifest.FilterableContent

import messaging.ExecutorHolder
import messaging.MessengerClient
import messaging.ResponseContinuation

import options.PrimaryOption
import options.SecondaryOption

import parsing.ManifestParser

import playlist.MediaPlaylist
import playlist.MultivariantPlaylist
import playlist.PlaylistParserFactory

import queue.QueueItem

import reflect.ReflectionUtils

import reflection.EnumCollectionFactory
import reflection.FailingFactory
import reflection.InstanceFactory
import reflection.ReflectionHelpers
import reflection.StringKeyMap

import registry.Registry

import remote.RemoteClient
import remote.RemoteService
import remote.ResultCallback
import remote.ResultListener

import room.Database
import room.QueryStatement

import runnables.CallbackRunnable

import scheduling.ContextComponent

import services.NotifyRunnable
import services.RecaptchaClients

import settings.ConfigBuilder

import state.ItemList

import strings.Concat

import support.AppProvider
import support.ViewFinder

import sync.SyncJob
import sync.SyncMode
import sync.SyncSettings

import tasks.TaskResult
import tasks.TaskRunner

import text.StringChecks

import wrappers.ObjectWrapper

import work.WorkDependency
import work.WorkInsertAdapter

/**
 * 通用持有类，[first] 与 [second] 的含义取决于 [kind]。
 */
class AccountManager : u2beu2bbu2b3, Scheduler, ValueProvider, ReconnectListener, ManifestParser, StrongMemoryCache,
    Continuation<Any?, Any?>, TaskRunner, PlaylistParserFactory {

    /**
     * Selects the role. Each constructor sets it once; only then() and toString() read it, and
     * every other method assumes the field layout of its own role.
     */
    @JvmField
    val kind: Int

    /**
     * Primary payload, whose runtime type depends on kind: for example the IntArray of colors for
     * kind 5, or the weak cache that set() falls back to for kind 19.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary payload, also typed by kind: for example the FloatArray of stop offsets for kind
     * 5, the StrongCacheMap for kind 19, or the package name String for kind 12.
     */
    @JvmField
    var second: Any? = null

    /**
     * Kind 26 captures the calling thread's Choreographer and Looper. Choreographer.getInstance()
     * throws on a thread without a looper, and Looper.myLooper() returns null there.
     */
    constructor() {
        kind = 26
        first = Choreographer.getInstance()
        second = Looper.myLooper()
    }

    /**
     * Leaves first and second null, so they must be assigned before any method that casts them is
     * called.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Two-stop gradient: colors[i] pairs with offsets[i], so the start color sits at 0.0 and the
     * end color at 1.0.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 5
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three-stop gradient with the center color placed exactly at offset 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 5
        first = intArrayOf(startColor, centerColor, endColor)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 19 memory cache: the strong map bounded by maxSize is handed this object while the
     * constructor is still running. first keeps the weak cache that oversized bitmaps are sent to.
     */
    constructor(maxSize: Int, weakMemoryCache: u2bfu2b4u2d1) {
        kind = 19
        first = weakMemoryCache
        second = StrongCacheMap(maxSize, this)
    }

    /**
     * General form used by bind(), createParser() and createDefaultParser() to build holders with
     * chosen payloads.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes the payloads in the order second, then first; the boolean parameter is not read.
     */
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Kind 12 resource lookup: stores the Resources and the package name that owns
     * R.string.common_google_play_services_unknown_issue. getString() later resolves names against
     * that package. checkNotNull runs before context.resources is read.
     */
    constructor(context: Context) {
        kind = 12
        Checks.checkNotNull(context)
        val resources = context.resources
        first = resources
        second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    /**
     * Kind 0 keeps the database for getTagsForWorkSpecId() and builds a WorkInsertAdapter over
     * that same database in second.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = WorkInsertAdapter(database, 13)
    }

    /**
     * Kind 6 stores a value taken from image, or null when image is null; second stays null.
     */
    constructor(image: WebImage?) {
        kind = 6
        first = if (image == null) null else image.ᵔיʾ
    }

    /**
     * Kind 14 keeps source in second and a zero-filled ShortArray of 768 entries in first.
     */
    constructor(source: u2b2u2e1) {
        kind = 14
        second = source
        first = ShortArray(768)
    }

    /**
     * Kind 17 registers an EventForwarder wrapping this holder with sdk before first becomes an
     * empty HashSet. second holds the item list that isEnabled() scans.
     */
    constructor(sdk: AppMeasurementSdk, items: ItemList) {
        kind = 17
        second = items
        sdk.ʳˋˑ(EventForwarder(this, 0))
        first = HashSet<Any?>()
    }

    /**
     * Kind 27: first is the lingver_preference store opened in private mode (0). second is the
     * locale getLocale() returns when nothing is saved.
     */
    constructor(application: PlayerApplication, locale: Locale) {
        kind = 27
        second = locale
        first = application.getSharedPreferences("lingver_preference", 0)
    }

    /**
     * Builds gradient stops from parallel lists. The size comes from colors only, so offsets needs
     * at least that many entries, and every element must be an Int or Float, or the index access
     * or cast throws.
     */
    constructor(colors: ArrayList<*>, offsets: ArrayList<*>) {
        kind = 5
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i] as Int
            (second as FloatArray)[i] = offsets[i] as Float
        }
    }

    /**
     * Kind 9: first is the copy returned by GroupCopies.copyOf(group). second is the caller's
     * indices array itself, stored without copying.
     */
    constructor(group: SourceGroup, indices: IntArray) {
        kind = 9
        first = GroupCopies.copyOf(group)
        second = indices
    }

    /**
     * Kind 28, consumed by then(): first is the tenant name and second the client registry.
     * requireNonNull makes a null registry fail at construction rather than inside the
     * continuation.
     */
    constructor(clients: RecaptchaClients, tenant: String) {
        kind = 28
        first = tenant
        Objects.requireNonNull(clients)
        second = clients
    }

    /**
     * Kind 24: second starts false and is set by createExtractor() once loading the extension
     * class has thrown ClassNotFoundException.
     */
    constructor(loader: ExtensionLoader) {
        kind = 24
        first = loader
        second = AtomicBoolean(false)
    }

    /**
     * Kind 23: only second is populated; the config setters and getCallback() read it.
     */
    constructor(builder: ConfigBuilder) {
        kind = 23
        second = builder
    }

    /**
     * Issues a remote call. The listener from first and the completion source are wrapped in a
     * ResultCallback. The parcel obtained from the service is passed with that callback, then
     * receives the names array from second, then is passed with the metadata, and is finally sent
     * with code 5. Parcels are read back in write order, so this sequence must stay fixed.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        val listener = first as ResultListener
        val source = completionSource as TaskCompletionSource<*>
        val baseClient: BaseClient = client as RemoteClient
        val callback = ResultCallback(listener, source)
        val service: u2d1u2b2 = baseClient.getService() as RemoteService
        val metadata = u2b2u2cfu1427.ʾˁʴ()
        val names = second as Array<String>
        val parcel = service.ˊᐧ()
        u2ccu2b4u2be.ʾˁʴ(parcel, callback)
        parcel.writeStringArray(names)
        u2ccu2b4u2be.ʲʴʾ(parcel, metadata)
        service.ʼˑˉ(parcel, 5)
    }

    /**
     * Builds a new ContextComponent on every call from the Context inside first's wrapper and
     * whatever second's provider returns. That value must be a WorkDependency, or the cast throws.
     */
    override fun get(): Any? {
        val context = (first as ObjectWrapper).value as Context
        val dependency = (second as InstanceProvider).get()
        return ContextComponent(context, dependency as WorkDependency)
    }

    /**
     * Only schedules work: a CallbackRunnable over this holder is queued on first's WorkQueue
     * under INDEX_BACKFILL, delayed by Backfiller.initialDelayMs.
     */
    override fun start() {
        val delay = Backfiller.initialDelayMs
        val queue = first as WorkQueue
        val task = CallbackRunnable(this, 17)
        queue.enqueueAfterDelay(TimerKind.INDEX_BACKFILL, delay, task)
    }

    /**
     * Continuation whose branch is chosen by kind: 21 handles a messaging response, and every
     * other kind is treated as the kind-28 reCAPTCHA setup.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            21 -> {
                // If the task succeeded and its Bundle contains google.messenger, the request in
                // second is sent again through first's client and the reply is mapped by
                // ResponseContinuation. Otherwise the original task is returned unchanged,
                // including a failure.
                val messengerClient = first as MessengerClient
                val request = second as Bundle
                var resultTask: Task<*> = task
                if (task.isSuccessful) {
                    val result = task.result as Bundle?
                    if (result != null && result.containsKey("google.messenger")) {
                        resultTask = messengerClient.send(request)
                            .onSuccessTask(ExecutorHolder.executor, ResponseContinuation.instance)
                    }
                }
                return resultTask
            }
            else -> {
                // Resolves to a reCAPTCHA client task for the tenant in first. Lookup and format
                // problems are returned as failed tasks instead of being thrown.
                val clientTask: Task<RecaptchaTasksClient>
                // A failed site-key lookup becomes a failed task carrying an AuthException with
                // the original exception's message.
                if (!task.isSuccessful) {
                    val exception = task.exception
                    Checks.checkNotNull(exception)
                    val message = exception!!.message
                    Checks.checkNotNull(message)
                    clientTask = Tasks.forException(AuthException(message))
                } else {
                    val result = task.result as u5d9u2bdu2b4
                    val siteKey = result.ᐧʻˁ
                    // A non-empty siteKey is parsed with '/' as the separator, and the result must
                    // have exactly four parts; the fourth is used as the key. Three or five parts
                    // give a null key and the invalid-format error below.
                    if (siteKey != null && !siteKey.isEmpty()) {
                        val separator = u2e1u1427u2bf('/')
                        val strategy = u2c7u2cfu2ce(16, false)
                        strategy.ᵔיʾ = separator
                        val parts = u2cbu1d54u2c1(strategy).יˀʿ(siteKey)
                        val keyPart: String?
                        if (parts.size != 4) {
                            keyPart = null
                        } else {
                            keyPart = parts[3] as String
                        }
                        // Covers both a wrong part count and an empty fourth part; the error
                        // message includes the full siteKey.
                        if (TextUtils.isEmpty(keyPart)) {
                            val errorMessage = "Invalid siteKey format $siteKey"
                            clientTask = Tasks.forException(Exception(errorMessage))
                        } else {
                            if (Log.isLoggable("RecaptchaHandler", 4)) {
                                val logMessage = "Successfully obtained site key for tenant " + (first as String)
                            }
                            val clients = second as RecaptchaClients
                            val factory = clients.factory as RecaptchaClientFactory
                            val appProvider = clients.appProvider as AppProvider
                            // The provider is initialized before its application is read and
                            // passed to Recaptcha.fetchTaskClient.
                            appProvider.ensureInitialized()
                            val application = appProvider.application as Application
                            clientTask = Recaptcha.fetchTaskClient(application, keyPart!!)
                            val sameClients = second as RecaptchaClients
                            val tenant = first as String
                            // Under the registry's lock, the fetched config and the client task
                            // are recorded together. The task is stored as returned, whether or
                            // not it has completed, and a later call for the same tenant replaces
                            // the earlier HashMap entry.
                            synchronized(sameClients.lock) {
                                sameClients.config = result
                                (sameClients.clients as HashMap<Any?, Any?>)[tenant] = clientTask
                            }
                        }
                    } else {
                        // A null or empty site key fails with an AuthException naming the tenant.
                        val message = Concat.join(
                            "No Recaptcha Enterprise siteKey configured for tenant/project ",
                            first as String
                        )
                        clientTask = Tasks.forException(AuthException(message))
                    }
                }
                return clientTask
            }
        }
    }

    /**
     * Only kind 11 prints the map held in first; every other kind falls back to Object.toString().
     */
    override fun toString(): String {
        when (kind) {
            11 -> return (first as Map<*, *>).toString()
            else -> return super.toString()
        }
    }

    /**
     * Builds a SyncJob from the Context and account in first and second and calls execute().
     * SUCCESS is returned once execute() returns; an exception from it propagates instead.
     */
    override fun runTask(tag: String): TaskResult {
        val defaultMode: SyncMode = SyncSettings.defaultMode
        val settings: SyncSettings = Registry.instance.settings
        val context = first as Context
        val account = second as String
        SyncJob(context, account, tag, null).execute()
        return TaskResult.SUCCESS
    }

    /**
     * Wraps the parser made by the delegate factory in first in a kind-16 holder carrying the
     * stream keys from second. parse() on that holder then filters each manifest by those keys.
     */
    override fun createParser(
        multivariantPlaylist: MultivariantPlaylist,
        previousPlaylist: MediaPlaylist?
    ): ManifestParser {
        return AccountManager(
            16,
            (first as PlaylistParserFactory).createParser(multivariantPlaylist, previousPlaylist),
            second as List<*>
        )
    }

    /**
     * Reads only the strong map in second. A miss returns null without consulting the weak cache
     * in first.
     */
    override fun lookup(key: MemoryCache.Key): CacheValue? {
        val entry = (second as StrongCacheMap).ˏˆˉ(key) as CacheEntry?
        if (entry != null) {
            return CacheValue(entry.bitmap, entry.extras)
        }
        return null
    }

    /**
     * Same wrapping as createParser(), applied to the delegate's default parser.
     */
    override fun createDefaultParser(): ManifestParser {
        return AccountManager(16, (first as PlaylistParserFactory).createDefaultParser(), second as List<*>)
    }

    /**
     * Returns the stored id, or generates a random UUID and saves it when the stored value is
     * missing or empty. apply() writes in the background, while the new id is returned
     * immediately.
     */
    fun getOrCreateOaid(): String? {
        var oaid = prefs.getString("oaid", "")
        if (TextUtils.isEmpty(oaid)) {
            oaid = UUID.randomUUID().toString()
            prefs.edit().putString("oaid", oaid).apply()
        }
        return oaid
    }

    /**
     * Replaces a header in second's alternating name/value list. The name must be non-empty, and
     * both name and value may contain only characters 0x20 through 0x7e. A null value is rejected
     * only after the name has passed its checks.
     */
    fun setHeader(name: String, value: String?) {
        val namesAndValues = (second as HeadersBuilder).namesAndValues
        if (name.isEmpty()) {
            throw IllegalArgumentException("name is empty")
        }
        val length = name.length
        var i = 0
        for (index in 0 until length) {
            val c = name[index]
            // Rejects control characters, DEL and anything non-ASCII. For example, a tab at index
            // 3 of the name is reported as 0x09 at 3.
            if (c <= '\u001f' || c >= '\u007f') {
                val message = String.format(
                    Locale.US, "Unexpected char %#04x at %d in header name: %s",
                    Integer.valueOf(c.code), Integer.valueOf(index), name
                )
                throw IllegalArgumentException(message)
            }
        }
        if (value == null) {
            throw IllegalArgumentException("value == null")
        }
        val valueLength = value.length
        for (index in 0 until valueLength) {
            val c = value[index]
            if (c <= '\u001f' || c >= '\u007f') {
                val message = String.format(
                    Locale.US, "Unexpected char %#04x at %d in header value: %s",
                    Integer.valueOf(c.code), Integer.valueOf(index), value
                )
                throw IllegalArgumentException(message)
            }
        }
        // Names and values are stored alternately; drop every existing pair with this name.
        while (i < namesAndValues.size) {
            // Removing twice at i drops the name and its value. Stepping back by 2 cancels the
            // following += 2, so the pair that slid into position i is checked next. For example,
            // with [A,1,B,2,a,3] and name a, i stays 0 after removing A, moves to 2, removes a,
            // and leaves [B,2].
            if (name.equals(namesAndValues[i] as String?, ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                i -= 2
            }
            i += 2
        }
        // The new pair is appended at the end; the value is trimmed, but the name is stored as
        // given.
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    /**
     * Keeps the bitmap in the strong map when its allocation size is within the limit read under
     * the map's lock. A larger bitmap has its key passed to the strong map's ʿʲʴ and is then
     * handed with its size to the weak cache in first. For example, a 12 MB bitmap against a 10 MB
     * limit goes to the weak cache.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = BitmapSizes.allocationSize(bitmap)
        val cache: u2bbu2d1u1427 = second as StrongCacheMap
        val maxSize = synchronized(cache.ʲˇʴ as CacheLock) {
            cache.ʲʴʾ
        }
        if (size <= maxSize) {
            cache.ˑˉˌ(key, CacheEntry(bitmap, extras, size))
            return
        }
        cache.ʿʲʴ(key)
        (first as u2bfu2b4u2d1).ˋˑᵔ(key, bitmap, extras, size)
    }

    /**
     * ContentCaptureSession only exists from API 29, so older versions return null. first must be
     * the session and second the host view; the result identifies virtualChildId as a virtual
     * child of that view.
     */
    fun newAutofillId(virtualChildId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            val session = first as ContentCaptureSession
            val wrapper = ViewCompatHelper.getAutofillId(second as View)
            Objects.requireNonNull(wrapper)
            return ContentCaptureHelper.newAutofillId(session, wrapper.value as AutofillId, virtualChildId)
        }
        return null
    }

    /**
     * Returns true outright unless r.b(context) is true and b.a(context) is false for the context
     * in second. Otherwise the default becomes false when configSpHandler.c() is true or either
     * consent flag equals the string "true", and a stored oaid_track_limit value overrides that
     * default.
     */
    val isTrackLimited: Boolean
        get() {
            val context = second as Context
            var z = true
            if (r.b(context) && !b.a(context)) {
                val configSpHandler = r.a(context)
                if (!configSpHandler.c()) {
                    val consentPreferences = ConsentPreferences.getInstance(context)
                    var oldFlag: String?
                    synchronized(ConsentPreferences.LOCK) {
                        oldFlag = consentPreferences.getPreferences().getString("legal_interest_click_next", null)
                    }
                    val newFlag = consentPreferences.getConsentFlag()
                    if (TextUtils.equals(java.lang.Boolean.TRUE.toString(), oldFlag) ||
                        TextUtils.equals(java.lang.Boolean.TRUE.toString(), newFlag)
                    ) {
                        z = false
                    }
                } else {
                    z = false
                }
                return prefs.getBoolean("oaid_track_limit", z)
            }
            return true
        }

    /**
     * getIdentifier() returns 0 for a name that is not found in the package held in second, and
     * this maps that case to null instead of letting getString() throw.
     */
    fun getString(name: String): String? {
        val packageName = second as String
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Picks how to create instances of token's type, trying these in order: a creator registered
     * for the exact type, one registered for the raw type, EnumSet/EnumMap factories, a
     * no-argument constructor, a default collection or map class, and finally unsafe allocation
     * when allowUnsafe is set. A registered creator wins even when an accessible constructor
     * exists.
     */
    fun newInstanceFactory(token: TypeToken<*>, allowUnsafe: Boolean): InstanceFactory {
        val type = token.type
        val rawType = token.rawType
        val map = first as Map<*, *>
        val typeCreator = map[type] as InstanceCreator<*>?
        if (typeCreator != null) {
            return InstanceFactory { typeCreator.createInstance(type) }
        }
        val rawTypeCreator = map[rawType] as InstanceCreator<*>?
        if (rawTypeCreator != null) {
            // Even when matched by raw type, the creator receives the full generic type.
            return InstanceFactory { rawTypeCreator.createInstance(type) }
        }
        // Enum collections are matched before any constructor lookup: EnumSet by assignability,
        // EnumMap only by exact class.
        val assignableFrom = EnumSet::class.java.isAssignableFrom(rawType)
        var defaultFactory: DefaultInstanceFactory? = null
        val enumFactory: EnumCollectionFactory?
        if (assignableFrom) {
            enumFactory = EnumCollectionFactory(type, 0)
        } else if (rawType == EnumMap::class.java) {
            enumFactory = EnumCollectionFactory(type, 1)
        } else {
            enumFactory = null
        }
        if (enumFactory != null) {
            return enumFactory
        }
        ReflectionHelpers.checkFilters(second as List<*>)
        var instanceFactory: InstanceFactory? = null
        // Modifier reports interfaces as abstract too, so interfaces also skip the constructor
        // lookup.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            var declaredConstructor: Constructor<*>? = null
            try {
                declaredConstructor = rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                // No no-args constructor: fall through to the other strategies.
            }
            if (declaredConstructor != null) {
                val accessorSupport: AccessorSupport = ReflectionUtils.accessorSupport
                var error: String?
                try {
                    declaredConstructor.isAccessible = true
                    error = null
                } catch (e: Exception) {
                    error = "Failed making constructor '" + ReflectionUtils.describe(declaredConstructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e.message + ReflectionUtils.exceptionHint(e)
                }
                if (error != null) {
                    instanceFactory = FailingFactory(error)
                } else {
                    instanceFactory = ReflectiveCreator(declaredConstructor, 28)
                }
            }
        }
        if (instanceFactory != null) {
            return instanceFactory
        }
        // Picks a concrete class only if the requested raw type can hold it, checking in order.
        // For example, List or Collection gets ArrayList, Set gets LinkedHashSet, SortedSet gets
        // TreeSet, and Queue gets ArrayDeque.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (rawType.isAssignableFrom(ArrayList::class.java)) {
                defaultFactory = DefaultInstanceFactory(12)
            } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                defaultFactory = DefaultInstanceFactory(15)
            } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                defaultFactory = DefaultInstanceFactory(16)
            } else if (rawType.isAssignableFrom(java.util.ArrayDeque::class.java)) {
                defaultFactory = DefaultInstanceFactory(17)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // StringKeyMap is chosen when the raw type accepts it and the first type argument, if
            // any, has raw type String. A Map with no type arguments also qualifies, whereas with
            // an Integer key the selection falls through to LinkedHashMap.
            var keyedByString = false
            if (rawType.isAssignableFrom(StringKeyMap::class.java)) {
                keyedByString = true
                if (type is ParameterizedType) {
                    val actualTypeArguments = type.actualTypeArguments
                    if (actualTypeArguments.isEmpty() ||
                        ReflectionHelpers.getRawType(actualTypeArguments[0]) != String::class.java
                    ) {
                        keyedByString = false
                    }
                }
            }
            if (keyedByString) {
                defaultFactory = DefaultInstanceFactory(18)
            } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                defaultFactory = DefaultInstanceFactory(19)
            } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                defaultFactory = DefaultInstanceFactory(20)
            } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                defaultFactory = DefaultInstanceFactory(13)
            } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                defaultFactory = DefaultInstanceFactory(14)
            }
        }
        if (defaultFactory != null) {
            return defaultFactory
        }
        // Interfaces and abstract classes end here with a descriptive FailingFactory, regardless
        // of allowUnsafe.
        val message = checkInstantiable(rawType)
        if (message != null) {
            return FailingFactory(message)
        }
        // Without allowUnsafe, a class with no usable no-argument constructor and no default
        // implementation fails with advice to register a creator.
        if (!allowUnsafe) {
            val unsafeMessage = "Unable to create instance of " + rawType +
                "; Register an InstanceCreator or a TypeAdapter for this type."
            return FailingFactory(unsafeMessage)
        }
        return ReflectiveCreator(rawType, 29)
    }

    /**
     * Completes first's completer with the result, logging any throwable instead of propagating
     * it. Then, if the connection has a state listener, runs the notifier directly on the main
     * thread or posts it to the connection's handler from any other thread.
     */
    override fun onReconnectFinished(result: ReconnectResult) {
        u2c0u2c8u2e1.ʲˇʴ("BillingClient", "Reconnection finished with result: " + result.responseCode)
        try {
            (first as u2c0u2beu2cc).ʳˋˑ(result)
        } catch (e: Throwable) {
            u2c0u2c8u2e1.ʽˇʾ("BillingClient", "Exception setting completer.", e)
        }
        val connection = second as BillingConnection
        if (connection.stateListener != null) {
            val notifier = u2c7u2c9u2ce(29, this, result, false)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifier.run()
            } else {
                connection.handler.post(notifier)
            }
        }
    }

    /**
     * Opened on every access from the Context in first with MODE_MULTI_PROCESS; the oaid and
     * track-limit methods all go through it.
     */
    val prefs: SharedPreferences
        get() = (first as Context).getSharedPreferences("pps_opendevice", Context.MODE_MULTI_PROCESS)

    /**
     * When tracking is limited and the oaid mode configured for the context in second is anything
     * other than 1, the fixed string below is returned and nothing is stored. Otherwise the stored
     * id is returned, or created if absent.
     */
    val oaid: String?
        get() {
            if (isTrackLimited) {
                val oaidMode = ConfigSpHandler.a(second as Context).q()
                nt.b("PpsOpenDevicePreference", "getOaidMode: $oaidMode")
                if (1 != oaidMode) {
                    return "00000000-0000-0000-0000-000000000000"
                }
            }
            return getOrCreateOaid()
        }

    /**
     * Like the other config setters below, this writes straight into the config held by the
     * builder in second.
     */
    fun setCallback(callback: ConfigCallback?) {
        (second as ConfigBuilder).config.callback = callback
    }

    /**
     * Linear scan for the first item with this id. A missing id reports false, the same as a
     * disabled item, and every element must be a QueueItem or the cast throws.
     */
    fun isEnabled(id: Long): Boolean {
        val items = (second as ItemList).items as List<*>
        val size = items.size
        var i = 0
        var found: Any?
        while (true) {
            if (i >= size) {
                found = null
                break
            }
            found = items[i]
            if ((found as QueueItem).id == id) {
                break
            }
            i++
        }
        val item = found as QueueItem?
        if (item != null) {
            return item.enabled
        }
        return false
    }

    /**
     * Queries the database in first. A null id is bound as SQL NULL, and because work_spec_id =
     * NULL never matches, the result is then empty.
     */
    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val database: Database = first as WorkDatabase_Impl
        val statement = QueryStatement.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        database.assertNotSuspending()
        val cursor = database.query(statement, null)
        // The list is pre-sized to the cursor's row count and holds the distinct tags in cursor
        // order. The cursor and statement are released in finally, even when reading a row throws.
        val tags = try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            statement.release()
        }
        return tags
    }

    /**
     * Returns the saved locale when language_key holds non-blank JSON; otherwise returns the
     * locale in second. Malformed JSON or a missing language, country or variant field throws
     * JSONException rather than falling back.
     */
    fun getLocale(): Locale {
        val preferences = first as SharedPreferences
        val saved = preferences.getString("language_key", null)
        if (saved != null && !StringChecks.isBlank(saved)) {
            val json = preferences.getString("language_key", null)!!
            val jsonObject = JSONObject(json)
            val language = jsonObject.getString("language")
            val country = jsonObject.getString("country")
            val variant = jsonObject.getString("variant")
            return Locale(language, country, variant)
        }
        return second as Locale
    }

    fun getCallback(): ConfigCallback? {
        return (second as ConfigBuilder).config.callback
    }

    fun setPrimaryOption(option: PrimaryOption?) {
        (second as ConfigBuilder).config.primaryOption = option
    }

    /**
     * Looks up the extension constructor while holding the lock of the flag in second. Once a
     * ClassNotFoundException sets the flag, later calls return null without retrying. Other lookup
     * errors are rethrown and leave the flag clear, so a later call retries.
     */
    fun createExtractor(vararg args: Any?): ContainerExtractor? {
        val loadFailed = second as AtomicBoolean
        var extensionConstructor: Constructor<*>? = null
        synchronized(loadFailed) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    extensionConstructor = (first as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (extensionConstructor == null) {
            return null
        }
        // Instantiation happens outside the lock. args must match the constructor's parameters, or
        // the failure is wrapped in the IllegalStateException below.
        try {
            return extensionConstructor!!.newInstance(*args) as ContainerExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun setSecondaryOption(option: SecondaryOption?) {
        (second as ConfigBuilder).config.secondaryOption = option
    }

    fun setDuration(duration: Long) {
        (second as ConfigBuilder).config.duration = duration
    }

    /**
     * At level 40 (TRIM_MEMORY_BACKGROUND) or above, calls ˊʾˁ(-1) on the strong map. For levels
     * 10 through 19, passes half the value read under the lock, so 8 MB becomes 4 MB. Levels below
     * 10 and from 20 to 39 do nothing.
     */
    override fun trimMemory(level: Int) {
        val cache: u2bbu2d1u1427 = second as StrongCacheMap
        if (level >= 40) {
            cache.ˊʾˁ(-1)
            return
        }
        if (10 <= level && level < 20) {
            val size = synchronized(cache.ʲˇʴ as CacheLock) {
                cache.ʾˁʴ
            }
            cache.ˊʾˁ(size / 2)
            return
        }
    }

    /**
     * Parsing is delegated to first, and the manifest is then narrowed to the stream keys in
     * second with copy(). A null or empty key list returns the manifest unfiltered.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, input: DataSourceStream): Any {
        val manifest = (first as ManifestParser).parse(uri, input) as FilterableContent
        val streamKeys = second as List<*>?
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.copy(streamKeys) as FilterableContent else manifest
    }

    /**
     * Unlike getOrCreateOaid(), this overwrites any stored id. A UUID string is never empty, so
     * the save always runs.
     */
    fun regenerateOaid(): String {
        val oaid = UUID.randomUUID().toString()
        if (!TextUtils.isEmpty(oaid)) {
            prefs.edit().putString("oaid", oaid).apply()
        }
        return oaid
    }

    /**
     * Same flow as onReconnectFinished(), but completes with ReconnectResults.failed and notifies
     * through a NotifyRunnable.
     */
    override fun onReconnectFailed() {
        u2c0u2c8u2e1.ʲˇʴ("BillingClient", "Reconnection attempt failed.")
        try {
            (first as u2c0u2beu2cc).ʳˋˑ(ReconnectResults.failed)
        } catch (e: Throwable) {
            u2c0u2c8u2e1.ʽˇʾ("BillingClient", "Exception setting completer.", e)
        }
        val connection = second as BillingConnection
        if (connection.stateListener != null) {
            val notifier = NotifyRunnable(this, 15)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifier.run()
            } else {
                connection.handler.post(notifier)
            }
        }
    }

    companion object {

        /**
         * Returns an error message for interfaces and abstract classes, and null for anything
         * else. Interfaces are tested first because they also carry the abstract modifier and
         * would otherwise get the abstract-class message.
         */
        @JvmStatic
        fun checkInstantiable(c: Class<*>): String? {
            val modifiers = c.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " +
                    c.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                    c.name + "\nSee " +
                    "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
            }
            return null
        }

        /**
         * Finds both required children of view and returns a kind-3 holder with the ProgressBar in
         * first and the TextView in second. id tracks the child currently being looked up, so the
         * exception names the first one missing. view must be a ConstraintLayout, or the cast
         * throws.
         */
        @JvmStatic
        fun bind(view: View): AccountManager {
            var id = R.id.acc_loading
            val loading = ViewFinder.findChildViewById(view, R.id.acc_loading) as ProgressBar?
            if (loading != null) {
                id = R.id.acc_message
                val message = ViewFinder.findChildViewById(view, R.id.acc_message) as TextView?
                if (message != null) {
                    val layout = view as ConstraintLayout
                    return AccountManager(3, loading, message)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
