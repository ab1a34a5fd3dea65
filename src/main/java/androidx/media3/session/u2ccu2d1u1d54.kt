/*
 * Keeps per-table observer counts, tracks the spatializer state, wraps extractor outputs, builds a
 * name/value string, makes license requests, caches a preference, edits a disk-cache entry and
 * handles a playback-resumption result. Which role an instance plays is fixed by the constructor
 * it was built with, which also sets the tag ᐧʻˁ. Each constructor fills the four shared slots
 * with that role's objects, and each role's methods cast the slots back to those types. A method
 * called on an instance built for another role fails on its cast, so callers must pair
 * constructors and methods.
 */
package androidx.media3.session

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.Spatializer
import android.net.Uri
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import com.google.android.gms.internal.ads.u1427u2ccu2b9
import com.google.android.gms.internal.ads.u1d54u2bcu2c6
import com.google.android.gms.internal.ads.u2b4u2e1u2c7
import com.google.android.gms.internal.ads.u2bdu1427u2c9
import com.google.android.gms.internal.ads.u2beu2d1u2e1
import com.google.android.gms.internal.ads.u2c0u2bdu2c7
import com.google.android.gms.internal.ads.u2c8u2c6u2d1
import com.google.android.gms.internal.ads.u2c9u2b4u2cc
import com.google.android.gms.internal.ads.u2c9u2c1u2ca
import com.google.android.gms.internal.ads.u2cau2cfu5d9
import com.google.android.gms.internal.ads.u2ceu2ccu2c0
import com.google.android.gms.internal.ads.u2d1u2cbu2b3
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Holder shared by several unrelated roles; [ᐧʻˁ] tells which role an instance serves
 * and the meaning of the generic slots [ˡˏˎ], [ˌˇˑ], [ʴˡˎ] and [ᵔיʾ].
 */
class u2ccu2d1u1d54 : u2c9u2bfu2c6.u2b9u2e1u2b2, com.google.android.gms.internal.ads.u2cbu2b9u2bb,
    com.google.android.gms.internal.ads.u1d54u2b2u2c8, u2c1u1427u2c0.u2cfu2cau2e1,
    u2ceu2d1u2c1.u2c9u1d54u2ce {

    /**
     * Role tag set once per constructor; among the methods only toString reads it, and only tag 6
     * changes its output.
     */
    @JvmField
    val ᐧʻˁ: Int

    /**
     * First slot: for example the count array (tag 11), the spatializer (5), the wrapped output
     * (3, 13), the preference key (19) or the class name (6).
     */
    @JvmField
    var ˡˏˎ: Any? = null

    /**
     * Second slot: for example the last reported observed states (11), the list head (6), the
     * default license URL (14) or the cached preference value (19).
     */
    @JvmField
    var ˌˇˑ: Any? = null

    /**
     * Third slot: for example the scratch result array (11), the SparseArray of wrapped tracks (3,
     * 13), the list tail (6) or the extra request headers (14).
     */
    @JvmField
    var ʴˡˎ: Any? = null

    /**
     * Role-dependent flag: the counts-changed mark (11), closed (16), loaded (19), a non-type-3/5
     * track seen (3, 13), omit nulls (6), force the default URL (14) or resume playback (0).
     */
    @JvmField
    var ᵔיʾ: Boolean = false

    /**
     * Tag 11: three parallel arrays, one entry per table id: observer counts, the observed state
     * last reported, and the scratch array that ʽˀˏ fills and copies.
     */
    constructor(size: Int) {
        ᐧʻˁ = 11
        ˡˏˎ = LongArray(size)
        ˌˇˑ = BooleanArray(size)
        ʴˡˎ = IntArray(size)
    }

    /**
     * The marker byte only selects this overload; kinds other than 17 and 18 leave all slots at
     * their defaults.
     */
    constructor(kind: Int, marker: Byte) {
        ᐧʻˁ = kind
        when (kind) {
            17 -> {
                ˡˏˎ = Any()
                ˌˇˑ = ArrayList<Any?>()
                ʴˡˎ = ArrayList<Any?>()
                ᵔיʾ = true
            }
            18 -> {
                ˡˏˎ = FloatArray(16)
                ˌˇˑ = FloatArray(16)
                ʴˡˎ = u2beu2d1u2e1(1)
            }
            else -> {}
        }
    }

    constructor(
        context: Context,
        looper: Looper,
        eventLooper: Looper,
        listener: u2cfu2c7u2cc.u2e1u2b9u2bd,
        clock: u2bbu2c7u2c6.u2b2u2ccu2b9
    ) {
        ᐧʻˁ = 9
        // The application context is kept, not the context passed in.
        ˡˏˎ = context.applicationContext
        ʴˡˎ = clock.ʳˋˑ(looper, null)
        ˌˇˑ = u2c1u1427u2bf.u2c7u2cau2b3(this, clock.ʳˋˑ(eventLooper, null), listener)
    }

    /**
     * Tag 5 and every other tag take the same steps and differ only in the helper classes they
     * use.
     */
    constructor(context: Context?, runnable: Runnable?, disabled: Boolean?, kind: Int) {
        ᐧʻˁ = kind
        when (kind) {
            5 -> {
                val manager: AudioManager? = if (context == null) {
                    null
                } else {
                    u2c1u1427u2bf.u1d54u2c8u2c9.ʾיʻ(context)
                }
                // Tracking is skipped when there is no AudioManager or disabled is true; a null
                // disabled counts as enabled, so a null context or true leaves all slots null.
                if (manager != null && (disabled == null || !disabled)) {
                    val spatializer: Spatializer = manager.spatializer
                    ˡˏˎ = spatializer
                    // The flag is true when the device reports any immersive level other than
                    // none.
                    ᵔיʾ = spatializer.immersiveAudioLevel != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
                    // The handler uses the calling thread's Looper, and the !! throws if that
                    // thread has none; the listener is registered with an executor on it, so its
                    // callbacks run on the constructing thread.
                    val handler = Handler(Looper.myLooper()!!)
                    ˌˇˑ = handler
                    val listener = u2b2u2bbu2c0.u2cbu2c1u2bb(runnable)
                    ʴˡˎ = listener
                    spatializer.addOnSpatializerStateChangedListener(u2beu2e1u2c0(handler, 2), listener)
                } else {
                    ˡˏˎ = null
                    ᵔיʾ = false
                    ˌˇˑ = null
                    ʴˡˎ = null
                }
            }
            else -> {
                val manager: AudioManager? = if (context == null) {
                    null
                } else {
                    u1d54u2bcu2c6.ʾˁʴ(context)
                }
                if (manager != null && (disabled == null || !disabled)) {
                    val spatializer: Spatializer = manager.spatializer
                    ˡˏˎ = spatializer
                    ᵔיʾ = spatializer.immersiveAudioLevel != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE
                    val handler = Handler(Looper.myLooper()!!)
                    ˌˇˑ = handler
                    val listener = com.google.android.gms.internal.ads.u2b3u2bdu5d9(this, runnable)
                    ʴˡˎ = listener
                    spatializer.addOnSpatializerStateChangedListener(
                        com.google.android.gms.internal.ads.u2c9u2bcu2c0(handler, 0), listener
                    )
                } else {
                    ˡˏˎ = null
                    ᵔיʾ = false
                    ˌˇˑ = null
                    ʴˡˎ = null
                }
            }
        }
    }

    constructor(context: Context, name: String?, callback: u2bbu2c7u2c6.u2c6u2b9u2b3, option: Boolean) {
        ᐧʻˁ = 15
        ˡˏˎ = context
        ˌˇˑ = name
        ʴˡˎ = callback
        ᵔיʾ = option
    }

    constructor(owner: androidx.appcompat.widget.u2cfu2c9u1427, large: Boolean) {
        ᐧʻˁ = 7
        ʴˡˎ = owner
        ˌˇˑ = AtomicReference<Any?>(null)
        ᵔיʾ = large
        // Initial map size is 8192 when large, else 1024; the map starts unmarked in the
        // AtomicMarkableReference.
        val map = u2bbu1427u2b2.u2cau2cfu2be(if (large) 8192 else 1024)
        ˡˏˎ = AtomicMarkableReference(map, false)
    }

    constructor(
        sessionImpl: u1d54u2c1u2bc,
        controller: u2bcu2b9u2c7,
        shouldPlay: Boolean,
        commands: u2c0u2beu2e1.u2ceu2c7u2b2?
    ) {
        // Tag 0 holds what onSuccess and ˊʾˌ need once a resumption result arrives.
        ᐧʻˁ = 0
        ʴˡˎ = sessionImpl
        ˡˏˎ = controller
        ᵔיʾ = shouldPlay
        ˌˇˑ = commands
    }

    constructor(delegate: u2c9u2c1u2ca?) {
        ᐧʻˁ = 4
        ᵔיʾ = false
        ˡˏˎ = null
        ˌˇˑ = null
        ʴˡˎ = delegate
    }

    constructor(
        selector: com.google.android.gms.internal.ads.u2c9u1d54u2ce?,
        parameters: com.google.android.gms.internal.ads.u2bdu2beu2ca?,
        allowMixed: Boolean,
        supportFlags: IntArray?
    ) {
        ᐧʻˁ = 1
        ˡˏˎ = selector
        ˌˇˑ = parameters
        ᵔיʾ = allowMixed
        ʴˡˎ = supportFlags
    }

    constructor(output: com.google.android.gms.internal.ads.u1d54u2b2u2c8, factory: u1427u2ccu2b9?) {
        ᐧʻˁ = 3
        ˡˏˎ = output
        ˌˇˑ = factory
        ʴˡˎ = SparseArray<Any?>()
    }

    constructor(tag: Any?, handler: u2c9u2b4u2cc?) {
        // Same tag as the single-argument constructor, but with a tag object and a handler instead
        // of a delegate.
        ᐧʻˁ = 4
        ᵔיʾ = false
        ˡˏˎ = tag
        ˌˇˑ = handler
        ʴˡˎ = null
    }

    constructor(className: String?) {
        ᐧʻˁ = 6
        // One node is both head and tail; it is a sentinel holding no entry, and toString starts
        // from the node after it.
        val head = u2bbu2c0u2c8.u2bdu2beu2ca(4, false)
        ˌˇˑ = head
        ʴˡˎ = head
        ᵔיʾ = false
        ˡˏˎ = className
    }

    constructor(
        defaultLicenseUrl: String?,
        forceDefaultLicenseUrl: Boolean,
        dataSourceFactory: androidx.leanback.widget.u2b4u2cfu2bc?
    ) {
        ᐧʻˁ = 14
        // Forcing the default URL requires that URL to be non-empty.
        u2b2u2bfu5d9.u2bbu2cfu1d54.ʲˇʴ(!forceDefaultLicenseUrl || !TextUtils.isEmpty(defaultLicenseUrl))
        ˡˏˎ = dataSourceFactory
        ˌˇˑ = defaultLicenseUrl
        ᵔיʾ = forceDefaultLicenseUrl
        ʴˡˎ = HashMap<String, String>()
    }

    constructor(
        first: u2b3u2b9.u2b4u2b3u2c1?,
        second: u2bfu1d54u5d9.u2bdu2beu2ca?,
        third: u2cau2bcu2bf.u2cbu2c1u2bb?,
        enabled: Boolean
    ) {
        ᐧʻˁ = 8
        ˡˏˎ = first
        ˌˇˑ = second
        ʴˡˎ = third
        ᵔיʾ = enabled
    }

    constructor(
        owner: u2c1u1427u2c0.u2c6u2b9u2b3?,
        executor: u2e1u2cc.u1d54u2c8u2c9?,
        target: u2c1u1427u2c0.u1d54u2c8u2c9?
    ) {
        ᐧʻˁ = 10
        ʴˡˎ = owner
        ᵔיʾ = false
        ˡˏˎ = executor
        ˌˇˑ = target
    }

    /**
     * Tag 16: the two booleans record which of indexes 0 and 1 were opened through ʿʲʴ.
     */
    constructor(cache: u2ceu2c6u2e1.u2cbu2c1u2bb?, entry: u2ceu2c6u2e1.u2c7u2cau2b3?) {
        ᐧʻˁ = 16
        ʴˡˎ = cache
        ˡˏˎ = entry
        ˌˇˑ = BooleanArray(2)
    }

    constructor(output: u2ceu2d1u2c1.u2c9u1d54u2ce, factory: u2cau2c7u2b2.u2c6u2b9u2b3?) {
        ᐧʻˁ = 13
        ˡˏˎ = output
        ˌˇˑ = factory
        ʴˡˎ = SparseArray<Any?>()
    }

    constructor(store: u1d54u2c9.u2c7u2ccu2bf?, key: String?) {
        ᐧʻˁ = 19
        ʴˡˎ = store
        // The key goes through a check before it is stored; the value itself is read lazily by ʳʾ.
        u2c7u2bcu2bf.u2d1u2ccu2c6.ˆיʾ(key)
        ˡˏˎ = key
    }

    /**
     * Forwards first; then, if track() saw a type other than 3 or 5, sets ʽˇʾ on each wrapped
     * type-3 track.
     */
    override fun endTracks() {
        val tracks = ʴˡˎ as SparseArray<*>
        (ˡˏˎ as u2ceu2d1u2c1.u2c9u1d54u2ce).endTracks()
        if (ᵔיʾ) {
            for (i in 0 until tracks.size()) {
                (tracks.valueAt(i) as u2cau2c7u2b2.u2c1u2cbu2bc).ʽˇʾ = true
            }
        }
    }

    /**
     * The item is handed over and the ᐧˇᵔ step runs before playback resumes; resumption only
     * happens when shouldPlay was set.
     */
    override fun onSuccess(result: Any?) {
        val item = result as u2c7u2ccu2bf?
        val sessionImpl = ʴˡˎ as u1d54u2c1u2bc
        val controller = ˡˏˎ as u2bcu2b9u2c7?
        val shouldPlay = ᵔיʾ
        val commands = ˌˇˑ as u2c0u2beu2e1.u2ceu2c7u2b2?
        u2c8u5d9u2b2.ˏʽˀ(sessionImpl.ˈˑˋ, item)
        u2bbu2c7u2c6.u2cbu2e1u2c6.ᐧˇᵔ(sessionImpl.ˈˑˋ)
        if (shouldPlay) {
            sessionImpl.ˊʾˁ(controller, commands)
        }
    }

    override fun start() {
        val scope: u2c6u2b4u2cc.u2cbu2c1u2bb = (ʴˡˎ as u2c1u1427u2c0.u2c6u2b9u2b3).ʲʴʾ
        // The flag chooses between the two delays defined on the owner class.
        val delay = if (ᵔיʾ) u2c1u1427u2c0.u2c6u2b9u2b3.ᵔʻˏ else u2c1u1427u2c0.u2c6u2b9u2b3.ʾˁʴ
        val executor = ˡˏˎ as u2e1u2cc.u1d54u2c8u2c9
        val task = u2bbu2c1u2d1.u1427u2cau2c6(this, 18)
        executor.ʳˋˑ(u2e1u2cc.u2cau2cfu2be.GARBAGE_COLLECTION, delay, task)
    }

    override fun toString(): String {
        when (ᐧʻˁ) {
            6 -> {
                val omitNullValues = ᵔיʾ
                val builder = StringBuilder(32)
                builder.append(ˡˏˎ as String?)
                builder.append('{')
                // Starts after the sentinel head; each later node holds a value, a name and a link
                // to the next.
                var holder = (ˌˇˑ as u2bbu2c0u2c8.u2bdu2beu2ca).ˌˇˑ as u2bbu2c0u2c8.u2bdu2beu2ca?
                var separator = ""
                while (holder != null) {
                    val value = holder.ˡˏˎ
                    // Nodes added through ˆיʾ are always printed, so omitting null values only
                    // drops null entries added through ʲʴʾ.
                    if (holder is u2b2u2bfu5d9.u2bcu1427 || value != null || !omitNullValues) {
                        builder.append(separator)
                        val name = holder.ᵔיʾ as String?
                        if (name != null) {
                            builder.append(name)
                            builder.append('=')
                        }
                        // Arrays are wrapped in a one-element array and printed with deepToString,
                        // then the outer brackets are cut: intArrayOf(1, 2) gives "[[1, 2]]" and
                        // then "[1, 2]".
                        if (value != null && value.javaClass.isArray) {
                            val text = Arrays.deepToString(arrayOf<Any?>(value))
                            builder.append(text, 1, text.length - 1)
                        } else {
                            builder.append(value)
                        }
                        separator = ", "
                    }
                    holder = holder.ˌˇˑ as u2bbu2c0u2c8.u2bdu2beu2ca?
                }
                // Example: name "Foo", entries (x, 1) and (null, "y") give "Foo{x=1, y}".
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    override fun track(id: Int, type: Int): u2ceu2d1u2c1.u2cbu2e1u2c6 {
        @Suppress("UNCHECKED_CAST")
        val tracks = ʴˡˎ as SparseArray<Any?>
        val output = ˡˏˎ as u2ceu2d1u2c1.u2c9u1d54u2ce
        // Any type other than 3 and 5 sets the flag that endTracks reads.
        if (type != 3 && type != 5) {
            ᵔיʾ = true
        }
        // Only type 3 is wrapped; every other type goes straight to the wrapped output on each
        // call.
        if (type != 3) {
            return output.track(id, type)
        }
        // Wrappers are cached by id, so asking again for the same type-3 id returns the same
        // wrapper and does not call the output again.
        val existing = tracks.get(id) as u2cau2c7u2b2.u2c1u2cbu2bc?
        if (existing != null) {
            return existing
        }
        val created = u2cau2c7u2b2.u2c1u2cbu2bc(output.track(id, type), ˌˇˑ as u2cau2c7u2b2.u2c6u2b9u2b3?)
        tracks.put(id, created)
        return created
    }

    /**
     * Appends at the tail and makes the new node the tail; with omitNullValues set, toString skips
     * this node when its value is null.
     */
    fun ʲʴʾ(value: Any?, name: String?) {
        val holder = u2bbu2c0u2c8.u2bdu2beu2ca(4, false)
        (ʴˡˎ as u2bbu2c0u2c8.u2bdu2beu2ca).ˌˇˑ = holder
        ʴˡˎ = holder
        holder.ˡˏˎ = value
        holder.ᵔיʾ = name
    }

    override fun ʲʹ(seekMap: u2ceu2d1u2c1.u2c0u2c8u2e1) {
        (ˡˏˎ as u2ceu2d1u2c1.u2c9u1d54u2ce).ʲʹ(seekMap)
    }

    /**
     * Same steps as endTracks, for the other output interface.
     */
    override fun ʲˇʴ() {
        (ˡˏˎ as com.google.android.gms.internal.ads.u1d54u2b2u2c8).ʲˇʴ()
        if (ᵔיʾ) {
            val tracks = ʴˡˎ as SparseArray<*>
            for (i in 0 until tracks.size()) {
                (tracks.valueAt(i) as u2c8u2c6u2d1).ʽˇʾ = true
            }
        }
    }

    // Reads the stored value once and caches it afterwards.
    fun ʳʾ(): String? {
        // The loaded flag is set before reading, so a stored null is cached too and the
        // preferences are read only once.
        if (!ᵔיʾ) {
            ᵔיʾ = true
            val store = ʴˡˎ as u1d54u2c9.u2c7u2ccu2bf
            val key = ˡˏˎ as String?
            ˌˇˑ = store.ˉˑˁ().getString(key, null)
        }
        return ˌˇˑ as String?
    }

    /**
     * The number is stored in decimal, so 42 is recorded as "42".
     */
    fun ʳˋˑ(value: Long, name: String?) {
        ˆיʾ(name, value.toString())
    }

    @Throws(u2cau2c7u2cf.u2cbu2e1u2c6::class)
    fun ʹˀᐧ(uuid: UUID?, request: u2cau2c7u2cf.u2bcu1427): u2cau2c7u2cf.u2d1u2bc {
        var url = request.ʲʴʾ
        // The default URL replaces the request's URL when forcing is on or when the request has
        // none.
        if (ᵔיʾ || TextUtils.isEmpty(url)) {
            url = ˌˇˑ as String?
        }
        // With no URL on either side, the request fails with an exception built around Uri.EMPTY
        // and no network call is made.
        if (TextUtils.isEmpty(url)) {
            val emptyHeaders = Collections.emptyMap<String, String>()
            val uri = Uri.EMPTY
            u2b2u2bfu5d9.u2bbu2cfu1d54.ʹˀᐧ(uri, "The uri must be set.")
            throw u2cau2c7u2cf.u2cbu2e1u2c6(
                u2c8u2cfu2c0.u2c9u1d54u2ce(uri, 1, null, emptyHeaders, 0L, -1L, null, 0),
                uri, u2bbu2b4u2c9.u2e1u2cfu2c9.יˉˁ, 0L, IllegalStateException("No license URL")
            )
        }
        val headers = HashMap<String, String>()
        val playReadyUuid = u2c0u2beu2e1.u2b4u2b3u2c1.ˊʾˌ
        // Content-Type depends on the scheme UUID: text/xml, application/json, or
        // application/octet-stream for any other or null UUID.
        headers["Content-Type"] = if (playReadyUuid == uuid) {
            "text/xml"
        } else if (u2c0u2beu2e1.u2b4u2b3u2c1.ᵔʻˏ == uuid) {
            "application/json"
        } else {
            "application/octet-stream"
        }
        if (playReadyUuid == uuid) {
            headers["SOAPAction"] = "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense"
        }
        @Suppress("UNCHECKED_CAST")
        val requestProperties = ʴˡˎ as HashMap<String, String>
        // The stored properties are copied under the map's own lock and after the defaults, so a
        // stored Content-Type replaces the one chosen above.
        synchronized(requestProperties) {
            headers.putAll(requestProperties)
        }
        return u2bcu2ccu2e1.u2bbu2cfu1d54.ʽʾˡ(
            (ˡˏˎ as androidx.leanback.widget.u2b4u2cfu2bc).createDataSource(), url,
            request.ʳˋˑ, headers
        )
    }

    // Decrements the observer count of each table; true when one of them dropped to zero.
    fun ʽʾˡ(vararg tableIds: Int): Boolean {
        var changed = false
        synchronized(this) {
            for (id in tableIds) {
                val counts = ˡˏˎ as LongArray
                val count = counts[id]
                counts[id] = count - 1
                // Only a count going from 1 to 0 marks a change: with a count of 2, one call
                // leaves 1 and returns false.
                if (count == 1L) {
                    changed = true
                    ᵔיʾ = true
                }
            }
        }
        return changed
    }

    // Returns per table 1 (became observed), 2 (no longer observed) or 0, or null when nothing changed.
    fun ʽˀˏ(): IntArray? {
        synchronized(this) {
            // Returns null unless a count crossed zero since the last call; the flag is cleared
            // once the states are reported.
            if (ᵔיʾ) {
                val counts = ˡˏˎ as LongArray
                var index = 0
                for (count in counts) {
                    val observed = count > 0L
                    val states = ˌˇˑ as BooleanArray
                    if (observed != states[index]) {
                        (ʴˡˎ as IntArray)[index] = if (observed) 1 else 2
                    } else {
                        (ʴˡˎ as IntArray)[index] = 0
                    }
                    // The observed state is remembered so the same transition is not reported
                    // twice.
                    states[index] = observed
                    index++
                }
                ᵔיʾ = false
                // Copies the scratch array, which is refilled on the next call. Example: counts
                // [1, 0] with states [false, false] give [1, 0].
                return (ʴˡˎ as IntArray).clone()
            }
        }
        return null
    }

    /**
     * Finishes this editor under the cache's lock; the result goes to the cache only if the entry
     * still names this editor, and a second call throws.
     */
    fun ʽˇʾ(success: Boolean) {
        val cache = ʴˡˎ as u2ceu2c6u2e1.u2cbu2c1u2bb
        synchronized(cache) {
            if (ᵔיʾ) {
                throw IllegalStateException("editor is closed")
            }
            if ((ˡˏˎ as u2ceu2c6u2e1.u2c7u2cau2b3).ʲˇʴ == this) {
                u2ceu2c6u2e1.u2cbu2c1u2bb.ʲʴʾ(cache, this, success)
            }
            ᵔיʾ = true
        }
    }

    /**
     * Stored as "true" or "false".
     */
    fun ʾˁʴ(name: String?, value: Boolean) {
        ˆיʾ(name, value.toString())
    }

    /**
     * apply updates the in-memory preferences at once, so a first ʳʾ afterwards reads this value;
     * the cached copy is updated here as well.
     */
    fun ʾיʻ(value: String?) {
        val editor: SharedPreferences.Editor = (ʴˡˎ as u1d54u2c9.u2c7u2ccu2bf).ˉˑˁ().edit()
        editor.putString(ˡˏˎ as String?, value)
        editor.apply()
        ˌˇˑ = value
    }

    /**
     * Marks the index as written and returns the entry's path for it; index 0 or 1 is expected,
     * since the flag array has two slots.
     */
    fun ʿʲʴ(index: Int): u2c7u2b4u2c1.u2ccu2b4u2be {
        val cache = ʴˡˎ as u2ceu2c6u2e1.u2cbu2c1u2bb
        synchronized(cache) {
            if (ᵔיʾ) {
                throw IllegalStateException("editor is closed")
            }
            (ˌˇˑ as BooleanArray)[index] = true
            val file = (ˡˏˎ as u2ceu2c6u2e1.u2c7u2cau2b3).ᵔʻˏ.get(index) as u2c7u2b4u2c1.u2ccu2b4u2be
            val fileSystem = cache.ˇʳˋ
            // Make sure the dirty file exists so it can be written to.
            if (!fileSystem.exists(file)) {
                // The sink is opened and passed straight to a helper only to create the empty
                // file.
                u2c7u2e1u2c6.u2cau2cfu2be.ʳˋˑ(fileSystem.sink(file))
            }
            return file
        }
    }

    /**
     * Like ʲʴʾ, but the node type makes toString print it even when omitting nulls; the value is
     * stored as given.
     */
    fun ˆיʾ(name: String?, value: String?) {
        val holder: u2bbu2c0u2c8.u2bdu2beu2ca = u2b2u2bfu5d9.u2bcu1427(4, false)
        (ʴˡˎ as u2bbu2c0u2c8.u2bdu2beu2ca).ˌˇˑ = holder
        ʴˡˎ = holder
        holder.ˡˏˎ = value
        holder.ᵔיʾ = name
    }

    fun ˈˑˋ() {
        val handler = ʴˡˎ as u2bbu2c7u2c6.u2d1u2ccu2c6?
        if (!ᵔיʾ) {
            return
        }
        handler!!.ᵔʻˏ(u2bbu2c1u2d1.u1427u2cau2c6(this, 15))
        ᵔיʾ = false
    }

    override fun ˊʾˁ(seekMap: com.google.android.gms.internal.ads.u2ccu2cau2e1) {
        (ˡˏˎ as com.google.android.gms.internal.ads.u1d54u2b2u2c8).ˊʾˁ(seekMap)
    }

    /**
     * Logs the failure, with a specific message for UnsupportedOperationException, then runs the
     * same ᐧˇᵔ step as onSuccess and still resumes playback when shouldPlay was set.
     */
    override fun ˊʾˌ(e: Throwable) {
        val sessionImpl = ʴˡˎ as u1d54u2c1u2bc
        if (e is UnsupportedOperationException) {
            u2bbu2c7u2c6.u2c7u2cau2b3.ʿʲʴ(
                "MediaSessionImpl",
                "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.",
                e
            )
        } else {
            u2bbu2c7u2c6.u2c7u2cau2b3.ᵔʻˏ(
                "MediaSessionImpl",
                "Failure calling MediaSession.Callback.onPlaybackResumption(): " + e.message, e
            )
        }
        u2bbu2c7u2c6.u2cbu2e1u2c6.ᐧˇᵔ(sessionImpl.ˈˑˋ)
        if (ᵔיʾ) {
            sessionImpl.ˊʾˁ(ˡˏˎ as u2bcu2b9u2c7?, ˌˇˑ as u2c0u2beu2e1.u2ceu2c7u2b2?)
        }
    }

    fun ˋˉᐧ(): Boolean {
        // Reads the flag under the lock of the first slot, which tag 17 sets to a plain Object; a
        // null slot makes the !! throw.
        synchronized(ˡˏˎ!!) {
            return ᵔיʾ
        }
    }

    // Increments the observer count of each table; true when one of them was unobserved before.
    fun ˋˑᵔ(vararg tableIds: Int): Boolean {
        var changed = false
        synchronized(this) {
            for (id in tableIds) {
                val counts = ˡˏˎ as LongArray
                val count = counts[id]
                counts[id] = count + 1
                // Only a count going from 0 to 1 marks a change: calling with table 3 twice
                // returns true and then false.
                if (count == 0L) {
                    changed = true
                    ᵔיʾ = true
                }
            }
        }
        return changed
    }

    /**
     * Same dispatch as track(), for the other output interface; new wrappers also receive the
     * stored factory.
     */
    override fun ˏˆˉ(id: Int, type: Int): com.google.android.gms.internal.ads.u2c9u2c7u2bc {
        val output = ˡˏˎ as com.google.android.gms.internal.ads.u1d54u2b2u2c8
        if (type != 3 && type != 5) {
            ᵔיʾ = true
        }
        if (type != 3) {
            return output.ˏˆˉ(id, type)
        }
        @Suppress("UNCHECKED_CAST")
        val tracks = ʴˡˎ as SparseArray<Any?>
        val existing = tracks.get(id) as u2c8u2c6u2d1?
        if (existing != null) {
            return existing
        }
        val created = u2c8u2c6u2d1(output.ˏˆˉ(id, 3), ˌˇˑ as u1427u2ccu2b9?)
        tracks.put(id, created)
        return created
    }

    @Throws(u2cau2c7u2cf.u2cbu2e1u2c6::class)
    fun ˑˉˌ(request: u2cau2c7u2cf.u1427u2cau2c6): u2cau2c7u2cf.u2d1u2bc {
        val charset: Charset = StandardCharsets.UTF_8
        // The body is the JSON object {"signedRequest":"…"} with the request's bytes placed raw
        // between the quotes.
        val parts = arrayOf(
            "{\"signedRequest\":\"".toByteArray(charset), request.ʳˋˑ, "\"}".toByteArray(charset)
        )
        var total = 0L
        for (i in 0 until 3) {
            total += parts[i].size.toLong()
        }
        val length = total.toInt()
        // The sum is kept in a Long so the check can catch a total too large for an Int before the
        // array is allocated.
        u2b2u2bfu5d9.u2bbu2cfu1d54.ʾˁʴ(
            total, "the total number of elements (%s) in the arrays must fit in an int",
            total == length.toLong()
        )
        val body = ByteArray(length)
        var offset = 0
        for (i in 0 until 3) {
            val part = parts[i]
            System.arraycopy(part, 0, body, offset, part.size)
            offset += part.size
        }
        val dataSource = (ˡˏˎ as androidx.leanback.widget.u2b4u2cfu2bc).createDataSource()
        val url = request.ʲʴʾ
        val contentType = u2b3u2c8u2cb.u2c7u2cau2b3.ʽˇʾ.toString()
        val contentLength = length.toString()
        u2bbu2b4u2c9.u2d1u2ccu2c6.ᵔʻˏ("Content-Type", contentType)
        u2bbu2b4u2c9.u2d1u2ccu2c6.ᵔʻˏ("Content-Length", contentLength)
        // The request is posted with a JSON content type and the exact body length as headers.
        return u2bcu2ccu2e1.u2bbu2cfu1d54.ʽʾˡ(
            dataSource, url, body,
            u2bbu2b4u2c9.u2e1u2cfu2c9.ʽˇʾ(
                2, arrayOf<Any?>("Content-Type", contentType, "Content-Length", contentLength), null
            )
        )
    }

    override fun ᵔʻˏ(rendererIndex: Int, group: u2cau2cfu5d9, formatSupport: IntArray): u2bdu1427u2c9 {
        val selector = ˡˏˎ as com.google.android.gms.internal.ads.u2c9u1d54u2ce?
        val parameters = ˌˇˑ as com.google.android.gms.internal.ads.u2bdu2beu2ca?
        val support = com.google.android.gms.internal.ads.u2cbu2ccu2bf(selector, parameters)
        // The support flags for this renderer are shared by every track in the group.
        val supportFlags = (ʴˡˎ as IntArray)[rendererIndex]
        val emptyList: u2ceu2ccu2c0 = u2b4u2e1u2c7.ᵔיʾ
        u1d54u2bcu2c6.ˈˑˋ(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var index = 0
        var count = 0
        // One info object is built per track index in the group, each with that track's own format
        // support value.
        while (index < group.ʳˋˑ) {
            val allowMixed = ᵔיʾ
            val info = u2d1u2cbu2b3(
                rendererIndex, group, index, parameters, formatSupport[index],
                allowMixed, support
            )
            val capacity = elements.size
            val newCount = count + 1
            // The helper picks the new capacity; the array is copied only when it has to grow.
            val newCapacity = u2c0u2bdu2c7.ᵔʻˏ(capacity, newCount)
            if (newCapacity > capacity) {
                elements = Arrays.copyOf(elements, newCapacity)
            }
            elements[count] = info
            index++
            count = newCount
        }
        // Only the first count elements make up the returned list.
        return u2b4u2e1u2c7.ʾיʻ(count, elements)
    }

    companion object {
        // Builds a rotation about the Y axis from the X/Z components of the given matrix.
        @JvmStatic
        fun ˏʽˀ(out: FloatArray, rotation: FloatArray) {
            Matrix.setIdentityM(out, 0)
            val z = rotation[10]
            val x = rotation[8]
            // Normalizes by the length of the (x, z) pair taken from the third column of the input
            // matrix.
            val length = Math.sqrt((x * x + z * z).toDouble()).toFloat()
            val cos = rotation[10] / length
            out[0] = cos
            // Example: x = 1, z = 0 gives out[0] = 0, out[2] = 1, out[8] = -1 and out[10] = 0, a
            // quarter turn about Y.
            val sin = rotation[8]
            out[2] = sin / length
            out[8] = -sin / length
            out[10] = cos
        }
    }
}
