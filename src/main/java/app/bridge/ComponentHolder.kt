/*
 * Multiplexes many unrelated roles over one class: the integer kind picked by each constructor
 * decides what the five untyped slots hold, and the methods cast those slots back to the types
 * their own kind stored. The roles include guarded dependency lookup, timed-text cue lookup,
 * channel-identifier database access, signal and token request handling, HTTP header filling, a
 * table-driven length decoder, cast session logging, image loading and view-binding factories. A
 * caller must only call methods that match the holder's kind, because a mismatched call fails on a
 * cast or reads the wrong slot. Several methods replace or clear slots, so state such as the
 * current session, the pending image task or a one-shot header value carries over between calls on
 * one instance.
 */
package app.bridge

import adlog.AdLog
import agent.TaskStep
import agent.UserAgentSource
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.u2cbu2b9u2bb
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.u2b3u2bdu5d9
import androidx.fragment.app.u2b9u2e1u2b2
import androidx.mediarouter.media.u2beu2cbu2ce
import androidx.recyclerview.widget.RecyclerView
import backend.BackendLookup
import beats.DefaultHeartbeatController
import beats.HeartbeatCall
import beats.HeartbeatHeaderSource
import beats.HeartbeatLog
import binding.BoundFactory
import binding.BoundSource
import checks.Checks
import collections.CollectionUtils
import collections.MapUtils
import com.apex.io.R
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.internal.ads.u2b2u2b9u2c6
import com.google.android.gms.internal.ads.u2bdu2ceu5d9
import com.google.android.gms.internal.ads.u2c1u2b9u2bb
import com.google.android.gms.internal.ads.u2c1u2c6
import com.google.android.gms.internal.ads.u2c6u2ccu5d9
import com.google.android.gms.internal.ads.u2ccu2b9u2c8
import com.google.android.gms.internal.ads.u2cfu2c6u2c7
import com.google.android.gms.internal.ads.u5d9u2c6u2c1
import com.google.android.gms.internal.ads.zzcex
import com.google.android.gms.internal.cast.u1427u2cau2c6
import com.google.android.gms.internal.cast.u2b2u2c6
import com.google.android.gms.internal.cast.u2bcu1427
import com.google.android.gms.internal.cast.u2bfu2ceu5d9
import com.google.android.gms.internal.cast.u2c1u5d9u2c0
import com.google.android.gms.internal.cast.u2c6u2be
import com.google.android.gms.internal.cast.u2c6u2cau2b3
import com.google.android.gms.internal.cast.u2c7u2cau2b3
import com.google.android.gms.internal.cast.u2c8u2c6u2c7
import com.google.android.gms.internal.cast.u2c8u5d9u2b2
import com.google.android.gms.internal.cast.u2c9u2cbu5d9
import com.google.android.gms.internal.cast.u2cbu2bbu2e1
import com.google.android.gms.internal.cast.u2ccu2beu2c6
import com.google.android.gms.internal.cast.u2cfu2c9u1427
import com.google.android.gms.internal.cast.u2d1u2cau2b9
import com.google.android.gms.internal.cast.u2e1u2cau2d1
import com.google.android.gms.internal.firebase_auth_api.u2beu2ceu2bd
import com.google.android.gms.internal.firebase_auth_api.u2c0u2c8u2e1
import com.google.android.gms.internal.firebase_auth_api.u2c6u1427u2ca
import com.google.android.gms.internal.measurement.u2c0u1d54u2be
import com.google.android.gms.internal.measurement.u2cau2b3u2b2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuthRegistrar
import com.google.firebase.iid.FirebaseInstanceId
import com.fenvivan.fenvivan.database.EpgDatabase_Impl
import com.fenvivan.fenvivan.utils.CustomRecyclerView
import common.AppInstance
import common.ViewLookup
import components.BlockedPublisher
import components.ComponentCreator
import components.ComponentLookup
import components.ComponentSpec
import components.DependencySpec
import components.LazyRef
import components.QualifiedType
import config.Flags
import cues.TextCue
import cues.TextCueBuilder
import databinding.ProgressViewBinding
import dbutil.CursorUtil
import decoding.ValueDecoder
import decompress.StreamDecoder
import di.InstanceProvider
import encoding.ValueEncoder
import events.EventPublisher
import failures.DecodeException
import flows.MutableValueFlow
import flows.ValueFlowImpl
import heartbeat.HeartbeatComponent
import iidexec.IidExecutors
import iidexec.SuccessHandler
import iidexec.TokenCallback
import imaging.ImageFetchTask
import inject.ValueProvider
import installations.InstallationToken
import installations.InstallationsApi
import installations.InstallationsClient
import logconfig.LogSettings
import logtypes.LogTypes
import model.ChannelIdentifier
import org.json.JSONException
import org.json.JSONObject
import persistence.LocalDatabase
import persistence.QueryStatement
import persistence.SharedStatement
import preconditions.Conditions
import provision.ValueFactory
import registration.Registration
import registry.CollectionGroup
import rpc.RpcChannel
import runtime.Services
import scheduling.TaskScheduler
import search.SearchUtil
import sessions.SessionComponents
import sessions.SessionConfig
import sessions.SessionLogger
import signals.SignalGenerator
import signals.SignalResult
import sources.PrimarySource
import sources.SourceSettings
import sqlbuild.Placeholders
import storage.InfoStore
import store.PendingEventStore
import strings.StringHelper
import subtitle.CueTimeline
import support.AppIdentity
import support.SchedulerProvider
import sync.SyncGuard
import timedtext.CueNode
import timedtext.CueRegion
import timedtext.MarkerSpan
import transport.DispatchRuntime
import transport.EncodedData
import transport.TransportTarget
import transportapi.OutgoingEvent
import transportapi.PayloadEncoding
import transportapi.PayloadTransformer
import transportapi.ScheduleCallback
import userstate.UserState
import java.math.BigInteger
import java.net.HttpURLConnection
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Holder whose behaviour depends on [kind]; each constructor sets the kind it serves
 * and fills only the slots that kind uses.
 */
class ComponentHolder : u2c0u2c8u2e1, u2c1u2c6, CueTimeline, ValueFactory, BoundFactory, ComponentLookup, ComponentCreator {

    /**
     * Selects the role and slot layout. For example, getCues expects the layout built by the kind
     * 6 constructor, decodeLength the kind 27 layout, and the dependency guards the kind 14
     * layout.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Its type depends on kind: a Context for kinds 2 and 25, the database for kind 0, the
     * declared direct-dependency set for kind 14, the cue root node for kind 6, and a future for
     * kind 5.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Often holds state that methods change: the pending ImageFetchTask for kind 25 and the
     * current session for kind 1 are replaced or set to null by the methods below.
     */
    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    /**
     * For kind 14 this is the delegate ComponentLookup that every guarded request forwards to once
     * its declaration check passes. addHeaders sets it to null after reading it.
     */
    @JvmField
    var quinary: Any? = null

    /**
     * Leaves every slot null, so the slots stay empty until code assigns the public fields
     * directly.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Supplies ImageHints(-1, 0, 0) when the caller has none.
     */
    constructor(context: Context) : this(context, ImageHints(-1, 0, 0))

    /**
     * Kind 25 image loader. cancelTask runs at construction, so the task and current URI slots
     * start out null and the first loadImage call always starts a fetch.
     */
    constructor(context: Context, hints: ImageHints?) {
        kind = 25
        this.primary = context
        this.secondary = hints
        cancelTask()
    }

    /**
     * Kind 2 header writer for addHeaders. secondary stays null here, and addHeaders builds the
     * AppIdentity on first use. For s = "abc", quaternary becomes "Android/Fallback/abc", which
     * addHeaders sends as "Android/Fallback/abc/FirebaseCore-Android".
     */
    constructor(context: Context, app: AppInstance, s: String) {
        kind = 2
        Checks.checkNotNull(context)
        primary = context
        Checks.checkNotNull(app)
        tertiary = app
        quaternary = "Android/Fallback/$s"
    }

    /**
     * Kind 21 binding holder. The layout argument itself is not kept, and the progress binding
     * goes to tertiary while the recycler view goes to quaternary.
     */
    constructor(layout: ConstraintLayout?, binding: LayoutBinding?, view: TextView?, view1: CustomRecyclerView?, progressBinding: ProgressViewBinding?, bar: ProgressBar?) {
        kind = 21
        primary = binding
        secondary = view
        quaternary = view1
        tertiary = progressBinding
        quinary = bar
    }

    /**
     * Kind 1 cast session tracker. primary and quaternary are passed to every session that
     * recordEvent or currentSession creates, and tertiary starts null, which means no session is
     * open.
     */
    constructor(castContext: u2ccu2beu2c6?, castOptions: u1427u2cau2c6?, s: String?) {
        kind = 1
        this.primary = castContext
        this.secondary = castOptions
        this.quaternary = s
        quinary = u2c6u2be(this)
    }

    /**
     * Kind 0 database access. insert uses the secondary insert adapter and runCleanup uses the
     * quinary cleanup statement, and all of them are bound to the same database passed as primary.
     */
    constructor(impl: EpgDatabase_Impl) {
        kind = 0
        primary = impl
        secondary = InsertAdapter(impl, 1)
        quaternary = EntityAdapter(impl, 1)
        tertiary = EntityAdapter(impl, 2)
        quinary = CleanupStatement(impl, 1)
    }

    /**
     * Generic form used by the companion factories, where the caller picks the kind. The third
     * argument goes to quaternary and the fourth to tertiary, so arguments map in the order
     * primary, secondary, quaternary, tertiary, quinary.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) {
        kind = i
        primary = o
        secondary = o1
        quaternary = o2
        tertiary = o3
        quinary = o4
    }

    /**
     * Kind 9 value holder. putValue writes values into primary and refreshes flows it finds under
     * the same key in the quaternary and tertiary maps.
     */
    constructor(map: Map<*, *>) {
        kind = 9
        primary = MapUtils.toMutableMap(map)
        secondary = LinkedHashMap<Any?, Any?>()
        quaternary = LinkedHashMap<Any?, Any?>()
        tertiary = LinkedHashMap<Any?, Any?>()
        quinary = u2b9u2e1u2b2(this, 2)
    }

    /**
     * Kind 5 signal callback. zzb handles success and ˈˑˋ handles failure, and both rebuild the
     * reporter from primary and secondary and report through the tertiary tracker.
     */
    constructor(generator: SignalGenerator?, listenableFuture: ListenableFuture<*>?, zzcex1: zzcex?, callback: u5d9u2c6u2c1?, tracker: u2cfu2c6u2c7?) {
        kind = 5
        primary = listenableFuture
        secondary = zzcex1
        quaternary = callback
        tertiary = tracker
        quinary = generator
    }

    /**
     * Kind 6 cue timeline. getCues uses map1 as the region lookup and map2 as the image-data
     * lookup, and it reads the style map only through the read-only wrapper.
     */
    constructor(node: CueNode, map: HashMap<*, *>, map1: HashMap<*, *>?, map2: HashMap<*, *>?) {
        kind = 6
        primary = node
        tertiary = map1
        quinary = map2
        quaternary = Collections.unmodifiableMap(map)
        val set = TreeSet<Long>()
        var i = 0
        // Collecting into a TreeSet sorts the times and drops duplicates, so the array is strictly
        // ascending. For example, the times 2000, 0, 2000 and 1000 become [0, 1000, 2000].
        node.collectEventTimes(set, false)
        val ls = LongArray(set.size)
        val iterator = set.iterator()
        while (iterator.hasNext()) {
            ls[i] = iterator.next()
            i++
        }
        secondary = ls
    }

    // Sorts the declared dependencies by how they are injected (direct, deferred or provider) and by set or single.
    constructor(spec: ComponentSpec, lookup: ComponentLookup?) {
        kind = 14
        val set = HashSet<Any?>()
        val set1 = HashSet<Any?>()
        val set2 = HashSet<Any?>()
        val set3 = HashSet<Any?>()
        val set4 = HashSet<Any?>()
        val set5 = spec.dependencies
        val set6 = spec.publishedEvents
        for (dependency in set5 as Set<DependencySpec>) {
            val i = dependency.injectionType
            val i1 = dependency.cardinality
            val target = dependency.target
            // Example of the routing: injection type 0 with cardinality 2 goes to set3, which
            // allOf checks, and type 0 with any other cardinality goes to set, which instanceOf
            // checks. Type 2 goes to set2 (deferredOf) whatever its cardinality. Type 1 with
            // cardinality 1 goes to set1 (providerOf).
            if (i == 0) {
                if (i1 == 2) {
                    set3.add(target)
                    continue
                }
                set.add(target)
                continue
            }
            if (i == 2) {
                set2.add(target)
                continue
            }
            if (i1 == 2) {
                set4.add(target)
                continue
            }
            set1.add(target)
        }
        // Any published event puts EventPublisher into the direct set, so
        // instanceOf(EventPublisher) passes the guard. instanceOf then returns a BlockedPublisher
        // instead of the delegate's instance.
        if (!set6.isEmpty()) {
            set.add(QualifiedType.of(EventPublisher::class.java))
        }
        // Only the read-only wrappers escape the constructor, so the declared dependencies of the
        // holder cannot be changed through these slots.
        primary = Collections.unmodifiableSet(set)
        secondary = Collections.unmodifiableSet(set1)
        quaternary = Collections.unmodifiableSet(set2)
        tertiary = Collections.unmodifiableSet(set3)
        Collections.unmodifiableSet(set4)
        quinary = lookup
    }

    constructor(group: CollectionGroup) {
        kind = 26
        primary = CollectionUtils.copyOf(group.primaryItems)
        secondary = CollectionUtils.copyOf(group.secondaryItems)
        quaternary = CollectionUtils.copyOf(group.quaternaryItems)
        tertiary = CollectionUtils.copyOf(group.tertiaryItems)
        quinary = CollectionUtils.copyOf(group.quinaryItems)
    }

    /**
     * Kind 27 tables for decodeLength: two choice entries, 16 low tables and 16 mid tables of 8
     * entries each, and one high table of 256 entries.
     */
    constructor(decoder: StreamDecoder?) {
        kind = 27
        quinary = decoder
        primary = ShortArray(2)
        secondary = Array(16) { ShortArray(8) }
        quaternary = Array(16) { ShortArray(8) }
        tertiary = ShortArray(256)
    }

    /**
     * Kind 4. An empty map is rejected through Conditions.checkArgument before tertiary is set,
     * and primary starts as an empty ConcurrentHashMap.
     */
    constructor(store: InfoStore, info: u2cau2b3u2b2, map: HashMap<*, *>) {
        kind = 4
        primary = ConcurrentHashMap<Any, Any>()
        secondary = store
        quaternary = info
        quinary = map
        Conditions.checkArgument(!map.isEmpty())
        tertiary = u2c0u1d54u2be.ʾˁʴ
    }

    /**
     * Resolves all five providers on every call and builds a new object, with no caching. Kind 8
     * builds a TaskScheduler, and any other kind is treated as five BoundSource slots read in the
     * order primary, secondary, quaternary, tertiary, quinary.
     */
    override fun get(): Any? {
        when (kind) {
            8 -> {
                val executor = (primary as InstanceProvider).get() as Executor
                val backendLookup = (secondary as InstanceProvider).get() as BackendLookup
                val workPlanner = (quaternary as SchedulerProvider).get() as WorkPlanner
                val eventStore = (tertiary as InstanceProvider).get() as PendingEventStore
                val syncGuard = (quinary as InstanceProvider).get() as SyncGuard
                return TaskScheduler(executor, backendLookup, workPlanner, eventStore, syncGuard)
            }
            else -> {
                val primarySource = (primary as BoundSource).get() as PrimarySource
                val installationsApi = (secondary as BoundSource).get() as InstallationsApi
                val sourceSettings = (quaternary as BoundSource).get() as SourceSettings
                val sessionConfig = (tertiary as BoundSource).get() as SessionConfig
                val sessionLogger = (quinary as BoundSource).get() as SessionLogger
                return SessionComponents(primarySource, installationsApi, sourceSettings, sessionConfig, sessionLogger)
            }
        }
    }

    /**
     * Returns the cues active at time l. Image cues come first, then text cues, and both are
     * positioned from the CueRegion found under their region key in map1.
     */
    override fun getCues(l: Long): List<Any?> {
        val node = primary as CueNode
        val map = quaternary as Map<Any?, Any?>
        val map1 = tertiary as HashMap<Any?, Any?>
        val map2 = quinary as HashMap<Any?, Any?>
        val list = ArrayList<Any?>()
        // Image references arrive as pairs of region id and image id. Text is gathered into a
        // TreeMap keyed by region, so text cues come out in key order, and styles are applied
        // before the text is cleaned up.
        node.collectImages(l, node.regionId, list)
        val map3 = TreeMap<Any?, Any?>()
        node.collectText(l, false, node.regionId, map3)
        node.applyStyles(l, map, map1, node.regionId, map3)
        val list1 = ArrayList<Any?>()
        val size = list.size
        var i = 0
        while (i < size) {
            val o = list[i]
            i++
            val pair = o as Pair<*, *>
            // An image id with no entry in map2 is skipped, so that image produces no cue.
            val s = map2[pair.second] as String? ?: continue
            val bs = Base64.decode(s, 0)
            val bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.size)
            val region = map1[pair.first] as CueRegion
            val f = region.position
            val f1 = region.line
            val i1 = region.lineAnchor
            val f2 = region.width
            val f3 = region.height
            val i2 = region.verticalType
            // Builds the bitmap cue from the region: f is the region position, f1 its line, i1 its
            // line anchor, f2 and f3 its width and height, and i2 its vertical type. The remaining
            // arguments are fixed values.
            list1.add(TextCue(null, null, null, bitmap, f1, 0, i1, f, 0, Int.MIN_VALUE, -3.4028235E38f, f2, f3, false, -16777216, i2, 0.0f, 0))
        }
        for (entry in map3.entries) {
            val region = map1[entry.key] as CueRegion
            val value = entry.value as TextCueBuilder
            val sequence = value.text
            val builder = sequence as SpannableStringBuilder
            // Removes each marker span together with the text it covers before the space pass
            // runs, so spaces left next to a removed marker are collapsed too.
            for (span in builder.getSpans(0, builder.length, MarkerSpan::class.java)) {
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "")
            }
            // Collapse runs of spaces and trim spaces at the ends and around line breaks.
            var index = 0
            while (index < builder.length) {
                if (builder[index] == ' ') {
                    // Example: for "a   b", index 1 finds end = 4 and start = 2, giving count 2,
                    // and delete(1, 3) leaves "a b". The first space of each run survives.
                    var end = index + 1
                    val start = end
                    while (end < builder.length && builder[end] == ' ') {
                        end++
                    }
                    val count = end - start
                    if (count > 0) {
                        builder.delete(index, count + index)
                    }
                }
                index++
            }
            // After collapsing, at most one leading space can remain, so deleting a single
            // character is enough.
            if (builder.length > 0 && builder[0] == ' ') {
                builder.delete(0, 1)
            }
            index = 0
            // The loop stops at length - 1 so that builder[next] stays in range. Each newline
            // followed by a space loses that space, so "x\n y" becomes "x\ny".
            while (index < builder.length - 1) {
                if (builder[index] == '\n') {
                    val next = index + 1
                    if (builder[next] == ' ') {
                        builder.delete(next, index + 2)
                    }
                }
                index++
            }
            if (builder.length > 0 && builder[builder.length - 1] == ' ') {
                builder.delete(builder.length - 1, builder.length)
            }
            index = 0
            // A space directly before a newline is removed, so "x \ny" becomes "x\ny". Because
            // runs were already collapsed, there is at most one such space.
            while (index < builder.length - 1) {
                if (builder[index] == ' ') {
                    val next = index + 1
                    if (builder[next] == '\n') {
                        builder.delete(index, next)
                    }
                }
                index++
            }
            // Only the last character is checked, so one trailing newline is removed per cue.
            if (builder.length > 0 && builder[builder.length - 1] == '\n') {
                builder.delete(builder.length - 1, builder.length)
            }
            // Copies the region's layout onto the builder so the text cue sits where its region
            // does. The cue size comes from the region width.
            val f = region.line
            val i1 = region.lineType
            value.line = f
            value.lineType = i1
            value.lineAnchor = region.lineAnchor
            value.position = region.position
            value.size = region.width
            val f1 = region.textSize
            val i2 = region.textSizeType
            value.textSize = f1
            value.textSizeType = i2
            value.verticalType = region.verticalType
            list1.add(value.build())
        }
        return list1
    }

    /**
     * i must lie in 0 until getEventTimeCount(); any other value makes the array access throw.
     */
    override fun getEventTime(i: Int): Long {
        return (secondary as LongArray)[i]
    }

    override fun getEventTimeCount(): Int {
        return (secondary as LongArray).size
    }

    /**
     * Returns whatever index SearchUtil.ceilIndex gives, unless it equals the array size, which
     * means no later time. Example: with three stored times, a result of 3 becomes -1.
     */
    override fun getNextEventTimeIndex(l: Long): Int {
        val ls = secondary as LongArray
        val i = SearchUtil.ceilIndex(ls, l, false)
        if (i < ls.size) {
            return i
        }
        return -1
    }

    /**
     * Kind 11 prints its slots under named fields; every other kind falls back to Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> "RemoteEvent{snapshotVersion=" + primary + ", targetChanges=" + secondary +
                ", targetMismatches=" + quaternary + ", documentUpdates=" + tertiary +
                ", resolvedLimboDocuments=" + quinary + "}"
            else -> super.toString()
        }
    }

    /**
     * Builds a JSON string from the slots: primary names the request type, secondary is an
     * optional email, quaternary holds optional ActionCodeSettings, tertiary is a tenant id and
     * quinary a captcha response.
     */
    @Throws(JSONException::class)
    override fun zza(): String {
        val jsonObject = JSONObject()
        val s = primary as String
        // Example: "VERIFY_EMAIL" maps to 4, and any unlisted name maps to 0. primary must be a
        // non-null String, or the cast fails.
        val i = when (s) {
            "PASSWORD_RESET" -> 1
            "VERIFY_EMAIL" -> 4
            "VERIFY_AND_CHANGE_EMAIL" -> 7
            "EMAIL_SIGNIN" -> 6
            else -> 0
        }
        jsonObject.put("requestType", i)
        val s1 = secondary as String?
        if (s1 != null) {
            jsonObject.put("email", s1)
        }
        // When settings exist, both flags are always written, while each string field is written
        // only when it is non-null.
        val settings = quaternary as ActionCodeSettings?
        if (settings != null) {
            jsonObject.put("androidInstallApp", settings.ʴˡˎ)
            jsonObject.put("canHandleCodeInApp", (quaternary as ActionCodeSettings).יˉˁ)
            val s2 = (quaternary as ActionCodeSettings).ᐧʻˁ
            if (s2 != null) {
                jsonObject.put("continueUrl", s2)
            }
            val s3 = (quaternary as ActionCodeSettings).ᵔיʾ
            if (s3 != null) {
                jsonObject.put("iosBundleId", s3)
            }
            val s4 = (quaternary as ActionCodeSettings).ˡˏˎ
            if (s4 != null) {
                jsonObject.put("iosAppStoreId", s4)
            }
            val s5 = (quaternary as ActionCodeSettings).ˌˇˑ
            if (s5 != null) {
                jsonObject.put("androidPackageName", s5)
            }
            val s6 = (quaternary as ActionCodeSettings).ᐧʿˡ
            if (s6 != null) {
                jsonObject.put("androidMinimumVersion", s6)
            }
            val s7 = (quaternary as ActionCodeSettings).ˊʴˡ
            if (s7 != null) {
                jsonObject.put("dynamicLinkDomain", s7)
            }
            val s8 = (quaternary as ActionCodeSettings).ˊˑˉ
            if (s8 != null) {
                jsonObject.put("linkDomain", s8)
            }
        }
        val s2 = tertiary as String?
        if (s2 != null) {
            jsonObject.put("tenantId", s2)
        }
        // The request carries either captchaResp, written through the helper, or clientType, never
        // both.
        val s3 = quinary as String?
        if (s3 != null) {
            u2c6u1427u2ca.ʳʾ(jsonObject, "captchaResp", s3)
        } else {
            jsonObject.put("clientType", "CLIENT_TYPE_ANDROID")
        }
        return jsonObject.toString()
    }

    /**
     * Success path for signal generation. It sets the requested flag, checks the feature flag,
     * handles a null result, parses the request JSON, checks request_id, adds entries to the
     * bundle, and delivers the result to the callback. Whenever reporting is enabled, the finally
     * block reports the tracker, including after the early returns inside the try.
     */
    override fun zzb(o: Any?) {
        val callback = quaternary as u5d9u2c6u2c1?
        val tracker = tertiary as u2cfu2c6u2c7
        val listenableFuture = primary as ListenableFuture<*>?
        val generator = quinary as SignalGenerator
        val requested = generator.requestedFlag
        val result = o as SignalResult?
        val reporter = SignalGenerator.createReporter(listenableFuture, secondary as zzcex?)
        // The flag is set before any check, so it is true after every call, including disabled or
        // failing ones.
        requested.set(true)
        val flag = u2ccu2b9u2c8.ʿʽᐧ
        // A false flag disables generation. The callback receives the fixed message, and reporting
        // happens here because these returns come before the try/finally below.
        if (!(Flags.instance.store.read(flag) as Boolean)) {
            if (callback != null) {
                try {
                    callback.zzb("QueryInfo generation has been disabled.")
                } catch (e: RemoteException) {
                    val s = "QueryInfo generation has been disabled." + e.toString()
                    LogSettings.level
                    AdLog.logWarning(s)
                }
            }
            if (u2c1u2b9u2bb.ˆיʾ.ʽʾˡ() as Boolean && reporter != null) {
                tracker.ʲʴʾ("QueryInfo generation has been disabled.")
                tracker.ʳˋˑ(false)
                reporter.ʳˋˑ(tracker)
                reporter.ˏˆˉ()
                return
            }
            return
        }
        try {
            try {
                // A null result is delivered to the callback as three nulls and recorded as a
                // success.
                if (result == null) {
                    callback?.ˑʲˁ(null, null, null)
                    tracker.ʳˋˑ(true)
                    return
                }
                val jsonObject: JSONObject
                try {
                    jsonObject = JSONObject(result.requestJson)
                } catch (e2: JSONException) {
                    LogSettings.level
                    AdLog.logError("Failed to create JSON object from the request string.")
                    if (callback != null) {
                        val s = e2.toString()
                        // 33 is the length of "Internal error for request JSON: ", so the builder
                        // starts exactly large enough for the prefix plus the error text.
                        val i1 = s.length + 33
                        callback.zzb(StringBuilder(i1).append("Internal error for request JSON: ").append(s).toString())
                    }
                    tracker.ᵔʻˏ(e2)
                    tracker.ʳˋˑ(false)
                    Services.instance.errorReporter.report("SignalGeneratorImpl.generateSignals.onSuccess", e2)
                    return
                }
                // optString defaults to "", so a missing request_id is treated the same as an
                // empty one.
                if (TextUtils.isEmpty(jsonObject.optString("request_id", ""))) {
                    LogSettings.level
                    AdLog.logError("The request ID is empty in request JSON.")
                    callback?.zzb("Internal error: request ID is empty in request JSON.")
                    tracker.ʲʴʾ("Request ID empty")
                    tracker.ʳˋˑ(false)
                    return
                }
                val bundle: Bundle? = result.extras
                val z = generator.addRequestCount
                val s = generator.extraKey
                val s1 = generator.countKey
                // getInt returns the default -1 when the key is absent, so an existing count is
                // never overwritten. A bundle without the key receives the counter's current
                // value.
                if (z && bundle != null && bundle.getInt(s1, -1) == -1) {
                    bundle.putInt(s1, generator.requestCounter.get())
                }
                // extraValue is built once and stored on the generator, then reused by later
                // calls. It is written only when the bundle has no non-empty value under extraKey.
                if (generator.addExtra && bundle != null && TextUtils.isEmpty(bundle.getString(s))) {
                    if (TextUtils.isEmpty(generator.extraValue)) {
                        generator.extraValue = Services.instance.helpers.buildExtra(generator.context, generator.versionInfo.versionName)
                    }
                    bundle.putString(s, generator.extraValue)
                }
                callback?.ˑʲˁ(result.query, bundle, result.requestJson)
                tracker.ʳˋˑ(true)
            } catch (e1: RemoteException) {
                tracker.ᵔʻˏ(e1)
                tracker.ʳˋˑ(false)
                LogSettings.level
                AdLog.logException("", e1)
                Services.instance.errorReporter.report("SignalGeneratorImpl.generateSignals.onSuccess", e1)
            }
        } finally {
            if (u2c1u2b9u2bb.ˆיʾ.ʽʾˡ() as Boolean && reporter != null) {
                reporter.ʳˋˑ(tracker)
                reporter.ˏˆˉ()
            }
        }
    }

    /**
     * Only types declared with injection type 2 pass this check. Any other type throws
     * u2b3u2bdu5d9 with a message naming the Deferred form requested.
     */
    override fun deferredOf(qualified: QualifiedType): LazyRef {
        if (!(quaternary as Set<*>).contains(qualified)) {
            throw u2b3u2bdu5d9("Attempting to request an undeclared dependency Deferred<$qualified>.", 14)
        }
        return (quinary as ComponentLookup).deferredOf(qualified)
    }

    /**
     * Passes the slots in the order primary, secondary, quaternary, tertiary, quinary. A holder
     * built with the generic constructor therefore receives the five types in its own argument
     * order.
     */
    override fun create(holder: ComponentHolder): Any? {
        return FirebaseAuthRegistrar.`_lambda$getComponents$0`(
            primary as QualifiedType,
            secondary as QualifiedType,
            quaternary as QualifiedType,
            tertiary as QualifiedType,
            quinary as QualifiedType,
            holder
        )
    }

    /**
     * Wraps the class as a QualifiedType and applies the same declaration check as deferredOf.
     */
    override fun deferredOfClass(c: Class<*>): LazyRef {
        return deferredOf(QualifiedType.of(c))
    }

    /**
     * Hands every table that decodeLength reads to u2bdu2ceu5d9.ˏˆˉ: the choice table, the 16 low
     * tables, the 16 mid tables and the high table, 34 arrays in all.
     */
    fun clearArrays() {
        u2bdu2ceu5d9.ˏˆˉ(primary as ShortArray)
        for (i in 0 until (secondary as Array<ShortArray>).size) {
            u2bdu2ceu5d9.ˏˆˉ((secondary as Array<ShortArray>)[i])
        }
        for (i in 0 until (quaternary as Array<ShortArray>).size) {
            u2bdu2ceu5d9.ˏˆˉ((quaternary as Array<ShortArray>)[i])
        }
        u2bdu2ceu5d9.ˏˆˉ(tertiary as ShortArray)
    }

    /**
     * Requires c to be declared for direct injection and then asks the delegate for the instance.
     */
    override fun instanceOf(c: Class<*>): Any? {
        if (!(primary as Set<*>).contains(QualifiedType.of(c))) {
            val s = "Attempting to request an undeclared dependency $c."
            throw u2b3u2bdu5d9(s, 14)
        }
        val o = (quinary as ComponentLookup).instanceOf(c)
        // Any type other than EventPublisher gets the delegate's instance. For EventPublisher, the
        // delegate's result must still cast to EventPublisher, but the caller receives a new
        // BlockedPublisher.
        if (c != EventPublisher::class.java) {
            return o
        }
        o as EventPublisher
        return BlockedPublisher()
    }

    /**
     * Builds one event record and queues its delivery on the scheduler's executor. The method
     * returns without waiting, and the callback is passed along with the queued work.
     */
    fun sendRequest(event: OutgoingEvent, callback: ScheduleCallback?) {
        val runtime = quinary as DispatchRuntime
        val target = primary as TransportTarget
        val s = secondary as String?
        val transformer = tertiary as PayloadTransformer? ?: throw NullPointerException("Null transformer")
        val encoding = quaternary as PayloadEncoding?
        val scheduler = runtime.scheduler
        // The target is rebuilt with the event's priority. The record gets an empty map, an
        // event-clock reading, an uptime-clock reading, the secondary string, the encoded payload
        // and the event code.
        val target2 = target.withPriority(event.priority)
        val builder = u2c6u2ccu5d9()
        builder.ˊʾˌ = HashMap<Any?, Any?>()
        builder.ᵔʻˏ = runtime.eventClock.millis()
        builder.ˆיʾ = runtime.uptimeClock.millis()
        builder.ʳˋˑ = s
        builder.ʾˁʴ = EncodedData(encoding, transformer.apply(event.payload) as ByteArray)
        builder.ʲʴʾ = event.code
        val record = builder.ʲʴʾ()
        val taskScheduler = scheduler as TaskScheduler
        taskScheduler.executor.execute(u2beu2cbu2ce(taskScheduler, target2, callback, record, 3))
    }

    // Two choice bits select one of three probability tables; each adds its own base length.
    @Throws(DecodeException::class)
    fun decodeLength(i: Int): Int {
        val decoder = quinary as StreamDecoder
        val rangeDecoder = decoder.rangeDecoder
        val ss = primary as ShortArray
        // Example: if ˆיʾ returns 3, the result is 5 when choice bit 0 is 0, 13 when bit 0 is 1
        // and bit 1 is 0, and 21 when both are 1. i selects one of 16 tables, so it must be 0–15.
        if (rangeDecoder.ᵔʻˏ(ss, 0) == 0) {
            return decoder.rangeDecoder.ˆיʾ((secondary as Array<ShortArray>)[i]) + 2
        }
        if (decoder.rangeDecoder.ᵔʻˏ(ss, 1) == 0) {
            return decoder.rangeDecoder.ˆיʾ((quaternary as Array<ShortArray>)[i]) + 10
        }
        return decoder.rangeDecoder.ˆיʾ(tertiary as ShortArray) + 18
    }

    /**
     * Returns every row whose source_id equals l. The cursor and the query are released in the
     * finally block even when reading fails, and checkThread runs before the query.
     */
    fun getChannelIdentifiers(l: Long): ArrayList<Any?> {
        val query = QueryStatement.acquire(1, "SELECT * FROM channel_identifiers WHERE source_id = ?")
        query.bindLong(1, l)
        val database: LocalDatabase = primary as EpgDatabase_Impl
        database.checkThread()
        val cursor = database.query(query, null)
        val list: ArrayList<Any?>
        try {
            val i = CursorUtil.requireColumn(cursor, "id")
            val i1 = CursorUtil.requireColumn(cursor, "channel_identity")
            val i2 = CursorUtil.requireColumn(cursor, "source_id")
            val i3 = CursorUtil.requireColumn(cursor, "channel_icon")
            val i4 = CursorUtil.requireColumn(cursor, "catchup_days_unix")
            // The list is sized to the row count. ChannelIdentifier takes the catchup value before
            // the icon, unlike the column order here, and nullable text columns become null.
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val s = if (cursor.isNull(i1)) null else cursor.getString(i1)
                val l1 = cursor.getLong(i2)
                val s1 = if (cursor.isNull(i3)) null else cursor.getString(i3)
                val l2 = cursor.getLong(i4)
                val identifier = ChannelIdentifier(s, l1, l2, s1)
                identifier.id = cursor.getLong(i)
                list.add(identifier)
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * secondary must be an ArrayList, and registrations keep their insertion order.
     */
    fun addEncoder(encoder: ValueEncoder?, c: Class<*>?) {
        (secondary as ArrayList<Any?>).add(Registration(encoder, c))
    }

    /**
     * Requires qualified to be declared as a direct dependency with cardinality 2 before
     * delegating.
     */
    override fun allOf(qualified: QualifiedType): Set<*> {
        if (!(tertiary as Set<*>).contains(qualified)) {
            throw u2b3u2bdu5d9("Attempting to request an undeclared dependency Set<$qualified>.", 14)
        }
        return (quinary as ComponentLookup).allOf(qualified)
    }

    /**
     * Inserts inside a transaction and returns the value executeInsert gives. The statement is
     * released before the transaction ends, and markSuccessful is skipped when the insert throws,
     * so that insert is not committed.
     */
    fun insert(identifier: ChannelIdentifier?): Long {
        val database: LocalDatabase = primary as EpgDatabase_Impl
        database.checkThread()
        database.beginTransaction()
        val l: Long
        try {
            val adapter = secondary as InsertAdapter
            val statement = adapter.acquire()
            try {
                adapter.bind(statement, identifier)
                l = statement.executeInsert()
            } finally {
                adapter.release(statement)
            }
            database.markSuccessful()
        } finally {
            database.endTransaction()
        }
        return l
    }

    /**
     * Source ids fill the first placeholders and row ids the rest. Example: 2 source ids and 3 row
     * ids produce "IN (?,?) AND id IN (?,?,?)" with 5 arguments.
     */
    fun findChannelIdentifiers(set: HashSet<Long?>, list: ArrayList<Long?>): ArrayList<Any?> {
        val database: LocalDatabase = primary as EpgDatabase_Impl
        val builder = StringHelper.builderOf("SELECT * FROM channel_identifiers WHERE source_id IN (")
        val size = list.size
        Placeholders.append(size, builder)
        builder.append(") AND id IN (")
        val size1 = set.size
        Placeholders.append(size1, builder)
        val query = QueryStatement.acquire(size1 + size, builder.append(")").toString())
        val size2 = list.size
        var i = 0
        var i1 = 1
        while (i < size2) {
            val l = list[i]
            i++
            if (l == null) {
                query.bindNull(i1)
            } else {
                query.bindLong(i1, l)
            }
            i1++
        }
        // Row-id parameters start right after the source ids, at size + 1. HashSet iteration order
        // does not affect an IN match.
        var i2 = size + 1
        for (l in set) {
            if (l == null) {
                query.bindNull(i2)
            } else {
                query.bindLong(i2, l)
            }
            i2++
        }
        database.checkThread()
        val cursor = database.query(query, null)
        val list1: ArrayList<Any?>
        try {
            val i3 = CursorUtil.requireColumn(cursor, "id")
            val i4 = CursorUtil.requireColumn(cursor, "channel_identity")
            val i5 = CursorUtil.requireColumn(cursor, "source_id")
            val i6 = CursorUtil.requireColumn(cursor, "channel_icon")
            val i7 = CursorUtil.requireColumn(cursor, "catchup_days_unix")
            list1 = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val s = if (cursor.isNull(i4)) null else cursor.getString(i4)
                val l = cursor.getLong(i5)
                val s1 = if (cursor.isNull(i6)) null else cursor.getString(i6)
                val l1 = cursor.getLong(i7)
                val identifier = ChannelIdentifier(s, l, l1, s1)
                identifier.id = cursor.getLong(i3)
                list1.add(identifier)
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list1
    }

    /**
     * A null uri cancels any pending fetch and forgets the last uri.
     */
    fun loadImage(uri: Uri?) {
        val context = primary as Context
        if (uri == null) {
            cancelTask()
            return
        }
        // Asking again for the current uri does nothing, so repeated calls fetch once. A different
        // uri cancels the pending task first.
        if (uri != quaternary as Uri?) {
            cancelTask()
            quaternary = uri
            val hints = secondary as ImageHints
            val i = hints.ᵔיʾ
            val i1 = hints.ˡˏˎ
            // Both hint values must be non-zero to be used. Otherwise 0 and 0 are passed, so hints
            // with one value at 0 are ignored.
            tertiary = if (i != 0 && i1 != 0) {
                ImageFetchTask(context, i, i1, this)
            } else {
                ImageFetchTask(context, 0, 0, this)
            }
            val task = tertiary as ImageFetchTask
            Checks.checkNotNull(task)
            val uri1 = quaternary as Uri
            Checks.checkNotNull(uri1)
            // The fetch runs on AsyncTask's shared thread pool and receives this holder.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uri1)
        }
    }

    /**
     * Writes the value first, then updates the flow registered under the same key in each flow
     * map. A key with no flow only changes primary.
     */
    fun putValue(o: Any?, key: String) {
        (primary as LinkedHashMap<String, Any?>)[key] = o
        val flow = (quaternary as LinkedHashMap<*, *>)[key] as MutableValueFlow?
        if (flow != null) {
            (flow as ValueFlowImpl).updateValue(o)
        }
        val flow2 = (tertiary as LinkedHashMap<*, *>)[key] as MutableValueFlow?
        if (flow2 != null) {
            (flow2 as ValueFlowImpl).updateValue(o)
        }
    }

    /**
     * Requires qualified to be declared as a provider dependency (injection type 1, single) before
     * delegating.
     */
    override fun providerOf(qualified: QualifiedType): ValueProvider {
        if (!(secondary as Set<*>).contains(qualified)) {
            throw u2b3u2bdu5d9("Attempting to request an undeclared dependency Provider<$qualified>.", 14)
        }
        return (quinary as ComponentLookup).providerOf(qualified)
    }

    /**
     * Adds identity, version, locale and heartbeat headers to the connection. It blocks while
     * heartbeats are computed, and it reads the quinary locale only once per holder.
     */
    fun addHeaders(connection: HttpURLConnection) {
        val app = tertiary as AppInstance
        val s = StringHelper.concat(quaternary as String?, "/FirebaseCore-Android")
        // The AppIdentity is built on the first call and reused afterwards.
        if (secondary as AppIdentity? == null) {
            secondary = AppIdentity(primary as Context?, 5)
        }
        connection.setRequestProperty("X-Android-Package", (secondary as AppIdentity).packageName as String?)
        connection.setRequestProperty("X-Android-Cert", (secondary as AppIdentity).certificateHash as String?)
        connection.setRequestProperty("Accept-Language", u2beu2ceu2bd.ˋˉᐧ())
        connection.setRequestProperty("X-Client-Version", s)
        // quinary is set to null at the end of this method, so later calls send a null locale.
        connection.setRequestProperty("X-Firebase-Locale", quinary as String?)
        app.ensureActive()
        connection.setRequestProperty("X-Firebase-GMPID", app.options.applicationId)
        val heartbeat = app.lookup(HeartbeatComponent::class.java) as HeartbeatComponent?
        val s1: String?
        if (heartbeat != null) {
            val source = heartbeat.heartbeatSource.get() as HeartbeatHeaderSource?
            if (source != null) {
                s1 = try {
                    val controller = source as DefaultHeartbeatController
                    val context = controller.context
                    // On API 24 and above with the user still locked, an empty string is used
                    // without running the controller. Otherwise HeartbeatCall runs on the
                    // controller's executor, and this thread waits in Tasks.await.
                    Tasks.await(
                        if (if (Build.VERSION.SDK_INT >= 24) !UserState.isUnlocked(context) else false)
                            Tasks.forResult("")
                        else
                            Tasks.call(controller.executor, HeartbeatCall(controller, 0))
                    )
                } catch (e: ExecutionException) {
                    // A heartbeat failure or interruption leaves the header null instead of
                    // failing the request.
                    u2cbu2b9u2bb.concatAndDiscard("Unable to get heartbeats: ", e.message, "LocalRequestInterceptor")
                    null
                } catch (e: InterruptedException) {
                    u2cbu2b9u2bb.concatAndDiscard("Unable to get heartbeats: ", e.message, "LocalRequestInterceptor")
                    null
                }
            } else {
                s1 = null
            }
        } else {
            s1 = null
        }
        connection.setRequestProperty("X-Firebase-Client", s1)
        val heartbeat2 = app.lookup(HeartbeatComponent::class.java) as HeartbeatComponent?
        if (heartbeat2 != null && heartbeat2.appCheckSource.get() != null) {
            throw ClassCastException()
        }
        if (!TextUtils.isEmpty(null)) {
            connection.setRequestProperty("X-Firebase-AppCheck", null)
        }
        quinary = null
    }

    override fun ˈˑˋ(e: Throwable) {
        var message: String? = e.message
        val flag = u2ccu2b9u2c8.ʽʾˆ
        if (Flags.instance.store.read(flag) as Boolean) {
            Services.instance.errorReporter.reportSampled("SignalGeneratorImpl.generateSignals", e)
        } else {
            Services.instance.errorReporter.report("SignalGeneratorImpl.generateSignals", e)
        }
        val reporter = SignalGenerator.createReporter(primary as ListenableFuture<*>?, secondary as zzcex?)
        if (u2c1u2b9u2bb.ˆיʾ.ʽʾˡ() as Boolean && reporter != null) {
            val tracker = tertiary as u2cfu2c6u2c7
            tracker.ᵔʻˏ(e)
            tracker.ʳˋˑ(false)
            reporter.ʳˋˑ(tracker)
            reporter.ˏˆˉ()
        }
        val callback = quaternary as u5d9u2c6u2c1? ?: return
        try {
            if ("Unknown format is no longer supported." != message) {
                val i = message.toString().length + 16
                message = StringBuilder(i).append("Internal error. ").append(message).toString()
            }
            callback.zzb(message)
        } catch (e1: RemoteException) {
            LogSettings.level
            AdLog.logException("", e1)
        }
    }

    /**
     * Same check as instanceOf, but against an already qualified type.
     */
    override fun instanceOfQualified(qualified: QualifiedType): Any? {
        if (!(primary as Set<*>).contains(qualified)) {
            throw u2b3u2bdu5d9("Attempting to request an undeclared dependency $qualified.", 14)
        }
        return (quinary as ComponentLookup).instanceOfQualified(qualified)
    }

    /**
     * The "<> ''" filter excludes rows with an empty identity, so an empty s matches nothing.
     * Binding 1 is the identity and source ids start at 2. Example: 3 source ids give 4 arguments.
     */
    fun findIdsByIdentity(s: String?, list: ArrayList<Long?>): ArrayList<Any?> {
        val database: LocalDatabase = primary as EpgDatabase_Impl
        val builder = StringHelper.builderOf("SELECT id FROM channel_identifiers WHERE channel_identity <> ''AND channel_identity = ? AND source_id IN (")
        val size = list.size
        Placeholders.append(size, builder)
        val query = QueryStatement.acquire(size + 1, builder.append(")").toString())
        if (s == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, s)
        }
        val size1 = list.size
        var i = 2
        var i1 = 0
        while (i1 < size1) {
            val l = list[i1]
            i1++
            if (l == null) {
                query.bindNull(i)
            } else {
                query.bindLong(i, l)
            }
            i++
        }
        database.checkThread()
        val cursor = database.query(query, null)
        val list1: ArrayList<Any?>
        try {
            list1 = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                // The query selects only the id column, so column 0 is read as a nullable Long.
                list1.add(if (cursor.isNull(0)) null else cursor.getLong(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list1
    }

    // Builds the session summary, hands it to the cast logger and drops the current session.
    fun logSession() {
        val session = tertiary as u2c7u2cau2b3?
        if (session != null) {
            // Detaches the session's hook first, so the hook no longer points at the session being
            // closed.
            val hook = session.ˏʽˀ
            if (hook != null) {
                hook.target = null
                session.ˏʽˀ = null
            }
            val l = session.ʽˇʾ
            // Every field below is set by calling ʳˋˑ() on the builder and then casting its ᵔיʾ to
            // the message type to call the setter, and that order is kept for each field.
            val builder1 = u2c8u5d9u2b2.ˑˉˌ()
            builder1.ʳˋˑ()
            (builder1.ᵔיʾ as u2c8u5d9u2b2).ʽˀˏ(l)
            val s = session.ʹˀᐧ
            if (s != null) {
                builder1.ʳˋˑ()
                (builder1.ᵔיʾ as u2c8u5d9u2b2).ˈˑˋ(s)
            }
            val builder2 = u2c6u2cau2b3.ʹˀᐧ()
            // Each string field is copied only when non-empty, and ʿʲʴ is written into both
            // builder1 and builder2.
            if (!TextUtils.isEmpty(session.ʿʲʴ)) {
                val s1 = session.ʿʲʴ
                builder1.ʳˋˑ()
                (builder1.ᵔיʾ as u2c8u5d9u2b2).ˋˉᐧ(s1)
                val s2 = session.ʿʲʴ
                builder2.ʳˋˑ()
                (builder2.ᵔיʾ as u2c6u2cau2b3).ˑˉˌ(s2)
            }
            if (!TextUtils.isEmpty(session.ʽˀˏ)) {
                val s1 = session.ʽˀˏ
                builder2.ʳˋˑ()
                (builder2.ᵔיʾ as u2c6u2cau2b3).ʿʲʴ(s1)
            }
            if (!TextUtils.isEmpty(session.ˋˉᐧ)) {
                val s1 = session.ˋˉᐧ
                builder2.ʳˋˑ()
                (builder2.ᵔיʾ as u2c6u2cau2b3).ʽˀˏ(s1)
            }
            if (!TextUtils.isEmpty(session.ˋˑᵔ)) {
                val s1 = session.ˋˑᵔ
                builder2.ʳˋˑ()
                (builder2.ᵔיʾ as u2c6u2cau2b3).ˋˉᐧ(s1)
            }
            if (!TextUtils.isEmpty(session.ˊʾˁ)) {
                val s1 = session.ˊʾˁ
                builder2.ʳˋˑ()
                (builder2.ᵔיʾ as u2c6u2cau2b3).ˋˑᵔ(s1)
            }
            if (!TextUtils.isEmpty(session.ʽʾˡ)) {
                val s1 = session.ʽʾˡ
                builder2.ʳˋˑ()
                (builder2.ᵔיʾ as u2c6u2cau2b3).ˊʾˁ(s1)
            }
            val i = session.ˈˑˋ
            // Example: ˈˑˋ = 3 becomes 4, and 0 or any value above 5 becomes 1.
            val i1 = when (i) {
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> 1
            }
            builder2.ʳˋˑ()
            (builder2.ᵔיʾ as u2c6u2cau2b3).ʽʾˡ(i1)
            val deviceInfo = builder2.ʾˁʴ() as u2c6u2cau2b3
            builder1.ʳˋˑ()
            (builder1.ᵔיʾ as u2c8u5d9u2b2).ˎʼˑ(deviceInfo)
            val builder3 = u2c8u2c6u2c7.ʹˀᐧ()
            // The app info combines the shared u2c7u2cau2b3.ʳʹˉ value with this session's ʲˇʴ.
            val s1 = u2c7u2cau2b3.ʳʹˉ
            builder3.ʳˋˑ()
            (builder3.ᵔיʾ as u2c8u2c6u2c7).ʿʲʴ(s1)
            val s2 = session.ʲˇʴ
            builder3.ʳˋˑ()
            (builder3.ᵔיʾ as u2c8u2c6u2c7).ˑˉˌ(s2)
            val appInfo = builder3.ʾˁʴ() as u2c8u2c6u2c7
            builder1.ʳˋˑ()
            (builder1.ᵔיʾ as u2c8u5d9u2b2).ʴˎʼ(appInfo)
            val idSource = session.ʳˋˑ
            val builder4 = u2d1u2cau2b9.ʹˀᐧ()
            // The id info message is added only when idSource.zza() returns non-null.
            val s3 = idSource.zza() as String?
            if (s3 != null) {
                val builder5 = u2c9u2cbu5d9.ʹˀᐧ()
                builder5.ʳˋˑ()
                (builder5.ᵔיʾ as u2c9u2cbu5d9).ˑˉˌ(s3)
                val idInfo = builder5.ʾˁʴ() as u2c9u2cbu5d9
                builder4.ʳˋˑ()
                (builder4.ᵔיʾ as u2d1u2cau2b9).ˑˉˌ(idInfo)
            }
            val s4 = session.ʲʹ
            if (s4 != null) {
                // The first 16 hex digits of the session id (dashes removed) form the hash.
                val longValue: Long = try {
                    val s5 = s4.replace("-", "")
                    val s6 = s5.substring(0, Math.min(16, s5.length))
                    // Example: "0123-4567-89ab-cdef-0011" becomes "0123456789abcdef0011", and its
                    // first 16 digits parse as 0x0123456789abcdef. toLong keeps the low 64 bits,
                    // so a leading digit of 8–f gives a negative value. Non-hex text, or only
                    // dashes, yields 0 with a warning.
                    BigInteger(s6, 16).toLong()
                } catch (e: NumberFormatException) {
                    val logger = u2c7u2cau2b3.ʾיʻ
                    val os = arrayOf<Any?>(s4)
                    logger.tag
                    logger.warn("receiverSessionId %s is not valid for hash", *os)
                    0L
                }
                builder4.ʳˋˑ()
                (builder4.ᵔיʾ as u2d1u2cau2b9).ʿʲʴ(longValue)
            }
            val events = session.ʲʴʾ
            if (!events.isEmpty()) {
                val eventProtos = ArrayList<Any?>()
                for (event in events as List<u2cbu2bbu2e1>) {
                    val builder5 = u2b2u2c6.ʹˀᐧ()
                    val i2 = event.ˆיʾ
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2b2u2c6).ˋˑᵔ(i2)
                    // Durations are differences of the event's two stamps, truncated to Int, and
                    // the same value is written to two fields.
                    val i3 = (event.ʲʴʾ - event.ᵔʻˏ).toInt()
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2b2u2c6).ˋˉᐧ(i3)
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2b2u2c6).ˑˉˌ(i3)
                    val integer = event.ʳˋˑ
                    if (integer != null) {
                        val intValue: Int = integer
                        builder5.ʳˋˑ()
                        (builder5.ᵔיʾ as u2b2u2c6).ʿʲʴ(intValue)
                    }
                    val b = event.ʾˁʴ
                    if (b != null) {
                        val booleanValue: Boolean = b
                        builder5.ʳˋˑ()
                        (builder5.ᵔיʾ as u2b2u2c6).ʽˀˏ(booleanValue)
                    }
                    eventProtos.add(builder5.ʾˁʴ() as u2b2u2c6)
                }
                builder4.ʳˋˑ()
                (builder4.ᵔיʾ as u2d1u2cau2b9).ʽˀˏ(eventProtos)
            }
            val extraEvents = session.ʾˁʴ
            if (!extraEvents.isEmpty()) {
                val extraProtos = ArrayList<Any?>()
                val iterator = extraEvents.iterator()
                if (iterator.hasNext()) {
                    throw u2cbu2b9u2bb.newClassCastException(iterator)
                }
                builder4.ʳˋˑ()
                (builder4.ᵔיʾ as u2d1u2cau2b9).ˋˑᵔ(extraProtos)
            }
            val commands = session.ᵔʻˏ
            if (!commands.isEmpty()) {
                val commandProtos = ArrayList<Any?>()
                for (command in commands as List<u2c1u5d9u2c0>) {
                    val s5 = command.ʳˋˑ
                    val builder5 = u2e1u2cau2d1.ʹˀᐧ()
                    // Example: "seek" maps to 6, and any unlisted command name maps to 1.
                    val i2 = when (s5) {
                        "queueInsert" -> 13
                        "launch" -> 22
                        "queueRemove" -> 15
                        "queueFetchItems" -> 19
                        "setPlaybackDevices" -> 23
                        "volume-mute" -> 9
                        "skipAd" -> 21
                        "status" -> 10
                        "queueUpdate" -> 14
                        "volume" -> 7
                        "setPlaybackRate" -> 20
                        "load" -> 2
                        "mute" -> 8
                        "play" -> 3
                        "seek" -> 6
                        "stop" -> 5
                        "pause" -> 4
                        "queueFetchItemRange" -> 18
                        "queueReorder" -> 16
                        "trackStyle" -> 12
                        "activeTracks" -> 11
                        "queueFetchItemIds" -> 17
                        else -> 1
                    }
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2e1u2cau2d1).ˋˑᵔ(i2)
                    val i3 = command.ʲʴʾ.toInt()
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2e1u2cau2d1).ˑˉˌ(i3)
                    val i4 = command.ʾˁʴ
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2e1u2cau2d1).ʿʲʴ(i4)
                    // Both offsets are measured from the command's ˊʾˌ and truncated to Int.
                    val i5 = (command.ᵔʻˏ - command.ˊʾˌ).toInt()
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2e1u2cau2d1).ʽˀˏ(i5)
                    val i6 = (command.ˆיʾ - command.ˊʾˌ).toInt()
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2e1u2cau2d1).ˋˉᐧ(i6)
                    commandProtos.add(builder5.ʾˁʴ() as u2e1u2cau2d1)
                }
                builder4.ʳˋˑ()
                (builder4.ᵔיʾ as u2d1u2cau2b9).ˋˉᐧ(commandProtos)
            }
            if (session.ˑˉˌ != null) {
                val stateProtos = ArrayList<Any?>()
                val state = session.ˑˉˌ
                val i2 = state.ʳˋˑ
                val builder5 = u2bfu2ceu5d9.ʹˀᐧ()
                // Same shift as the device field: 1–4 become 2–5, and any other value becomes 1.
                val i3 = when (i2) {
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    else -> 1
                }
                builder5.ʳˋˑ()
                (builder5.ᵔיʾ as u2bfu2ceu5d9).ʿʲʴ(i3)
                val i4 = (state.ʲʴʾ - state.ʾˁʴ).toInt()
                builder5.ʳˋˑ()
                (builder5.ᵔיʾ as u2bfu2ceu5d9).ˑˉˌ(i4)
                stateProtos.add(builder5.ʾˁʴ() as u2bfu2ceu5d9)
                builder4.ʳˋˑ()
                (builder4.ᵔיʾ as u2d1u2cau2b9).ʽʾˡ(stateProtos)
            }
            val map = session.ˆיʾ
            if (!map.isEmpty()) {
                val counterProtos = ArrayList<Any?>()
                for (counter in map.values as Collection<u2bcu1427>) {
                    val builder5 = u2cfu2c9u1427.ʹˀᐧ()
                    val i2 = counter.ˆיʾ
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2cfu2c9u1427).ˋˉᐧ(i2)
                    // The count is read when the log is built, and both offsets are measured from
                    // the counter's ʾˁʴ.
                    val count = counter.ᵔʻˏ.get()
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2cfu2c9u1427).ˑˉˌ(count)
                    val i3 = (counter.ʳˋˑ - counter.ʾˁʴ).toInt()
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2cfu2c9u1427).ʿʲʴ(i3)
                    val i4 = (counter.ʲʴʾ - counter.ʾˁʴ).toInt()
                    builder5.ʳˋˑ()
                    (builder5.ᵔיʾ as u2cfu2c9u1427).ʽˀˏ(i4)
                    counterProtos.add(builder5.ʾˁʴ() as u2cfu2c9u1427)
                }
                builder4.ʳˋˑ()
                (builder4.ᵔיʾ as u2d1u2cau2b9).ˊʾˁ(counterProtos)
            }
            val i2 = session.ʳʾ
            builder4.ʳˋˑ()
            (builder4.ᵔיʾ as u2d1u2cau2b9).ˈˑˋ(i2)
            val summary = builder4.ʾˁʴ() as u2d1u2cau2b9
            builder1.ʳˋˑ()
            (builder1.ᵔיʾ as u2c8u5d9u2b2).ʳʹˉ(summary)
            val proto = builder1.ʾˁʴ() as u2c8u5d9u2b2
            // After handing the message to session.ˊʾˌ, the session is dropped, so the next
            // recordEvent or currentSession call starts a new session.
            session.ˊʾˌ.ʳˋˑ(proto, 233)
            tertiary = null
        }
    }

    // Builds the registration request bundle, sends it and stores the returned token.
    fun requestToken(): Task<*> {
        val id = primary as FirebaseInstanceId
        val s = secondary as String?
        val s1 = quaternary as String?
        val s2 = tertiary as String?
        val callback = quinary as TokenCallback?
        val client = id.ᵔʻˏ
        val bundle = Bundle()
        // sender and subtype both carry the quaternary string, scope comes from tertiary, and
        // appid from secondary.
        bundle.putString("scope", s2)
        bundle.putString("sender", s1)
        bundle.putString("subtype", s1)
        bundle.putString("appid", s)
        val app = client.app as AppInstance
        app.ensureActive()
        bundle.putString("gmp_app_id", app.options.applicationId)
        val metadata = client.metadata as u2b2u2b9u2c6
        // The version code is looked up once under the metadata lock, where 0 means unknown. If
        // the lookup returns null, the value stays 0, is sent as "0" and is looked up again on the
        // next call.
        val i = synchronized(metadata) {
            if (metadata.ᐧʻˁ == 0) {
                val info = metadata.ʲˇʴ("com.google.android.gms")
                if (info != null) {
                    metadata.ᐧʻˁ = info.versionCode
                }
            }
            metadata.ᐧʻˁ
        }
        bundle.putString("gmsv", i.toString())
        bundle.putString("osv", Build.VERSION.SDK_INT.toString())
        bundle.putString("app_ver", (client.metadata as u2b2u2b9u2c6).ʲʴʾ())
        bundle.putString("app_ver_name", (client.metadata as u2b2u2b9u2c6).ˆיʾ())
        val app2 = client.app as AppInstance
        app2.ensureActive()
        val s3 = app2.name
        var s4 = "[HASH-ERROR]"
        try {
            // The app name's SHA-1 digest is encoded with Base64 flags 11 (URL_SAFE, NO_WRAP,
            // NO_PADDING). If SHA-1 is unavailable, the placeholder is sent instead.
            s4 = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(s3.toByteArray()), 11)
        } catch (e: NoSuchAlgorithmException) {
        }
        bundle.putString("firebase-app-name-hash", s4)
        try {
            // Blocks for the installation token. On failure, interruption or an empty token, the
            // header is left out and the request continues.
            val s5 = (Tasks.await((client.installations as InstallationsClient).fetchToken()) as InstallationToken).token
            if (!TextUtils.isEmpty(s5)) {
                bundle.putString("Goog-Firebase-Installations-Auth", s5)
            }
        } catch (e: ExecutionException) {
        } catch (e: InterruptedException) {
        }
        bundle.putString("cliv", "fiid-21.1.0")
        val heartbeatLog = (client.heartbeatProvider as ValueProvider).get() as HeartbeatLog?
        val userAgentSource = (client.userAgentProvider as ValueProvider).get() as UserAgentSource?
        if (heartbeatLog != null && userAgentSource != null) {
            val i1 = (heartbeatLog as DefaultHeartbeatController).logType()
            // When logType() returns 1, neither client header is added. Any other value adds its
            // code and the user-agent description.
            if (i1 != 1) {
                bundle.putString("Firebase-Client-Log-Type", LogTypes.codeOf(i1).toString())
                bundle.putString("Firebase-Client", userAgentSource.describe())
            }
        }
        // The chain is: RPC send, then TaskStep on the direct executor, then TokenSaver on the
        // instance's ʳˋˑ executor, then SuccessHandler with the callback on the listener executor.
        // The returned task completes after TokenSaver.
        val task = (client.rpc as RpcChannel).send(bundle)
            .continueWith(IidExecutors.directExecutor, TaskStep(client, 9))
        val executor = id.ʳˋˑ
        val saver = TokenSaver()
        saver.instanceId = id
        saver.sender = s1
        saver.scope = s2
        return task.onSuccessTask(executor, saver)
            .addOnSuccessListener(IidExecutors.listenerExecutor, SuccessHandler(6, id, callback, false))
    }

    /**
     * Returns the id of the first matching row, or 0 when nothing matches.
     */
    fun findIdByIdentity(l: Long, s: String?): Long {
        val database: LocalDatabase = primary as EpgDatabase_Impl
        val query = QueryStatement.acquire(2, "SELECT id FROM channel_identifiers WHERE channel_identity = ? AND source_id = ?")
        if (s == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, s)
        }
        query.bindLong(2, l)
        database.checkThread()
        val cursor = database.query(query, null)
        try {
            return if (cursor.moveToFirst()) cursor.getLong(0) else 0L
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun allOfClass(c: Class<*>): Set<*> {
        return allOf(QualifiedType.of(c))
    }

    fun recordEvent(event: u2cbu2bbu2e1) {
        val i = event.ˆיʾ
        // An event of type 2 first logs and closes any open session, then opens a new one built
        // from primary and quaternary. Every other type joins the current session, which is
        // created if none exists.
        if (i == 2 && tertiary as u2c7u2cau2b3? != null) {
            logSession()
        }
        if (i == 2) {
            val castContext = primary as u2ccu2beu2c6?
            val s = quaternary as String?
            tertiary = u2c7u2cau2b3(castContext, s)
        } else {
            tertiary = currentSession()
        }
        val session = tertiary as u2c7u2cau2b3
        Checks.checkNotNull(session)
        // Stamps the event with the session's ˏˆˉ, which logSession later subtracts from the
        // event's ʲʴʾ to get its duration.
        event.ᵔʻˏ = session.ˏˆˉ
        session.ʲʴʾ.add(event)
    }

    /**
     * tertiary must be an ArrayList, and registrations keep their insertion order.
     */
    fun addDecoder(decoder: ValueDecoder?, c: Class<*>?) {
        (tertiary as ArrayList<Any?>).add(Registration(decoder, c))
    }

    /**
     * Binds l and the fixed value 299 and runs the update in a transaction, returning the number
     * of rows changed. The statement is released even when the update throws.
     */
    fun runCleanup(l: Long): Int {
        val database: LocalDatabase = primary as EpgDatabase_Impl
        database.checkThread()
        val sharedStatement: SharedStatement = quinary as CleanupStatement
        val statement = sharedStatement.acquire()
        statement.bindLong(1, l)
        statement.bindLong(2, 299)
        val i: Int
        try {
            database.beginTransaction()
            try {
                i = statement.executeUpdateDelete()
                database.markSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            sharedStatement.release(statement)
        }
        return i
    }

    /**
     * cancel(true) may interrupt a running fetch. Clearing quaternary as well makes the next
     * loadImage call restart even for the same uri.
     */
    fun cancelTask() {
        val task = tertiary as ImageFetchTask?
        if (task != null) {
            task.cancel(true)
            tertiary = null
        }
        quaternary = null
    }

    /**
     * Opens a session lazily. A new session gets ʲʴʾ(1) once at creation, and later calls return
     * the same session until logSession drops it.
     */
    fun currentSession(): u2c7u2cau2b3 {
        if (tertiary as u2c7u2cau2b3? == null) {
            val castContext = primary as u2ccu2beu2c6?
            val s = quaternary as String?
            val session = u2c7u2cau2b3(castContext, s)
            tertiary = session
            session.ʲʴʾ(1)
        }
        return tertiary as u2c7u2cau2b3
    }

    override fun providerOfClass(c: Class<*>): ValueProvider {
        return providerOf(QualifiedType.of(c))
    }

    companion object {

        @JvmStatic
        fun inflateMediaTrack(inflater: LayoutInflater): ComponentHolder {
            val view = inflater.inflate(R.layout.fragment_media_track, null, false)
            // i tracks the view currently being checked, so the exception names the first missing
            // one.
            var i = R.id.media_track_bottom_background
            val view1 = ViewLookup.findChild(view, R.id.media_track_bottom_background)
            if (view1 != null) {
                i = R.id.media_track_list_view
                val view2 = ViewLookup.findChild(view, R.id.media_track_list_view) as ListView?
                if (view2 != null) {
                    i = R.id.media_track_recycler_view
                    val view3 = ViewLookup.findChild(view, R.id.media_track_recycler_view) as RecyclerView?
                    if (view3 != null) {
                        i = R.id.media_track_toolbar
                        val toolbar = ViewLookup.findChild(view, R.id.media_track_toolbar) as Toolbar?
                        if (toolbar != null) {
                            // The views land as primary = root, secondary = background, quaternary
                            // = list, tertiary = recycler and quinary = toolbar.
                            return ComponentHolder(view as ConstraintLayout, view1, view2, view3, toolbar, 22)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateSeries(inflater: LayoutInflater, group: ViewGroup?): ComponentHolder {
            // Passing group with attachToRoot false uses it only for layout parameters; the view
            // is not added to group.
            val view = inflater.inflate(R.layout.fragment_series, group, false)
            var i = R.id.series_empty_view
            val view1 = ViewLookup.findChild(view, R.id.series_empty_view) as TextView?
            if (view1 != null) {
                i = R.id.series_list
                val view2 = ViewLookup.findChild(view, R.id.series_list) as ListView?
                if (view2 != null) {
                    i = R.id.series_loading_view
                    val layout = ViewLookup.findChild(view, R.id.series_loading_view) as FrameLayout?
                    if (layout != null) {
                        i = R.id.series_progress_view
                        val view3 = ViewLookup.findChild(view, R.id.series_progress_view)
                        if (view3 != null) {
                            // The progress child is wrapped with ProgressViewBinding.bind before
                            // it is stored. If the root is not a ConstraintLayout, the cast fails.
                            val progressBinding = ProgressViewBinding.bind(view3)
                            return ComponentHolder(view as ConstraintLayout, view1, view2, layout, progressBinding, 23)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateSettings(inflater: LayoutInflater): ComponentHolder {
            val view = inflater.inflate(R.layout.activity_settings, null, false)
            var i = R.id.settings_list
            val view1 = ViewLookup.findChild(view, R.id.settings_list) as ListView?
            if (view1 != null) {
                i = R.id.settings_loading_view
                val layout = ViewLookup.findChild(view, R.id.settings_loading_view) as FrameLayout?
                if (layout != null) {
                    i = R.id.settings_progress_view
                    val view2 = ViewLookup.findChild(view, R.id.settings_progress_view)
                    if (view2 != null) {
                        val progressBinding = ProgressViewBinding.bind(view2)
                        i = R.id.settings_toolbar
                        val toolbar = ViewLookup.findChild(view, R.id.settings_toolbar) as Toolbar?
                        if (toolbar != null) {
                            // Example: if settings_toolbar is missing, the exception names that id
                            // after the list, loading and progress views were found.
                            return ComponentHolder(view as ConstraintLayout, view1, layout, progressBinding, toolbar, 15)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun bindListItem(view: View): ComponentHolder {
            // list_image and list_progress must exist but are not stored. The other four views
            // fill the slots in the usual constructor order.
            var i = R.id.group_drag_selection
            val view1 = ViewLookup.findChild(view, R.id.group_drag_selection)
            if (view1 != null) {
                i = R.id.list_background
                val layout = ViewLookup.findChild(view, R.id.list_background) as FrameLayout?
                if (layout != null) {
                    i = R.id.list_image
                    if ((ViewLookup.findChild(view, R.id.list_image) as ImageView?) != null) {
                        i = R.id.list_more
                        val view2 = ViewLookup.findChild(view, R.id.list_more) as TextView?
                        if (view2 != null) {
                            i = R.id.list_name
                            val view3 = ViewLookup.findChild(view, R.id.list_name) as TextView?
                            if (view3 != null) {
                                i = R.id.list_progress
                                if ((ViewLookup.findChild(view, R.id.list_progress) as ProgressBar?) != null) {
                                    return ComponentHolder(view as ConstraintLayout, view1, layout, view2, view3, 16)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(i)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
