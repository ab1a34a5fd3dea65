/*
 * Multiplexes many unrelated roles onto one object: the two untyped slots, primary and secondary,
 * are filled by whichever constructor runs, and kind records which role that is. Each method casts
 * the slots to the types its role expects, so calling a method on an instance built for another
 * role fails with ClassCastException. Roles include a credential-linking dispatcher that runs work
 * on an executor, a media-controller wrapper with a synchronized callback set, a connectivity
 * monitor that notifies reachability listeners, and a pack-header timestamp search. Others are an
 * AES-CMAC tag source, a key-derivation step, an audio offload probe, a two-way enum map and a
 * header serializer. Only onError, onSuccess, onSubscribe and toString branch on kind; every other
 * method assumes its matching constructor was used.
 */
package app.bridge2

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.AudioFormat
import android.media.AudioManager
import android.media.MediaCodec
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.RemoteException
import android.support.v4.media.session.MediaSessionCompat.Token
import android.support.v4.media.session.u2beu2bbu2b3
import android.support.v4.media.session.u2cbu2b9u2bb
import android.text.TextUtils
import android.view.WindowInsetsAnimation
import androidx.media3.common.Format
import androidx.media3.session.u2cfu2cc
import androidx.work.impl.WorkDatabase_Impl
import app.appset.IdInfoSource
import app.audio.Support
import app.audioservice.AudioServices
import app.authcallbacks.Callback
import app.authcallbacks.UserCallback
import app.bridge.ActivityLifecycle
import app.bridge.ButtonClickListener
import app.bridge.ComponentCallback
import app.bridge.ConnectivityReceiver
import app.callbacks.Callbacks
import app.checks.Checks
import app.clock.Clock
import app.continuation.Continue
import app.coroutine.Resumable
import app.coroutine.state.SuspendState
import app.dispatch.ChildState
import app.extractor.Input
import app.extractor.Seek
import app.extractor.TimestampSearch
import app.firebase.Auth
import app.flow.Catching
import app.flow.ErrorHandler
import app.flow.Machine
import app.flow.Producer
import app.flow.Scope
import app.functions.SuccessAction
import app.futures.FutureChains
import app.futures.SameThreadExecutor
import app.graphics.EdgeInsets
import app.keys.Params
import app.locks.Lock
import app.logging.Log
import app.media.common.AspectMath
import app.media.common.Buffer
import app.media.common.ImageLoader
import app.media.common.Stream
import app.media.compat.Preconditions
import app.media.core.Caps
import app.media.core.Enc
import app.media.core.Request
import app.metadata.Header
import app.nullcheck.NullChecks
import app.observers.BillingListener
import app.operators.ParentObserver
import app.operators.PeekOperator
import app.options.Level
import app.reach.ReachabilityListener
import app.refresh.Refresh
import app.refs.PlaylistAdapter
import app.result.VoidResult
import app.room.Statement
import app.scan.Scan
import app.signing.PackageSignatures
import app.tasks.Holder
import app.bridge.EpgSourceInsertAdapter
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.u2c1u2c0u2ca
import com.google.android.gms.internal.ads.u2c8u2e1u2c9
import com.google.android.gms.internal.ads.u2c9u2c7u2c6
import com.google.android.gms.internal.ads.u2cau2bcu2ce
import com.google.android.gms.internal.firebase_auth_api.u1427u2b3u2ce
import com.google.android.gms.internal.firebase_auth_api.u1427u2c0u2bb
import com.google.android.gms.internal.firebase_auth_api.u1427u2ceu2cb
import com.google.android.gms.internal.firebase_auth_api.u1d54u2b9u2c1
import com.google.android.gms.internal.firebase_auth_api.u2b2u2ccu2b9
import com.google.android.gms.internal.firebase_auth_api.u2b2u2e1
import com.google.android.gms.internal.firebase_auth_api.u2b3u2cau2c6
import com.google.android.gms.internal.firebase_auth_api.u2bdu2b3u2c0
import com.google.android.gms.internal.firebase_auth_api.u2beu2cbu2ce
import com.google.android.gms.internal.firebase_auth_api.u2bfu2cbu2c8
import com.google.android.gms.internal.firebase_auth_api.u2c6u1427u2ca
import com.google.android.gms.internal.firebase_auth_api.u2c6u2c7u2bc
import com.google.android.gms.internal.firebase_auth_api.u2c7u2cfu2ce
import com.google.android.gms.internal.firebase_auth_api.u2cau2bdu2c6
import com.google.android.gms.internal.firebase_auth_api.u2ccu2b4u2be
import com.google.android.gms.internal.firebase_auth_api.u2e1u2b9u2bd
import com.google.android.gms.internal.firebase_auth_api.u2e1u2beu2cc
import com.google.android.gms.internal.firebase_auth_api.u5d9u2ceu2c9
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.internal.zzad
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.auth.internal.zzz
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.text.DateFormatSymbols
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Implements several callback and service interfaces so one instance can be passed to any of them,
 * but only the interface methods matching the constructor that built it can succeed.
 */
class TypedHolder : IdInfoSource, ImageLoader, u2c6u2c7u2bc, u1d54u2b9u2c1, Producer, OnCompleteListener<Any?>,
    BillingListener, TimestampSearch {
    /**
     * First slot; its type depends on the constructor, for example an AtomicLong for kind 12, a
     * Rect for kind 24, a Context for kinds 18 and 19, or a ByteArrayOutputStream for the fallback
     * branch of the Int constructor.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Role selector written once by every constructor; onError, onSuccess and onSubscribe treat 22
     * specially, and toString treats 26 specially.
     */
    @JvmField
    val kind: Int
    /**
     * Second slot, paired with primary; for some roles it is a companion to primary (a
     * DataOutputStream over its buffer) and for others a cache (the Boolean in
     * getAudioOffloadSupport).
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Allocates fresh slot contents for kinds 12, 20 and 24; any other kind gets the byte buffer
     * and data stream pair that encodeHeader needs.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> {
                primary = AtomicLong()
                secondary = AtomicLong()
            }
            20 -> {
                // Pairs a 16-slot (1 shl 4) reference array with a ReferenceQueue.
                primary = PlaylistAdapter(arrayOfNulls<Reference<*>>(1 shl 4))
                secondary = ReferenceQueue<Any>()
            }
            24 -> {
                val lowerHalf = Rect()
                primary = lowerHalf
                val upperHalf = Rect()
                secondary = upperHalf
            }
            else -> {
                // The DataOutputStream writes straight into this 512-byte buffer, which grows past
                // that size as needed, so encodeHeader can reset it and read the bytes back.
                val buffer = ByteArrayOutputStream(1 shl 9)
                primary = buffer
                secondary = DataOutputStream(buffer)
            }
        }
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Stores the values in reverse order: first goes into secondary and second into primary; the
     * Boolean only selects this overload.
     */
    constructor(kind: Int, first: Any?, second: Any?, swapped: Boolean) {
        this.kind = kind
        primary = second
        secondary = first
    }

    /**
     * Leaves both slots null; setKeySize fills primary, and buildKeyTemplate throws while either
     * slot is still null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Chooses a role from kind; for kinds 5 and 18 and the fallback branch, a null context ends in
     * an exception, while kind 19 only stores null.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                // Kind 5 stores the package name in primary and a hash of its signing certificate
                // in secondary; secondary stays null when the package lookup fails or no single
                // certificate is returned.
                val packageName = context!!.packageName
                Preconditions.checkNotEmpty(packageName)
                primary = packageName
                val certificate = try {
                    PackageSignatures.getSignatures(context, packageName)
                } catch (exception: PackageManager.NameNotFoundException) {
                    val message = "no pkg: " + packageName
                    secondary = null
                    return
                }
                if (certificate == null) {
                    val message = "single cert required: " + packageName
                    secondary = null
                    return
                }
                secondary = PackageSignatures.hashOf(certificate)
            }
            18 -> {
                // Kind 18 is a connectivity monitor; the listener list is created before any
                // callback is registered, so it exists by the time a callback can reach
                // notifyReachability.
                secondary = ArrayList<Any?>()
                Checks.check(context != null, "Context must be non-null")
                primary = context
                val connectivityManager = context!!.getSystemService("connectivity") as ConnectivityManager?
                val application = context.applicationContext as Application
                // The same flag object is shared by the activity-lifecycle and component
                // callbacks, so both observe one state.
                val lifecycleFlag = AtomicBoolean()
                application.registerActivityLifecycleCallbacks(ActivityLifecycle(this, lifecycleFlag))
                application.registerComponentCallbacks(ComponentCallback(lifecycleFlag))
                // Uses the default-network callback on API 24 and above when the service is
                // present, and otherwise falls back to the connectivity-change broadcast.
                if (Build.VERSION.SDK_INT >= 24 && connectivityManager != null) {
                    connectivityManager.registerDefaultNetworkCallback(u2c9u2c7u2c6(this, 6))
                } else {
                    context.registerReceiver(ConnectivityReceiver(this, 0), IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
                }
            }
            19 -> {
                // Kind 19 keeps the application context (or null) for getAudioOffloadSupport,
                // which leaves secondary null so its first call queries and caches the
                // variable-rate flag.
                primary = context?.applicationContext
            }
            else -> {
                val level = Level.DEFAULT
                // Fallback branch: the checker goes in primary, and secondary gets a process-wide
                // ChannelActionCallback that is created at most once under the class lock.
                primary = ConnectionChecker(context, level)
                synchronized(ChannelActionCallback::class.java) {
                    if (ChannelActionCallback.instance == null) {
                        val appContext = context!!.applicationContext
                        val created = ChannelActionCallback()
                        val scheduler = Executors.newSingleThreadScheduledExecutor()
                        created.primary = scheduler
                        created.secondary = Executors.newSingleThreadExecutor()
                        created.context = appContext
                        // Runs Refresh immediately and then every 86400 seconds (one day) on the
                        // singleton's scheduler thread.
                        scheduler.scheduleAtFixedRate(Refresh(created, 7), 0L, 86400L, TimeUnit.SECONDS)
                        ChannelActionCallback.instance = created
                    }
                    secondary = ChannelActionCallback.instance
                }
            }
        }
    }

    /**
     * Kind 1 wraps a media session token; secondary is the synchronized set that registerCallback
     * and unregisterCallback use to reject duplicates, and the wrapper class chosen for primary
     * depends on whether the API level is at least 29.
     */
    constructor(context: Context?, token: Token?) {
        kind = 1
        if (token == null) {
            throw IllegalArgumentException("sessionToken must not be null")
        }
        secondary = Collections.synchronizedSet(HashSet<Any?>())
        if (Build.VERSION.SDK_INT >= 29) {
            primary = u2cbu2b9u2bb(context, token)
        } else {
            primary = android.support.v4.media.session.u2c0u2c7u5d9(context, token)
        }
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 14
        primary = cryptoInfo
        secondary = com.huawei.hms.ads.u2c7u2cau2b3.ˊʾˌ()
    }

    /**
     * Kind 26 converts both platform inset bounds so toString can print them.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 26
        primary = EdgeInsets.fromPlatform(bounds.lowerBound)
        secondary = EdgeInsets.fromPlatform(bounds.upperBound)
    }

    /**
     * Kind 29 keeps the work database for getDependentWorkIds.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 29
        primary = database
        val insertAdapter = EpgSourceInsertAdapter(database, 7)
        secondary = insertAdapter
    }

    /**
     * Kind 23 keeps the task and the future that cancelPendingWork acts on; the future is checked
     * to be non-null.
     */
    constructor(task: u2c1u2c0u2ca, future: ScheduledFuture<*>?) {
        kind = 23
        primary = task
        NullChecks.checkNotNull(future, "future")
        secondary = future
    }

    /**
     * Kind 7 keeps the KDF for zza and ᵔʻˏ; if u2c7u2cfu2ce.ˈˑˋ throws a GeneralSecurityException,
     * secondary gets u2b3u2cau2c6(6) instead.
     */
    constructor(kdf: u2b2u2e1) {
        kind = 7
        primary = kdf
        val keyAgreement = try {
            u2c7u2cfu2ce.ˈˑˋ()
        } catch (exception: GeneralSecurityException) {
            u2b3u2cau2c6(6)
        }
        secondary = keyAgreement
    }

    /**
     * Kind 27 keeps the locale and its abbreviated month names.
     */
    constructor(locale: Locale) {
        kind = 27
        primary = locale
        val symbols = DateFormatSymbols.getInstance(locale)
        secondary = symbols.shortMonths
        val calendar = Calendar.getInstance(locale)
        val minimum = calendar.getMinimum(5)
        val maximum = calendar.getMaximum(5)
        val days = arrayOfNulls<String>(maximum - minimum + 1)
        var day = minimum
        while (day <= maximum) {
            days[day - minimum] = String.format("%02d", day)
            day += 1
        }
    }

    constructor(executor: ThreadPoolExecutor) {
        kind = 11
        secondary = Lock(0)
        primary = executor
    }

    /**
     * Kind 28 pairs the stream with a scratch Buffer that searchForTimestamp and onSeekFinished
     * share.
     */
    constructor(stream: Stream) {
        kind = 28
        primary = stream
        secondary = Buffer()
    }

    @Throws(GeneralSecurityException::class)
    constructor(hash: ByteArray, protocol: Provider) {
        kind = 9
        // The check runs before any key is stored, so a refused instance never holds key material.
        if (!u2c8u2e1u2c9.ʾˁʴ(1)) {
            throw GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
        }
        // The raw bytes become an AES key for the AES-CMAC computation in ʳˋˑ, run on the stored
        // provider.
        primary = SecretKeySpec(hash, "AES")
        secondary = protocol
    }

    companion object {
        @JvmStatic
        fun buildUser(app: Auth, response: u2ccu2b4u2be): zzad {
            Preconditions.checkNotNull(app)
            Preconditions.checkNotNull(response)
            val entries = ArrayList<zzz>()
            val firstEntry = zzz()
            Preconditions.checkNotEmpty("firebase")
            val id = response.ʳˋˑ
            Preconditions.checkNotEmpty(id)
            firstEntry.ᐧʻˁ = id
            firstEntry.ᵔיʾ = "firebase"
            firstEntry.ʴˡˎ = response.ʲʴʾ
            firstEntry.ˡˏˎ = response.ᵔʻˏ
            val uriString = response.ˆיʾ
            // A null or empty URI string leaves ˌˇˑ unset rather than storing an empty value.
            val uri = if (!TextUtils.isEmpty(uriString)) {
                Uri.parse(uriString)
            } else {
                null
            }
            if (uri != null) {
                firstEntry.ˌˇˑ = uri.toString()
            }
            firstEntry.יˉˁ = response.ʾˁʴ
            // The first entry always gets a null ᐧˏʳ, while provider entries copy theirs from the
            // record and get יˉˁ false.
            firstEntry.ᐧˏʳ = null
            firstEntry.ᐧʿˡ = response.ʲˇʴ
            entries.add(firstEntry)
            val providers = response.ˊʾˌ.ʳˋˑ
            // A null or empty provider list yields a user with only the "firebase" entry.
            if (providers != null && !providers.isEmpty()) {
                for (i in 0 until providers.size) {
                    val provider = providers[i] as u1427u2b3u2ce
                    val entry = zzz()
                    Preconditions.checkNotNull(provider)
                    entry.ᐧʻˁ = provider.ʳˋˑ
                    val providerId = provider.ᵔʻˏ
                    Preconditions.checkNotEmpty(providerId)
                    entry.ᵔיʾ = providerId
                    entry.ˡˏˎ = provider.ʲʴʾ
                    val providerUriString = provider.ʾˁʴ
                    val providerUri = if (!TextUtils.isEmpty(providerUriString)) {
                        Uri.parse(providerUriString)
                    } else {
                        null
                    }
                    if (providerUri != null) {
                        entry.ˌˇˑ = providerUri.toString()
                    }
                    entry.ʴˡˎ = provider.ʲˇʴ
                    entry.ᐧʿˡ = provider.ˊʾˌ
                    entry.יˉˁ = false
                    entry.ᐧˏʳ = provider.ˆיʾ
                    entries.add(entry)
                }
            }
            val user = zzad(app, entries)
            user.ˏʲˇ = zzaf(response.ʽˇʾ, response.ˏˆˉ)
            user.ˊʴˡ = response.ˏʽˀ
            user.ˊˑˉ = response.ʲʹ
            user.ˑˉˌ(Log.toFactorList(response.ʹˀᐧ))
            val extraList = response.ˑˉˌ
            // A null extra list is replaced with an empty one, so ʴʻʳ is never null after this
            // call.
            user.ʴʻʳ = extraList ?: ArrayList<Any?>()
            return user
        }
    }

    /**
     * Completion hook for a task: it removes this task's completion source from the holder's
     * pending set, under the holder's own lock so concurrent completions do not corrupt the set.
     */
    override fun onComplete(task: Task<Any?>) {
        val holder = primary as Holder
        val source = secondary as TaskCompletionSource<*>
        synchronized(holder.lock) {
            holder.pending.remove(source)
        }
    }

    /**
     * Kind 22 forwards the error to the listener in secondary; every other kind forwards it to the
     * listener in primary.
     */
    override fun onError(error: Throwable) {
        when (kind) {
            22 -> {
                (secondary as BillingListener).onError(error)
            }
            else -> {
                val observer = primary as BillingListener
                observer.onError(error)
            }
        }
    }

    override fun onSuccess(value: Any?) {
        when (kind) {
            22 -> {
                (secondary as BillingListener).onSuccess(value)
            }
            else -> {
                val observer = primary as BillingListener
                // Runs the peek operator's success action before the value goes downstream; if the
                // action throws, the error is logged and sent to onError, and the early return
                // ensures the observer never receives both onError and onSuccess.
                try {
                    ((secondary as PeekOperator).onSuccessAction as SuccessAction).accept(value)
                } catch (exception: Throwable) {
                    Log.error(exception)
                    observer.onError(exception)
                    return
                }
                observer.onSuccess(value)
            }
        }
    }

    override fun toString(): String {
        // Only kind 26 has a custom form, for example Bounds{lower=... upper=...}; other kinds use
        // the default Object text.
        if (kind == 26) {
            return "Bounds{lower=${primary as EdgeInsets} upper=${secondary as EdgeInsets}}"
        }
        return super.toString()
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(): ByteArray {
        // Maps the KDF name to an id; a name other than the three listed throws the KDF error.
        val kdfId = when ((primary as u2b2u2e1).ᵔיʾ) {
            "HmacSha256" -> {
                u2cau2bdu2c6.ˊʾˌ
            }
            "HmacSha384" -> {
                u2cau2bdu2c6.ʲˇʴ
            }
            "HmacSha512" -> {
                u2cau2bdu2c6.ˏˆˉ
            }
            else -> {
                throw GeneralSecurityException("Could not determine HPKE KDF ID")
            }
        }
        // Only the HmacSha256 id maps to a KEM id; for example, "HmacSha384" maps to ʲˇʴ, fails
        // this comparison, and throws the KEM error.
        if (Arrays.equals(kdfId, u2cau2bdu2c6.ˊʾˌ)) {
            return u2cau2bdu2c6.ʲʴʾ
        }
        throw GeneralSecurityException("Could not determine HPKE KEM ID")
    }

    override fun onSubscribe(state: ChildState) {
        when (kind) {
            // Kind 22 hands the subscription to the ParentObserver in primary through
            // Callbacks.invoke; other kinds pass it to the primary listener directly.
            22 -> {
                Callbacks.invoke(primary as ParentObserver, state)
                return
            }
            else -> {
                (primary as BillingListener).onSubscribe(state)
                return
            }
        }
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id equals the argument;
     * a null argument binds SQL NULL, which never equals anything, so the result is then empty.
     */
    fun getDependentWorkIds(prefix: String?): ArrayList<String?> {
        val database = primary as WorkDatabase_Impl
        val statement = Statement.create(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (prefix == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, prefix)
        }
        // Querying while a suspending transaction is active is rejected here, before the cursor is
        // opened.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(statement, null)
        try {
            // Sizes the list from the cursor count, so the list needs no resizing while rows are
            // read.
            val ids = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            return ids
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun onSeekFinished() {
        // Appends the whole AspectMath.BYTES array to the shared scratch buffer.
        val buffer = secondary as Buffer
        val emptyBytes = AspectMath.BYTES
        buffer.writeBytes(emptyBytes, emptyBytes.size)
    }

    fun submitTask(work: u2b2u2ccu2b9): Task<Any?> {
        // The executor in secondary runs a u2beu2cbu2ce that carries this holder, the work and the
        // completion source; the returned task completes only when that source is set.
        val source = TaskCompletionSource<Any?>()
        val executor = secondary as Executor
        val runnable = u2beu2cbu2ce()
        runnable.ᐧʻˁ = this
        runnable.ᵔיʾ = work
        runnable.ˡˏˎ = source
        executor.execute(runnable)
        return source.task
    }

    @Throws(GeneralSecurityException::class)
    fun buildKeyTemplate(): u5d9u2ceu2c9 {
        // Both the size from setKeySize and the variant in secondary must be present; whichever is
        // missing is reported first in that order.
        val keySize = primary as Int?
        if (keySize == null) {
            throw GeneralSecurityException("Key size is not set")
        }
        val variant = secondary as u2e1u2beu2cc? ?: throw GeneralSecurityException("Variant is not set")
        return u5d9u2ceu2c9(keySize, variant)
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun ʳˋˑ(outputLength: Int, input: ByteArray): ByteArray {
        // The AES-CMAC tag has 16 bytes, so longer outputs are refused; shorter ones are prefixes,
        // for example 8 returns the first 8 tag bytes, while 16 returns the tag as is.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength must not be larger than 16")
        }
        // A new Mac is created and initialised on every call, so calls do not share MAC state.
        val mac = Mac.getInstance("AESCMAC", secondary as Provider)
        mac.init(primary as SecretKeySpec)
        val result = mac.doFinal(input)
        if (outputLength != result.size) {
            return Arrays.copyOf(result, outputLength)
        }
        return result
    }

    fun linkCredential(
        topSheetFragment: Auth,
        topicsAttestation: FirebaseUser,
        topicsResponse: AuthCredential,
        privateEncodingMode: String?,
        newConfig: Callback,
    ): Task<Any?> {
        // The user must be a zzad and the callback must also be a UserCallback; otherwise the
        // casts below throw ClassCastException.
        Preconditions.checkNotNull(topSheetFragment)
        Preconditions.checkNotNull(topicsResponse)
        Preconditions.checkNotNull(newConfig)
        val linkedProviders = (topicsAttestation as zzad).ᐧʿˡ
        // If the credential's provider id is already in the user's linked list, a failed task
        // carrying Status(17015) is returned and no work is submitted.
        if (linkedProviders != null && linkedProviders.contains(topicsResponse.ˆיʾ())) {
            val status = Status(17015)
            return Tasks.forException(u2e1u2b9u2bd.ʳˋˑ(status))
        }
        // Email credentials take one of two work types: an empty ˡˏˎ selects u2bdu2beu2ca, which
        // also receives the encoding mode, and otherwise u1d54u2c8u2c9 is used.
        if (topicsResponse is EmailAuthCredential) {
            return if (TextUtils.isEmpty(topicsResponse.ˡˏˎ)) {
                val emailWork: u2b2u2ccu2b9 =
                    com.google.android.gms.internal.firebase_auth_api.u2bdu2beu2ca(topicsResponse, privateEncodingMode)
                emailWork.ʾˁʴ = topSheetFragment
                emailWork.ᵔʻˏ = topicsAttestation
                emailWork.ˆיʾ = newConfig
                emailWork.ˊʾˌ = newConfig as UserCallback
                submitTask(emailWork)
            } else {
                val linkWork: u2b2u2ccu2b9 =
                    com.google.android.gms.internal.firebase_auth_api.u1d54u2c8u2c9(topicsResponse)
                linkWork.ʾˁʴ = topSheetFragment
                linkWork.ᵔʻˏ = topicsAttestation
                linkWork.ˆיʾ = newConfig
                linkWork.ˊʾˌ = newConfig as UserCallback
                submitTask(linkWork)
            }
        }
        if (!(topicsResponse is PhoneAuthCredential)) {
            val genericWork: u2b2u2ccu2b9 =
                com.google.android.gms.internal.firebase_auth_api.u2c0u2c7u5d9(topicsResponse)
            genericWork.ʾˁʴ = topSheetFragment
            genericWork.ᵔʻˏ = topicsAttestation
            genericWork.ˆיʾ = newConfig
            genericWork.ˊʾˌ = newConfig as UserCallback
            return submitTask(genericWork)
        }
        // Phone credentials clear u2c7u2ccu1427.ʳˋˑ before their work is submitted; every other
        // non-email credential went through the generic branch above.
        com.google.android.gms.internal.firebase_auth_api.u2c7u2ccu1427.ʳˋˑ.clear()
        val phoneWork: u2b2u2ccu2b9 = com.google.android.gms.internal.firebase_auth_api.u1d54u2c8u2c9(topicsResponse)
        phoneWork.ʾˁʴ = topSheetFragment
        phoneWork.ᵔʻˏ = topicsAttestation
        phoneWork.ˆיʾ = newConfig
        phoneWork.ˊʾˌ = newConfig as UserCallback
        return submitTask(phoneWork)
    }

    fun createTransportControls(): u2beu2bbu2b3 {
        // The platform transport controls are wrapped in a class chosen by API level: one for 29
        // and above, one for 24 to 28, and the base u2beu2bbu2b3 below 24.
        val controller = primary as android.support.v4.media.session.u2c0u2c7u5d9
        val transportControls = controller.ʳˋˑ.transportControls
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 29) {
            return android.support.v4.media.session.u2e1u2b9u2bd(transportControls)
        }
        return if (sdkInt >= 24) {
            android.support.v4.media.session.u2c1u2cbu2bc(transportControls)
        } else {
            u2beu2bbu2b3(transportControls)
        }
    }

    fun unregisterCallback(callback: androidx.mediarouter.app.u2e1u2b9u2bd?) {
        if (callback == null) {
            throw IllegalArgumentException("callback must not be null")
        }
        // Only a callback still in the registered set is unregistered, so a second call for the
        // same callback returns quietly.
        if (!((secondary as MutableSet<Any?>).remove(callback))) {
            return
        }
        try {
            (primary as android.support.v4.media.session.u2c0u2c7u5d9).ʲʴʾ(callback)
        } finally {
            // The callback's handler is cleared even when the controller call throws.
            callback.ˊʾˌ(null)
        }
    }

    override fun collect(scope: Scope, continuation: Resumable): Any? {
        // Resumable state machine: label 0 collects the upstream, 1 resumes after it, 2 after the error handler.
        val machine = if (continuation is Machine && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            Machine(this, continuation)
        }
        var result = machine.result
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var collector = scope
        val owner: TypedHolder
        when (machine.label) {
            0 -> {
                Checks.throwOnFailure(result)
                val upstream = primary as Producer
                // The owner and scope are saved in the machine before collecting, because a
                // suspension returns here and label 1 restores them from the machine.
                machine.owner = this
                machine.scope = collector
                machine.label = 1
                result = Catching.collectCatching(upstream, collector, machine)
                if (result === suspended) {
                    return suspended
                }
                owner = this
            }
            1 -> {
                collector = machine.scope
                owner = machine.owner
                Checks.throwOnFailure(result)
            }
            2 -> {
                Checks.throwOnFailure(result)
                return VoidResult.INSTANCE
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // The catching collector yields the upstream error, or null when it finished normally;
        // only an error reaches the ErrorHandler in secondary.
        val error = result as Throwable?
        if (error != null) {
            val handler = owner.secondary as ErrorHandler
            // The saved references are cleared before the handler may suspend, so the machine does
            // not keep them alive while label 2 waits.
            machine.owner = null
            machine.scope = null
            machine.label = 2
            if (handler.handle(collector, error, machine) === suspended) {
                return suspended
            }
        }
        return VoidResult.INSTANCE
    }

    fun getAudioOffloadSupport(format: Format, audioAttributes: Caps): Support {
        val sampleRate = format.sampleRate
        val sdkInt = Build.VERSION.SDK_INT
        // Returns unsupported below API 29 or when the sample rate is unknown (-1).
        if (sdkInt < 29 || sampleRate == -1) {
            return Support.DEFAULT_UNSUPPORTED
        }
        val context = primary as Context?
        val cached = secondary as Boolean?
        val variableRateSupported = if (cached != null) {
            cached
        } else {
            if (context != null) {
                val parameters = AudioServices.getAudioManager(context).getParameters("offloadVariableRateSupported")
                secondary = parameters != null && parameters == "offloadVariableRateSupported=1"
            } else {
                secondary = false
            }
            secondary as Boolean
        }
        val mimeType = format.sampleMimeType
        val encoding = Enc.encoding(mimeType, format.codecs)
        // Returns unsupported for an encoding of 0, for an API level below that encoding's
        // minimum, for a channel mask of 0, or when the platform rejects the format.
        if (encoding != 0) {
            val minSdk = AspectMath.minSdk(encoding)
            if (sdkInt < minSdk) {
                return Support.DEFAULT_UNSUPPORTED
            }
            val channelMask = AspectMath.channelMask(format.channelCount)
            if (channelMask == 0) {
                return Support.DEFAULT_UNSUPPORTED
            }
            val audioFormat = try {
                AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build()
            } catch (exception: IllegalArgumentException) {
                return Support.DEFAULT_UNSUPPORTED
            }
            // On API 33 and above, bit 1 must be set for support; ʲʴʾ needs both low bits set, so
            // a value of 1 gives false and 3 gives true.
            if (sdkInt >= 33) {
                val directPlaybackSupport = AudioManager.getDirectPlaybackSupport(audioFormat, audioAttributes.attributes())
                if ((directPlaybackSupport and 1) == 0) {
                    return Support.DEFAULT_UNSUPPORTED
                }
                val builder = u2cau2bcu2ce()
                builder.ʳˋˑ = true
                builder.ʲʴʾ = (directPlaybackSupport and 3) == 3
                builder.ʾˁʴ = variableRateSupported
                return builder.ʳˋˑ()
            } else if (sdkInt >= 31) {
                // On API 31 and 32, a result of 0 means no offload support.
                val offloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.attributes())
                if (offloadSupport == 0) {
                    return Support.DEFAULT_UNSUPPORTED
                }
                val builder = u2cau2bcu2ce()
                builder.ʳˋˑ = true
                builder.ʲʴʾ = sdkInt > 32 && offloadSupport == 2
                builder.ʾˁʴ = variableRateSupported
                return builder.ʳˋˑ()
            } else if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes.attributes())) {
                return Support.DEFAULT_UNSUPPORTED
            } else {
                // Below API 31 only a yes or no answer is available, so ʲʴʾ keeps the builder's
                // default.
                val builder = u2cau2bcu2ce()
                builder.ʳˋˑ = true
                builder.ʾˁʴ = variableRateSupported
                return builder.ʳˋˑ()
            }
        } else {
            return Support.DEFAULT_UNSUPPORTED
        }
    }

    override fun searchForTimestamp(input: Input, bytesToSearch: Long): Seek {
        // Looks for pack headers (start code 442) and compares their clock reference with the target time.
        val scanOffset: Long = input.position
        // Peeks at most 20000 bytes from the current position without consuming them; for example,
        // position 5000 in a 12000-byte input peeks 7000 bytes.
        val bytesSearched = Math.min(20000L, input.length - scanOffset).toInt()
        val buffer: Buffer = secondary as Buffer
        buffer.reserve(bytesSearched)
        input.peekFully(buffer.data, 0, bytesSearched)
        // -9223372036854775807 marks "no time yet" here and in the results below; bytesToSearch is
        // compared with converted times, so it acts as the target.
        var lastScrValue = -9223372036854775807L
        var lastScrPosition = -1
        var nextStartCodePosition = -1
        while (buffer.bytesLeft() >= 4) {
            val startCode = Scan.peekInt(buffer.position, buffer.data)
            // Advances one byte at a time until a four-byte 442 start code lines up.
            if (startCode != 442) {
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scrValue = Clock.read(buffer)
            if (scrValue != -9223372036854775807L) {
                val scrTime = (primary as Stream).convert(scrValue)
                // Three outcomes: if the first pack is already past the target, the result is type
                // -1 with its time; if an earlier pack exists, the result seeks back to it; and if
                // a pack lies within 100000 below the target, the result seeks to the current
                // position.
                if (scrTime > bytesToSearch) {
                    if (lastScrValue == -9223372036854775807L) {
                        return Seek(-1, scrTime, scanOffset)
                    } else {
                        return Seek(0, -9223372036854775807L, scanOffset + lastScrPosition)
                    }
                } else if (scrTime + 100000L > bytesToSearch) {
                    return Seek(0, -9223372036854775807L, scanOffset + buffer.position)
                }
                lastScrPosition = buffer.position
                lastScrValue = scrTime
            }

            // A truncated header jumps to the buffer limit, which ends the outer loop.
            val nextStep = buffer.limit
            if (buffer.bytesLeft() < 10) {
                buffer.setPosition(nextStep)
                nextStartCodePosition = buffer.position
                continue
            }
            buffer.skipBytes(9)
            // Only the low three bits give the stuffing length, so 0 to 7 bytes are skipped.
            val packStuffLength: Int = buffer.readUnsignedByte() and 0x07
            if (buffer.bytesLeft() < packStuffLength) {
                buffer.setPosition(nextStep)
                nextStartCodePosition = buffer.position
                continue
            }
            buffer.skipBytes(packStuffLength)
            if (buffer.bytesLeft() < 4) {
                buffer.setPosition(nextStep)
                nextStartCodePosition = buffer.position
                continue
            }
            var nextStartCode = Scan.peekInt(buffer.position, buffer.data)
            // A 443 code is followed by a two-byte length, and that whole block is skipped when it
            // fits in the buffer.
            if (nextStartCode == 443) {
                buffer.skipBytes(4)
                val systemHeaderLength: Int = buffer.readUnsignedShort()
                if (buffer.bytesLeft() < systemHeaderLength) {
                    buffer.setPosition(nextStep)
                    nextStartCodePosition = buffer.position
                    continue
                }
                buffer.skipBytes(systemHeaderLength)
            }
            // Check whether PES packets follow and skip them.
            while (buffer.bytesLeft() >= 4) {
                nextStartCode = Scan.peekInt(buffer.position, buffer.data)
                if (nextStartCode == 442
                    || nextStartCode == 441
                    || (nextStartCode ushr 8) != 1
                ) {
                    break
                }
                buffer.skipBytes(4)
                if (buffer.bytesLeft() < 2) {
                    buffer.setPosition(nextStep)
                    break
                }
                val pesPacketLength = buffer.readUnsignedShort()
                val nextOffset = Math.min(buffer.limit, buffer.position + pesPacketLength)
                buffer.setPosition(nextOffset)
            }
            // Records where the next pack search resumes, so a final type -2 result points past
            // the last pack that was read.
            nextStartCodePosition = buffer.position
        }
        return if (lastScrValue != -9223372036854775807L) {
            Seek(-2, lastScrValue, scanOffset + nextStartCodePosition)
        } else Seek.UNSET
    }

    fun buildMappings(): u1427u2ceu2cb {
        // The returned maps are read-only views, not copies, so later putMapping calls still show
        // through them.
        val forwardMap = primary as Map<*, *>
        val reverseMap = secondary as Map<*, *>
        val flag = false
        val forward = Collections.unmodifiableMap(forwardMap)
        val reverse = Collections.unmodifiableMap(reverseMap)
        return u1427u2ceu2cb(9, forward, reverse, flag)
    }

    fun isNetworkConnected(): Boolean {
        val context = primary as Context
        // A null active network counts as disconnected.
        val networkInfo = (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    override fun load(request: Request): ListenableFuture<*>? {
        // A null future from the wrapped loader is passed through as null; otherwise the result is
        // transformed on the completing thread.
        val future = (primary as ImageLoader).load(request)
        return if (future == null) {
            null
        } else {
            FutureChains.transform(future, u2cfu2cc(this, 1), SameThreadExecutor.INSTANCE)
        }
    }

    fun registerCallback(
      callback: androidx.mediarouter.app.u2e1u2b9u2bd?
    ) {
        if (callback == null) {
            throw IllegalArgumentException("callback must not be null")
        }
        // Duplicate registration is ignored, because the synchronized set rejects a second add.
        if (!((secondary as MutableSet<Any?>).add(callback))) {
            return
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one.
        val handler = Handler()
        callback.ˊʾˌ(handler)
        val controller = primary as android.support.v4.media.session.u2c0u2c7u5d9
        controller.ʳˋˑ.registerCallback(callback.ʳˋˑ, handler)
        // Under the controller's lock, the callback is bridged immediately if the controller's
        // extra binder is available; otherwise it is queued in ʾˁʴ and left without a bridge.
        synchronized(controller.ʲʴʾ) {
            if (controller.ˆיʾ.ʳˋˑ() != null) {
                val bridgeCallback = android.support.v4.media.session.u2bdu2beu2ca(callback)
                controller.ᵔʻˏ.put(callback, bridgeCallback)
                callback.ʾˁʴ = bridgeCallback
                try {
                    controller.ˆיʾ.ʳˋˑ().יᵔˎ(bridgeCallback)
                    callback.ˆיʾ(13, null, null)
                } catch (exception: RemoteException) {
                }
            } else {
                callback.ʾˁʴ = null
                controller.ʾˁʴ.add(callback)
            }
        }
    }

    fun cancelPendingWork() {
        val pendingTask = primary as u2c1u2c0u2ca
        // The task's flag is set first, and cancel(false) then stops future runs without
        // interrupting one already in progress.
        pendingTask.ᵔיʾ = true
        val scheduledFuture = secondary as ScheduledFuture<*>
        scheduledFuture.cancel(false)
    }

    fun notifyReachability(reachable: Boolean) {
        // Holds the list's lock for the whole pass, so listeners cannot be added or removed during
        // notification; the size is read once before the loop.
        synchronized(secondary as ArrayList<*>) {
            val listeners = secondary as ArrayList<*>
            val size = listeners.size
            var index = 0
            while (index < size) {
                val listener = listeners[index]
                index++
                val state = if (reachable) {
                    ButtonClickListener.REACHABLE
                } else {
                    ButtonClickListener.UNREACHABLE
                }
                (listener as ReachabilityListener).accept(state)
            }
        }
    }

    /**
     * Writes both directions; if two keys share a value, the reverse map keeps the last key, for
     * example A to 1 and then B to 1 leaves 1 mapped to B.
     */
    fun putMapping(key: Enum<*>, value: Any?) {
        (primary as HashMap<Any?, Any?>).put(key, value)
        (secondary as HashMap<Any?, Any?>).put(value, key)
    }

    fun onEnterForeground() {
        Log.info(1, "AndroidConnectivityMonitor", "App has entered the foreground.")
        // Only a connected network triggers a notification; a disconnected network produces no
        // call at all.
        if (isNetworkConnected()) {
            notifyReachability(true)
        }
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keySize: Int) {
        // Only 32, 48 and 64 pass; for example, 16 throws with the size named in the message.
        if (keySize != 32
            && keySize != 48
            && keySize != 64
          ) {
            val template = "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported"
            val message = String.format(template, keySize)
            throw InvalidAlgorithmParameterException(message)
        }
        primary = keySize
    }

    override fun decode(bytes: ByteArray): ListenableFuture<*> {
        // The decoded result is transformed on the completing thread, in the same way as load.
        return FutureChains.transform((primary as ImageLoader).decode(bytes), u2cfu2cc(this, 1), SameThreadExecutor.INSTANCE)
    }

    fun encodeHeader(header: Header): ByteArray {
        val output = secondary as DataOutputStream
        val bytes = primary as ByteArrayOutputStream
        // Resetting reuses the single buffer, so each call returns only the bytes for this header.
        bytes.reset()
        try {
            // writeBytes keeps only the low byte of each char; the zero bytes after name and value
            // mark their ends before the two longs and the body.
            output.writeBytes(header.name)
            output.writeByte(0)
            output.writeBytes(header.value)
            output.writeByte(0)
            output.writeLong(header.first)
            output.writeLong(header.second)
            output.write(header.body)
            output.flush()
            return bytes.toByteArray()
        } catch (exception: IOException) {
            throw RuntimeException(exception)
        }
    }

    override fun fetchIdInfo(): Task<*> {
        // The checker's result is chained through Continue(this, 15) before it reaches the caller.
        return (primary as ConnectionChecker).fetchIdInfo().continueWithTask(Continue(this, 15))
    }

    @Throws(GeneralSecurityException::class)
    override fun ᵔʻˏ(
        encapsulatedKey: ByteArray,
        keyPair: Params,
    ): ByteArray {
        // Derives the shared secret from keyPair.primary's ʲʴʾ and the encapsulated key, and
        // builds the context from the encapsulated key with keyPair.secondary's ʲʴʾ.
        val sharedSecret = (secondary as u2bdu2b3u2c0).ʳˋˑ((keyPair.primary as u1427u2c0u2bb).ʲʴʾ(), encapsulatedKey)
        val kemContext = u2c6u1427u2ca.ˎˆʻ(encapsulatedKey, (keyPair.secondary as u1427u2c0u2bb).ʲʴʾ())
        val suiteId = u2c6u1427u2ca.ˎˆʻ(u2cau2bdu2c6.ˑˉˌ, u2cau2bdu2c6.ʲʴʾ)
        val kdf = primary as u2b2u2e1
        // The output length equals the MAC length of the algorithm named by the KDF.
        val macLength = Mac.getInstance(kdf.ᵔיʾ).macLength
        val version = u2cau2bdu2c6.ʽˀˏ
        val charset = u2bfu2cbu2c8.ʳˋˑ
        // Runs in two stages: ʲʴʾ first extracts a key from the "eae_prk" labelled input, and ʳˋˑ
        // then expands it with the "shared_secret" labelled info into macLength bytes.
        return kdf.ʳˋˑ(
            macLength,
            kdf.ʲʴʾ(u2c6u1427u2ca.ˎˆʻ(version, suiteId, "eae_prk".toByteArray(charset), sharedSecret), null),
            u2c6u1427u2ca.ˎˆʻ(u2cau2bdu2c6.ʲʴʾ(2, macLength), version, suiteId, "shared_secret".toByteArray(charset), kemContext),
        )
    }
}
