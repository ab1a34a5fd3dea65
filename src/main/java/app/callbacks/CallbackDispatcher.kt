/*
 * Routes many callback interfaces to unrelated targets: the constructor stores a target object and
 * an integer kind, and each interface method casts target to the type it needs and forwards the
 * call. Methods with one use ignore kind. accept, invoke, subscribe and handle switch on it and
 * send any unlisted value to their else branch. The kind given at construction must match both the
 * interface the instance is later called through and the runtime type of target, or the casts
 * throw ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.util.Log

import androidx.lifecycle.u2beu2e1u2c0
import androidx.media3.session.u2bcu2c6u2b4
import androidx.mediarouter.media.u5d9u2bdu2b4

import com.apex.io.R
import com.google.android.gms.internal.ads.u2d1u2b2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenvivan.fenvivan.database.EpgDatabase
import com.fenvivan.fenvivan.database.PlaylistDatabase
import com.fenvivan.fenvivan.m3u.M3uContent
import com.fenvivan.fenvivan.m3u.M3uLoader
import com.fenvivan.fenvivan.playlists.Playlist
import com.fenvivan.fenvivan.settings.DataDeletionActivity
import com.fenvivan.fenvivan.settings.OptionsActivity
import com.fenvivan.fenvivan.epg.EpgSource
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity
import app.settings.list.OptionItem
import com.vungle.ads.internal.platform.c
import com.vungle.ads.internal.ui.view.b
import com.vungle.ads.internal.ui.view.n

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import okhttp3.Response
import okhttp3.ResponseBody

import jobs.DeferredWork
import jobs.Work

import lists.ItemList
import lists.ListBuilder

import handlers.CompletionCallback

import player.PlaybackListener
import player.PlaybackMetadata
import player.PlaybackParams
import player.PlaybackPosition
import player.PlaybackState
import player.PlaybackTimeline

import rewards.RewardListener

import cast.CastEnvironment
import cast.CastSessionBinder
import cast.CastSessionHandle
import cast.CastSessionListener
import cast.CastSessionProxy

import checks.Preconditions
import checks.PreconditionsHandler

import functions.Consumer
import mediautil.BufferConsumer
import mediautil.ListenerEvent
import mediautil.Logging
import mediautil.ParsableBuffer
import futures.FutureCompleter
import futures.FutureResolver
import reactive.SubscribeAction
import events.EventSink
import deferred.ProviderHandler
import deferred.ValueProvider
import subtitles.Sample
import subtitles.SubtitleWriter
import subtitles.TimedCues
import encoding.CueSerializer
import captions.CaptionGroup
import tracks.TrackSelectionState
import threads.ThreadAsserts
import guards.ThreadGuard
import idinfo.IdentifierInfo
import config.ConfigFetcher
import config.ConfigValues
import emitters.ResultEmitter
import app.updater.CancelFragment
import app.util.AppSettings
import app.util.DeviceUtils
import okio.buffer
import okio.source
import playlistui.PlaylistFragment
import sei.SeiReaderUtil
import extractor.SeiHolder
import app.ui2.RewardAdHolder
import crashreport.ConfigListener
import crashreport.NativeComponentProxy
import component.ComponentApi
import componentimpl.ComponentImpl
import subscriptions.SubscriptionRegistry
import deferredref.DeferredReference
import loaders.ItemsLiveData

/**
 * Both fields are public JVM fields. No method checks that kind is one its switch names, so any
 * unmatched value takes the else branch and casts target to that branch's type.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Consumer, OnSuccessListener<Any?>,
    SuccessContinuation<Any?, Any?>, b, BufferConsumer, FutureResolver, SubscribeAction, RewardListener,
    OnCompleteListener<Any?>, ListenerEvent, EventSink, Continuation<Any?, Any?>, ProviderHandler {

    override fun a(f: Float, f1: Float) {
        // Forwards both floats unchanged to the static n.a, together with target cast to n; kind
        // is not consulted.
        n.a(target as n, f, f1)
    }

    override fun accept(o: Any?) {
        // Kinds 0, 4, 5, 6 and 18 are handled explicitly. Every other value takes the else branch,
        // which expects o to be a Throwable.
        when (kind) {
            0 -> {
                val handler = target as TranslationDetailsDialog
                handler.updateDetailsText()
            }
            4 -> {
                val writer = target as SubtitleWriter
                val timedCues = o as TimedCues
                val l = timedCues.startTimeUs
                val cues: ItemList = timedCues.cues
                // The cue list is encoded together with the duration, while the Sample is keyed by
                // the start time; e.g. cues starting at 2_000_000 µs become Sample(2000000,
                // encoded bytes).
                val bs = CueSerializer.encode(timedCues.durationUs, cues)
                val sample = Sample(l, bs)
                // The sample is appended to writer.samples whether or not it is written now; only
                // the write below depends on the seek position.
                writer.samples.add(sample)
                val l1 = writer.seekTimeUs
                // -9223372036854775807L marks an unset seek position
                if (l1 == -9223372036854775807L || timedCues.endTimeUs >= l1) {
                    // With a seek time of 5_000_000 µs, a cue ending at 4_000_000 is only
                    // buffered, while one ending at 6_000_000 is also written at once.
                    writer.writeSample(sample)
                }
            }
            // Collects the TimedCues into the builder as they are, with no encoding.
            5 -> (target as ListBuilder).add(o as TimedCues)
            6 -> {
                // The direction is reversed here: the handler passed in is applied to the stored
                // Preconditions.
                val preconditions = target as Preconditions
                (o as PreconditionsHandler).apply(preconditions)
            }
            18 -> {
                // The loaded EPG sources become multi-choice rows of OptionsActivity; the playlist's chosen ones are checked.
                val activity = target as OptionsActivity
                // Nothing is touched once the activity is finishing, so a late result does not
                // update a closing screen.
                if (!activity.isFinishing) {
                    val options = ArrayList<OptionItem>()
                    for (source in o as List<EpgSource>) {
                        // Each row's id is source.id, a long of the same kind as the entries in
                        // the checked list built below.
                        options.add(OptionItem(source.id, source.epgName, source.epgUrl, 2))
                    }
                    val checked = ArrayList<Any?>()
                    // Each selected entry is converted with toString().toLong(), so it must print
                    // as a decimal number or NumberFormatException is thrown; a null selectedEpgs
                    // leaves the checked list empty.
                    SrcPlaylistActivity.selectedEpgs?.forEach { checked.add(it.toString().toLong()) }
                    activity.adapter.checkedIds = checked
                    activity.adapter.setItems(0, options)
                }
            }
            else -> {
                // Fallback for every unlisted kind: target must be ItemsLiveData and o a
                // Throwable. The error is logged at WARNING and then an empty list is posted, so
                // observers get an empty result instead of the failure.
                val liveData: u2beu2e1u2c0 = target as ItemsLiveData
                val e = o as Throwable
                ItemsLiveData.LOGGER.log(Level.WARNING, e.message, e)
                liveData.postValue(Collections.EMPTY_LIST)
            }
        }
    }

    override fun invoke(o: Any?) {
        // Applies the stored playback value to the PlaybackListener passed in. Kinds 11, 12, 13,
        // 18, 19 and 20 pick the callback, and any other kind is treated as a position update.
        when (kind) {
            11 -> {
                // The timeline change is always reported with reason 1.
                val timeline = target as PlaybackTimeline
                (o as PlaybackListener).onTimelineChanged(timeline, 1)
            }
            12 -> {
                val params = target as PlaybackParams
                (o as PlaybackListener).onParamsChanged(params)
            }
            13 -> {
                val state = target as PlaybackState
                (o as PlaybackListener).onStateChanged(state)
            }
            18 -> {
                val metadata = target as PlaybackMetadata
                (o as PlaybackListener).onMetadataChanged(metadata)
            }
            19 -> {
                val captions = target as CaptionGroup
                (o as PlaybackListener).onCaptions(captions)
            }
            20 -> {
                // Only the parameters held in the selection's state reach the listener, not the
                // whole TrackSelectionState.
                val selection = target as TrackSelectionState
                (o as PlaybackListener).onTrackParametersChanged(selection.state.parameters)
            }
            else -> {
                val position = target as PlaybackPosition
                (o as PlaybackListener).onPositionChanged(position)
            }
        }
    }

    /**
     * Handles completion of the task that yields a CastEnvironment; kind is not consulted. On
     * success the result is stored on the loader, every queued CastSessionListener is registered,
     * listeners are told about a session that is already connected, and the queue is cleared. On
     * failure the exception is recorded. Both paths reset the loader's ᐧʻˁ flag to false.
     */
    override fun onComplete(task: Task<Any?>) {
        val loader = target as com.google.android.gms.internal.firebase_auth_api.u2bcu2b9u2c7
        val set = loader.ˡˏˎ as HashSet<*>
        val successful = task.isSuccessful
        // i is the index for the second pass over the listeners, after the session id is known.
        var i = 0
        if (successful) {
            val result = task.result as CastEnvironment
            // The success path requires the main thread, and the assertion runs before any loader
            // field is written.
            ThreadAsserts.assertMainThread()
            loader.ᐧʻˁ = false
            loader.ˌˇˑ = result
            val registry = result.sessionRegistry()
            val list = loader.ᵔיʾ as ArrayList<*>
            val size = list.size
            var i1 = 0
            // Listeners are registered in queue order by index.
            while (i1 < size) {
                val o = list[i1]
                i1++
                registry.addListener(o as CastSessionListener)
            }
            // With no current session, s stays null and no listener is notified below.
            val session = registry.currentSession()
            var s: String? = null
            if (session != null) {
                ThreadGuard.checkMainThread("Must be called from the main thread.")
                val binder: CastSessionBinder? = session.binder
                if (binder != null) {
                    try {
                        val proxy: u2d1u2b2 = binder as CastSessionProxy
                        // The session id is read from the returned Parcel, and the Parcel is
                        // recycled immediately after that single read.
                        val parcel: Parcel = proxy.ˎᐧˏ(proxy.ˊᐧ(), 3)
                        val s1 = parcel.readString()
                        parcel.recycle()
                        s = s1
                    } catch (e: RemoteException) {
                        CastSessionHandle.LOGGER.warn(e, "Unable to call %s on %s.", "getSessionId",
                            CastSessionBinder::class.java.simpleName)
                    }
                }
            }
            // onSessionStarted fires only for a connected session with a readable id. A session
            // that exists but is disconnected leaves the listeners registered but not notified.
            if (session != null && session.isConnected() && s != null) {
                val size1 = list.size
                while (i < size1) {
                    val o = list[i]
                    i++
                    (o as CastSessionListener).onSessionStarted(session, s)
                }
            }
            // The pending list is emptied whether or not any listener was notified.
            list.clear()
            if (result.options() == null) {
                val router = u5d9u2bdu2b4.ʾˁʴ
            }
            val iterator = set.iterator()
            if (iterator.hasNext()) {
                throw android.support.v4.media.u2cbu2b9u2bb.ˑˉˌ(iterator)
            }
            set.clear()
            return
        }
        // Failure path: a null exception is replaced by an UnknownError, so ʴˡˎ always holds a
        // Throwable after a failure.
        var exception: Throwable? = task.exception
        loader.ᐧʻˁ = false
        if (exception == null) {
            exception = UnknownError("Cast context load failed with a null exception.")
        }
        loader.ʴˡˎ = exception
        Logging.warn("Cast", "Failed to load CastContext", exception)
        val router = u5d9u2bdu2b4.ʾˁʴ
        val iterator = set.iterator()
        if (iterator.hasNext()) {
            throw android.support.v4.media.u2cbu2b9u2bb.ˑˉˌ(iterator)
        }
        set.clear()
    }

    override fun onSuccess(o: Any?) {
        // Hands the IdentifierInfo result to the static c.a, together with target cast to c.
        c.a(target as c, o as IdentifierInfo)
    }

    override fun then(o: Any?): Task<Any?> {
        // The success value is ignored. The continuation yields an already completed task whose
        // result is the stored ConfigValues.
        val values = target as ConfigValues
        return Tasks.forResult<Any?>(values)
    }

    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    override fun attachCompleter(completer: FutureCompleter): Any? {
        // Bridges a DeferredWork to a future: a CompletionCallback of kind 9 holding the completer
        // and the work runs when the work completes. The constant string is this method's return
        // value.
        val work: Work = target as DeferredWork
        work.invokeOnCompletion(CompletionCallback(9, completer, work))
        return "Deferred.asListenableFuture"
    }

    @Throws(IOException::class)
    override fun subscribe(emitter: ResultEmitter) {
        // Each kind runs a blocking job and reports exactly one result to the emitter. Every
        // branch first checks isDisposed, so a disposed subscriber gets neither success nor error.
        when (kind) {
            8 -> {
                val dialog = target as CancelFragment
                if (!emitter.isDisposed()) {
                    if (!dialog.hasContext()) {
                        emitter.onError(Throwable("Context is not available!"))
                    } else {
                        // The name is built from the hours since the epoch, so it stays the same
                        // within one hour; e.g. 1_800_000_000_000 ms gives 500000_updaterdata.
                        val name = TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis()).toString() + "_updaterdata"
                        // z is true on API level 24 or newer and is passed on to getCacheFile.
                        val z = Build.VERSION.SDK_INT >= 24
                        val file: File = DeviceUtils.getCacheFile(dialog.activity, name, z)
                        val exists = file.exists()
                        var l = 0L
                        // A cached file is checked against expectedMd5, and a mismatch or a read
                        // error calls resetStorage(context, 104, 0L). Whether a download follows
                        // is decided by the new exists() check below, not by this result.
                        if (exists) {
                            try {
                                val s1 = file.source().buffer()
                                    .readByteString().md5().hex()
                                if (!dialog.expectedMd5.equals(s1)) {
                                    DeviceUtils.resetStorage(dialog.context, 104, 0L)
                                }
                            } catch (e: Exception) {
                                CancelFragment.LOGGER.log(Level.WARNING, e.message, e)
                                DeviceUtils.resetStorage(dialog.context, 104, 0L)
                            }
                        }
                        if (!file.exists()) {
                            val response: Response = DeviceUtils.executeGet(dialog.downloadUrl, null)
                            val body: ResponseBody? = response.body
                            Objects.requireNonNull(body)
                            val stream: InputStream = body!!.byteStream()
                            val stream1: OutputStream = FileOutputStream(file)
                            // Copies the body in 8192-byte chunks: l adds up the bytes written and
                            // i1 counts the chunks.
                            val bs = ByteArray(8192)
                            var i1 = 0
                            while (true) {
                                val read = stream.read(bs)
                                if (read == -1) {
                                    break
                                }
                                stream1.write(bs, 0, read)
                                l += read.toLong()
                                // report progress only every 100 chunks
                                if (i1 % 100 == 0) {
                                    // Progress is reported at chunks 0, 100, 200 and so on; e.g.
                                    // if the first read fills the buffer, the first report is 8192
                                    // of totalSize.
                                    dialog.updateProgress(l, dialog.totalSize)
                                }
                                i1++
                            }
                            val l1 = dialog.totalSize
                            // The final report passes totalSize as both values, so progress ends
                            // full even when fewer bytes arrived.
                            dialog.updateProgress(l1, l1)
                            DeviceUtils.closeQuietly(response)
                            stream1.close()
                            stream.close()
                            // The hash is taken after both streams are closed, so it covers the
                            // whole written file.
                            val s2 = file.source().buffer()
                                .readByteString().md5().hex()
                            if (!dialog.expectedMd5.equals(s2)) {
                                // A file with the wrong checksum is deleted, so the exists() check
                                // of the next run starts a new download instead of reusing it.
                                file.delete()
                                emitter.onError(Throwable("Downloaded file does not match the expected checksum!"))
                                return
                            }
                        } else {
                            // A cached file that reached this point reports full progress as 100
                            // of 100.
                            dialog.updateProgress(100L, 100L)
                        }
                        // Success carries the File itself, whether it came from the cache or from
                        // a fresh download.
                        emitter.onSuccess(file)
                    }
                }
            }
            15 -> {
                val activity = target as DataDeletionActivity
                if (!emitter.isDisposed()) {
                    // Emits the row count from the channel DAO of the EPG database.
                    emitter.onSuccess(EpgDatabase.getInstance(activity).channelDao().countAll())
                }
            }
            17 -> {
                // All EPG sources, for OptionsActivity's "use selected EPGs" choices (kind 18 lists them).
                val activity = target as OptionsActivity
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(EpgDatabase.getInstance(activity).sourceDao().getEntries(false))
                }
            }
            16 -> {
                val activity = target as OptionsActivity
                if (!emitter.isDisposed()) {
                    // Emits the source the DAO finds for the id stored by
                    // AppSettings.getSelectedId().
                    emitter.onSuccess(EpgDatabase.getInstance(activity).sourceDao()
                        .findBy(AppSettings.getSelectedId()))
                }
            }
            else -> {
                val fragment = target as PlaylistFragment
                if (!emitter.isDisposed()) {
                    val playlist: Playlist = PlaylistDatabase.getInstance(fragment.context).playlistDao()
                        .getById(fragment.item.playlistId)
                    // Content is loaded from the fragment's item together with the playlist row
                    // that matches its playlistId.
                    val content: M3uContent? = M3uLoader.load(fragment.item, playlist)
                    if (content != null) {
                        emitter.onSuccess(content)
                    } else {
                        // A null M3uContent becomes an error with a bare Throwable, so the
                        // subscriber gets no message.
                        emitter.onError(Throwable())
                    }
                }
            }
        }
    }

    override fun consume(timeUs: Long, buffer: ParsableBuffer) {
        // Passes the timestamp and buffer unchanged to SeiReaderUtil.consume, together with the
        // holder's outputs.
        SeiReaderUtil.consume(timeUs, buffer, (target as SeiHolder).outputs)
    }

    override fun onRewardEarned() {
        val helper = target as RewardAdHolder
        // Steps run in this order: store the current timestamp as the reward time, show a toast,
        // then log the analytics event.
        AppSettings.setRewardTimestamp(DeviceUtils.currentTimestamp())
        // helper.activity is cast to Activity, so the holder must hold an activity when the reward
        // arrives.
        val context: Context = helper.activity as Activity
        DeviceUtils.showToast(context, 1, context.getString(R.string.support_us_demo_premium_granted))
        FirebaseAnalytics.getInstance(context).ʳˋˑ("activate_rewarded_google")
    }

    override fun handle(provider: ValueProvider) {
        when (kind) {
            26 -> {
                val proxy = target as NativeComponentProxy
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                }
                // The provided value must be a NativeComponentProxy. It is stored in the proxy's
                // delegate reference.
                proxy.delegate.set(provider.get() as NativeComponentProxy)
            }
            27 -> {
                val listener = target as ConfigListener
                // The provided ComponentApi must be a ComponentImpl; the registry is reached
                // through its host.
                val registry: SubscriptionRegistry = ((provider.get() as ComponentApi) as ComponentImpl)
                    .host().registry
                (registry.listeners as MutableSet<Any?>).add(listener)
                val task = (registry.source as ConfigFetcher).fetch()
                // The fetch result is delivered on the registry's executor to a u2bcu2c6u2b4 built
                // from 15, the registry, the task and the listener.
                task.addOnSuccessListener(registry.executor as Executor,
                    u2bcu2c6u2b4(15, registry, task, listener))
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                }
            }
            else -> {
                val reference = target as DeferredReference
                if (provider.get() == null) {
                    // A null provided value clears reference.value before the exception is thrown.
                    reference.value.set(null)
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        }
    }
}
