/*
 * Routes callbacks from many unrelated listener interfaces through one class whose behaviour is
 * fixed at construction by an integer kind and an untyped payload. Each method casts payload to
 * the type it needs, so an instance must receive only the callbacks that match its payload; a
 * mismatch throws at the cast. Some kinds keep mutable state in the payload: an AtomicLong
 * counter, a LinkedHashMap of chunk tables that addChunk fills and mergeChunks flattens, and an
 * atomic state cell that a compare-and-set loop advances. The longest part feeds parsed
 * Matroska/WebM element values into an MkvExtractor. startMasterElement resets per-element fields;
 * integerElement, stringElement and binaryElement fill track, cue, seek and block fields; and
 * block payloads pass through a three-state machine that reads the header, works out laced sample
 * sizes and writes the samples.
 */
package app.widget.bridge

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.u2c0u2c8u2b2
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProxyBillingActivityV2
import com.apex.io.R
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.cast.u2b9u2c9u2c0
import com.google.android.gms.internal.play_billing.u1427u2cau2c6
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.huawei.openalliance.ad.ppskit.utils.an
import com.fenvivan.fenvivan.StartActivity
import com.fenvivan.fenvivan.settings.SettingsActivity
import java.util.Arrays
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import api.ApiConnectionListener
import api.TaggedLogger
import arrays.LongArrays
import billing.BillingClientHolder
import bytes.ParsableBytes
import castmedia.ClientListener
import castmedia.MediaSessionBridge
import castmedia.RequestCallback
import check.Checks
import completable.CompletionObserver
import concurrency.ThreadChecks
import app.ads.verification.MediaItemConverter
import crash.CrashController
import crash.TaskAwaiter
import crash.UncaughtExceptionTask
import databinding.ProgressViewBinding
import disposables.Releasable
import errors.ServiceException
import events.EventCounter
import extractor.ChunkTable
import extractor.CryptoInfo
import extractor.StreamInput
import extractor.UnseekableMap
import flow.AtomicState
import flow.StateFlows
import inject.InstanceSupplier
import inject.LazySupplier
import insets.InsetsListener
import insets.WindowInsetsWrapper
import launch.TaskReporter
import loader.DataLoader
import loading.LoadListener
import loading.LoaderCallback
import mediaclient.MediaControlClient
import mediaclient.PendingMediaResult
import mediaclient.RequestResult
import media.ColorSpaces
import media.ContainerParseException
import mkv.MkvExtractor
import mkv.MkvTrack
import app.ui2.EpgUpdater
import prefs.PrefsHolder
import profile.InstallResultCallback
import provision.InstanceHolder
import recycler.BoundsCallback
import recycler.ItemLayoutParams
import recycler.ListLayoutManager
import result.ResultCallback
import scheduling.BackendRegistry
import scheduling.RegistryAdapter
import sheet.InsetsEdgeCallback
import sheet.SheetDialog
import signin.AccountLoader
import single.SingleResultObserver
import state.FlowState
import state.InitialState
import state.OpenState
import state.RankedState
import state.TerminalState
import symbols.NullSymbol
import text.StringHelper
import time.ClockSource
import token.TokenRefresher
import transport.ContextFactory
import app.util.StreamUtils
import app.util.DeviceUtils
import widget.TextViewController
import app.task.TaskRunnable

/**
 * Multi-purpose holder that dispatches by [kind] to the matching behaviour.
 */
class MultiCallback : InsetsListener,
    SingleResultObserver,
    CompletionObserver,
    InstallResultCallback,
    OnCompleteListener<Any?>,
    ResultCallback,
    EventCounter,
    RequestCallback,
    ClientListener,
    ApiConnectionListener,
    LoaderCallback,
    LoadListener,
    OnFailureListener,
    BoundsCallback,
    InstanceSupplier {

    /**
     * Chooses the branch in get, onError and onSubscribe; the other methods ignore it and depend
     * only on what payload holds.
     */
    val kind: Int
    /**
     * Working object for the selected behaviour, cast anew on every call; it must keep the runtime
     * type that the instance's callbacks expect.
     */
    var payload: Any? = null

    /**
     * Kind 14 gets an AtomicLong for recordEvent, kind 20 a LinkedHashMap for addChunk and
     * mergeChunks, and any other kind a state flow starting at InitialState.INSTANCE for
     * updateState and currentState.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.payload = when (kind) {
            14 -> AtomicLong()
            20 -> LinkedHashMap<Any?, Any?>()
            else -> StateFlows.create(InitialState.INSTANCE)
        }
    }

    /**
     * Leaves payload null, so any method that casts it throws until payload is assigned.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") dummy: Boolean) {
        this.kind = kind
    }

    /**
     * Stores kind 12 with the value that an.e returns for the application context, not the passed
     * context itself.
     */
    constructor(context: Context) {
        this.kind = 12
        this.payload = an.e(context.applicationContext)
    }

    /**
     * Kind 0 keeps only the toolbar; the LinearLayout argument is not stored.
     */
    constructor(@Suppress("UNUSED_PARAMETER") parent: LinearLayout, toolbar: Toolbar) {
        this.kind = 0
        this.payload = toolbar
    }

    /**
     * Kind 24 wraps the view in a new TextViewController rather than keeping the view itself.
     */
    constructor(view: TextView) {
        this.kind = 24
        this.payload = TextViewController(view)
    }

    /**
     * General form: stores arg unchanged under the given kind, and nothing checks that the two
     * agree.
     */
    constructor(arg: Any?, kind: Int) {
        this.kind = kind
        this.payload = arg
    }

    /**
     * Kind 8 keeps the holder's client cast to u1427u2cau2c6, so a client of another type throws
     * here at construction rather than at a later callback.
     */
    constructor(holder: BillingClientHolder) {
        this.kind = 8
        this.payload = holder.client as u1427u2cau2c6
    }

    /**
     * Kind 5 builds a new ContextFactory around the Context held by an InstanceHolder. Every other
     * kind asks the LazySupplier payload for a BackendRegistry and wraps it in a new
     * RegistryAdapter, so callers get a fresh wrapper on each call.
     */
    override fun get(): Any? {
        return when (kind) {
            5 -> {
                val inner = (payload as InstanceHolder).instance as Context
                ContextFactory(inner, ClockSource(9), MediaItemConverter(8))
            }
            else -> {
                val registry = (payload as LazySupplier).get() as BackendRegistry
                RegistryAdapter(registry)
            }
        }
    }

    /**
     * Passes the finished task, labelled "launchApplication", to the TaskReporter reached through
     * the payload's ˡˏˎ field.
     */
    override fun onComplete(task: Task<Any?>) {
        ((payload as u2b9u2c9u2c0).ˡˏˎ as TaskReporter).reportTask("launchApplication", task)
    }

    /**
     * Kind 18 handles a failed startup on StartActivity; any other kind treats payload as a
     * SettingsActivity, logs the error and only hides the progress view.
     */
    override fun onError(throwable: Throwable) {
        when (kind) {
            18 -> {
                StartActivity.logger.log(Level.WARNING, throwable.message, throwable)
                val holder = payload as StartActivity
                // Shows the generic error string before running the same teardown and delayed
                // restart as onComplete().
                DeviceUtils.showMessage(holder, 0, holder.getString(R.string.error_something_went_wrong))
                holder.startupHandled = true
                (holder.binding.payload as LinearLayout).visibility = View.GONE
                StreamUtils.cleanUp()
                StreamUtils.cleanUpStorage()
                PrefsHolder.mmkv.encode("LAST_MMKV_CLEANUP", 0L)
                // The start runnable runs 1500 ms later on the activity's handler, after the flag,
                // the hidden layout, the cleanup and the pref reset above are all in place.
                holder.handler.postDelayed(holder.startRunnable, 1500L)
            }
            else -> {
                SettingsActivity.logger.log(Level.WARNING, throwable.message, throwable)
                throwable.localizedMessage
                ((payload as SettingsActivity).presenter.tertiary as ProgressViewBinding).root
                    .visibility = View.GONE
            }
        }
    }

    /**
     * Only a ServiceException triggers a retry; any other failure is dropped without logging or
     * rescheduling.
     */
    override fun onFailure(exception: Exception) {
        if (exception is ServiceException) {
            val logger = TokenRefresher.logger
            logger.log("Failure to refresh token; scheduling refresh after failure")
            val refresher = (payload as TaskRunnable).target as TokenRefresher
            // Example of the update below: 30 gives 60, 480 gives 960, 960 stays 960, and an
            // unexpected 45 falls back to 30, so the retry interval never exceeds 960 s.
            val delay = refresher.delaySeconds.toInt()
            // Doubles the delay up to 960 seconds; any other value restarts at 30 seconds.
            refresher.delaySeconds = if (delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480) {
                if (delay != 960) 30L else 960L
            } else {
                2L * refresher.delaySeconds
            }
            val currentTimeMillis = System.currentTimeMillis()
            // Stores the absolute due time: a delay of 60 at a current time of 1000000 ms gives
            // 1060000.
            refresher.nextRefreshMillis = refresher.delaySeconds * 1000L + currentTimeMillis
            logger.log(StringHelper.prefixed(refresher.nextRefreshMillis, "Scheduling refresh for "))
            // Posts the refresh with the same delay in milliseconds, so the logged time and the
            // handler's timing agree.
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.delaySeconds * 1000L)
        }
    }

    /**
     * Casting result to String means any non-String success value throws before either branch
     * runs; both branches need payload to be a SettingsActivity.
     */
    override fun onSuccess(result: Any) {
        val tag = result as String
        val holder = payload as SettingsActivity
        // Only "epg_update_tag" starts the EPG update and refreshes the list. Any other tag
        // finishes the activity.
        if (tag == "epg_update_tag") {
            (holder.presenter.tertiary as ProgressViewBinding).root.visibility = View.GONE
            EpgUpdater.getInstance(holder.applicationContext).startUpdate()
            holder.settingsHolder.notifyDataSetChanged()
        } else {
            holder.finish()
        }
    }

    /**
     * Hands the subscription to the activity that owns it: kind 18 adds it to
     * StartActivity.disposables, and any other kind adds it to SettingsActivity.savedStateCreator.
     */
    override fun onSubscribe(releasable: Releasable) {
        when (kind) {
            18 -> (payload as StartActivity).disposables.add(releasable)
            else -> (payload as SettingsActivity).savedStateCreator.add(releasable)
        }
    }

    /**
     * Forwards the connection to the payload's ʼˊʲ method; the bundle is not used.
     */
    override fun onConnected(bundle: Bundle?) {
        (payload as com.google.android.gms.common.api.u2c0u2c7u5d9).ʼˊʲ()
    }

    /**
     * Completes startup normally. It sets startupHandled, hides the loading layout, runs both
     * StreamUtils cleanups, writes 0 for LAST_MMKV_CLEANUP and schedules startRunnable after 1500
     * ms. The kind-18 error path repeats these steps in the same order.
     */
    override fun onComplete() {
        val holder = payload as StartActivity
        holder.startupHandled = true
        (holder.binding.payload as LinearLayout).visibility = View.GONE
        StreamUtils.cleanUp()
        StreamUtils.cleanUpStorage()
        PrefsHolder.mmkv.encode("LAST_MMKV_CLEANUP", 0L)
        holder.handler.postDelayed(holder.startRunnable, 1500L)
    }

    /**
     * Flattens all stored chunk tables into one, keeping the map's insertion order, which addChunk
     * controls. Sizes are concatenated here by hand after checking that the count fits in an Int.
     * Offsets, durations and times go through LongArrays.concat in the same order, so index n
     * refers to the same entry in every array.
     */
    fun mergeChunks(): ChunkTable {
        val sizeArrays = ArrayList<IntArray>()
        val offsetArrays = ArrayList<LongArray>()
        val durationArrays = ArrayList<LongArray>()
        val timeArrays = ArrayList<LongArray>()
        @Suppress("UNCHECKED_CAST")
        val chunks = payload as LinkedHashMap<Long, ChunkTable>
        for (chunk in chunks.values) {
            sizeArrays.add(chunk.sizes)
            offsetArrays.add(chunk.offsets)
            durationArrays.add(chunk.durationsUs)
            timeArrays.add(chunk.timesUs)
        }
        val sizes = sizeArrays.toTypedArray()
        var total = 0L
        for (array in sizes) {
            total += array.size.toLong()
        }
        // The total is summed as a Long so the check can catch overflow: above Int.MAX_VALUE,
        // toInt() wraps and total no longer equals count.
        val count = total.toInt()
        Checks.checkArgument(
            total == count.toLong(),
            "the total number of elements (%s) in the arrays must fit in an int",
            total
        )
        val mergedSizes = IntArray(count)
        var position = 0
        // Copies each chunk's sizes after the previous ones: chunks of 3 and 2 sizes fill indices
        // 0..2 and then 3..4 of a 5-element array.
        for (array in sizes) {
            System.arraycopy(array, 0, mergedSizes, position, array.size)
            position += array.size
        }
        val offsets = LongArrays.concat(*offsetArrays.toTypedArray())
        val durations = LongArrays.concat(*durationArrays.toTypedArray())
        val times = LongArrays.concat(*timeArrays.toTypedArray())
        return ChunkTable(mergedSizes, offsets, durations, times)
    }

    /**
     * End edge of a child for layout is its decorated bottom plus its bottom margin, for example
     * 500 + 8 = 508.
     */
    override fun childEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return (payload as ListLayoutManager).decoratedBottom(view) + layoutParams.bottomMargin
    }

    /**
     * getAndAdd is atomic, so concurrent callers each count once; the previous value is discarded.
     */
    override fun recordEvent() {
        (payload as AtomicLong).getAndAdd(1L)
    }

    /**
     * Reports an uncaught exception through the CrashController and blocks the crashing thread
     * until the report task finishes or the wait fails. The controller's monitor lets only one
     * thread at a time submit and wait.
     */
    fun handleUncaughtException(
        settingsProvider: com.google.android.gms.internal.consent_sdk.u2cbu2ccu2bf,
        thread: Thread,
        e: Throwable
    ) {
        val controller = payload as CrashController
        synchronized(controller) {
            val s = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            }
            ThreadChecks.verify()
            // The time is taken before the task is queued, so it marks the crash rather than the
            // moment the worker runs.
            val currentTimeMillis = System.currentTimeMillis()
            // The report runs on the controller's common worker, not on the crashing thread, which
            // only waits for it.
            val task = controller.workers.commonWorker.submit(
                UncaughtExceptionTask(controller, currentTimeMillis, e, thread, settingsProvider)
            )
            // Waits for the report task; failures and timeouts are ignored.
            try {
                TaskAwaiter.awaitResult(task)
            } catch (e1: TimeoutException) {
            } catch (e1: Exception) {
            }
        }
    }

    /**
     * Answers a replaced request with status 2103, both as the pending result and to every
     * progress listener.
     */
    override fun onRequestReplaced(
        mimeType: String?,
        offset: Long,
        length: Long,
        durationUs: Long
    ) {
        val holder = payload as PendingMediaResult
        try {
            val status = Status(2103, null, null)
            // If a result was set earlier, setResult throws IllegalStateException; this is logged
            // and the listeners are still notified.
            holder.setResult(RequestResult(holder, status))
        } catch (e: IllegalStateException) {
            val logger: TaggedLogger = MediaControlClient.logger
            val os = arrayOfNulls<Any>(0)
            val tag = logger.tag
            logger.logMessage("Result already set when calling onRequestReplaced", *os)
        }
        // Listeners receive 2103 as the status, the same code that was put in the result.
        for (listener in holder.client.progressListeners) {
            listener.onRequestFinished(mimeType, offset, 2103, length, durationUs)
        }
    }

    /**
     * Rebuilds the sheet's edge callback for each new insets value. The previous callback is
     * removed from the behaviour's ʻᵔˎ list, and a new InsetsEdgeCallback is created from
     * sheetView and these insets, applied to the window and registered. The insets are returned
     * unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val holder = payload as SheetDialog
        val previous = holder.edgeCallback
        if (previous != null) {
            // Removing the old callback first keeps one edge callback registered per dialog;
            // otherwise each insets pass would add another.
            holder.behavior.ʻᵔˎ.remove(previous)
        }
        val callback = InsetsEdgeCallback(holder.sheetView, insets)
        holder.edgeCallback = callback
        callback.applyToWindow(holder.window)
        val behavior = holder.behavior
        val added = holder.edgeCallback
        val list = behavior.ʻᵔˎ
        // Guards against adding the same callback twice when the list already holds it.
        if (!list.contains(added)) {
            list.add(added)
        }
        return insets
    }

    /**
     * Keys each chunk table by the first entry of its timesUs. A table with no timestamps is
     * dropped, and a later table with the same start time does not replace the first. For example,
     * tables starting at 0 and 5000 are both kept, but a second table starting at 0 is ignored.
     */
    fun addChunk(chunk: ChunkTable) {
        @Suppress("UNCHECKED_CAST")
        val map = payload as MutableMap<Long, ChunkTable>
        val times = chunk.timesUs
        if (times.size > 0 && !map.containsKey(times[0])) {
            map[chunk.timesUs[0]] = chunk
        }
    }

    /**
     * Forwards the result code to the ProfileInstallReceiver. For codes 6, 7 and 8 the data is
     * first cast to Throwable, which throws if it is not one.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        if (code == 6 || code == 7 || code == 8) {
            val e = data as Throwable
        }
        (payload as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Relays a finished external-link billing flow back through the activity's receiver, then
     * finishes the proxy activity on every path.
     */
    override fun onActivityResult(o: Any?) {
        val activity = payload as ProxyBillingActivityV2
        val result = o as ActivityResult
        val intent = result.data
        val resultCode = result.resultCode
        var bundle: Bundle? = if (intent == null) null else intent.extras
        // -1 is Activity.RESULT_OK. Any other code gets error details written into the bundle,
        // which is created when the intent had no extras.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = Bundle()
            }
            com.google.android.gms.internal.play_billing.u2c0u2c8u2e1.ˏˆˉ(
                "ProxyBillingActivityV2",
                "Launch external link flow finished with resultCode: $resultCode"
            )
            // The reason is stored as the number 134 under INTERNAL_LOG_ERROR_REASON, together
            // with a message holding the result code.
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134)
            bundle.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "Launch external link flow finished with error resultCode: $resultCode"
            )
        }
        // The billing response code comes from the result intent, separately from the activity
        // result code checked above.
        val responseCode =
            com.google.android.gms.internal.play_billing.u2c0u2c8u2e1.ˆיʾ(intent, "ProxyBillingActivityV2").ʳˋˑ
        val receiver = activity.ˎיʴ
        // If no receiver was stored on the activity, the result is only logged and dropped.
        if (receiver != null) {
            receiver.send(responseCode, bundle)
        } else {
            com.google.android.gms.internal.play_billing.u2c0u2c8u2e1.ˏˆˉ(
                "ProxyBillingActivityV2",
                "Launch external link flow result receiver is null"
            )
        }
        // A non-zero response code is logged after sending; it does not change what was sent.
        if (responseCode != 0) {
            com.google.android.gms.internal.play_billing.u2c0u2c8u2e1.ˏˆˉ(
                "ProxyBillingActivityV2",
                "Launch external link flow finished with billing responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    /**
     * Applies one unsigned-integer element to the extractor, chosen by element ID. Cue IDs are
     * skipped once the seek map has been sent. Version and encoding IDs throw
     * ContainerParseException for values other than the accepted ones. Track IDs call requireTrack
     * with the ID before writing currentTrack. Other IDs store directly on the extractor,
     * converting timecodes through toTimeUs, and unknown IDs are ignored.
     */
    @Throws(ContainerParseException::class)
    fun integerElement(i: Int, l: Long) {
        val extractor = payload as MkvExtractor
        when (i) {
            // Only the first position inside a cue point is kept: the field must still hold -1,
            // the value that starting the cue point writes.
            240 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(i)
                if (extractor.cueRelativePosition == -1L) {
                    extractor.cueRelativePosition = l
                }
            }
            241 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(i)
                if (extractor.cueClusterPosition == -1L) {
                    extractor.cueClusterPosition = l
                }
            }
            20529 -> if (l != 0L) {
                throw ContainerParseException.malformed(null, "ContentEncodingOrder $l not supported")
            }
            20530 -> if (l != 1L) {
                throw ContainerParseException.malformed(null, "ContentEncodingScope $l not supported")
            }
            131 -> {
                // Container track types are remapped to the extractor's own codes: 1 becomes 2, 2
                // becomes 1, 17 becomes 3, 33 becomes 5, and anything else becomes -1.
                val trackType = l.toInt()
                extractor.requireTrack(i)
                extractor.currentTrack.type = when (trackType) {
                    1 -> 2
                    2 -> 1
                    17 -> 3
                    33 -> 5
                    else -> -1
                }
            }
            136 -> {
                extractor.requireTrack(i)
                // Only exactly 1 sets the flag, and 0 or any other value clears it; flagForced
                // below follows the same rule.
                extractor.currentTrack.flagDefault = l == 1L
            }
            155 -> extractor.blockDurationUs = extractor.toTimeUs(l)
            159 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.channelCount = l.toInt()
            }
            176 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.width = l.toInt()
            }
            179 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(i)
                extractor.cueTimeUs = extractor.toTimeUs(l)
            }
            186 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.height = l.toInt()
            }
            215 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.number = l.toInt()
            }
            231 -> extractor.clusterTimecodeUs = extractor.toTimeUs(l)
            238 -> extractor.blockAdditionalId = l.toInt()
            247 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(i)
                extractor.cueTrackNumber = l.toInt()
            }
            // The value is ignored. Seeing the element at all marks the block as referencing
            // another, and startMasterElement clears the flag at the next group start.
            251 -> extractor.blockHasReferenceBlock = true
            16871 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.blockAddIdType = l.toInt()
            }
            16980 -> if (l != 3L) {
                throw ContainerParseException.malformed(null, "ContentCompAlgo $l not supported")
            }
            17029 -> if (l < 1L || l > 2L) {
                throw ContainerParseException.malformed(null, "DocTypeReadVersion $l not supported")
            }
            17143 -> if (l != 1L) {
                throw ContainerParseException.malformed(null, "EBMLReadVersion $l not supported")
            }
            18401 -> if (l != 5L) {
                throw ContainerParseException.malformed(null, "ContentEncAlgo $l not supported")
            }
            18408 -> if (l != 1L) {
                throw ContainerParseException.malformed(null, "AESSettingsCipherMode $l not supported")
            }
            // Seek positions are relative to the segment content: with the segment content at 4096
            // and a value of 100, the stored position is 4196. segmentContentPosition must already
            // be set.
            21420 -> extractor.seekEntryPosition = l + extractor.segmentContentPosition
            21432 -> {
                val mode = l.toInt()
                extractor.requireTrack(i)
                // Values 1 and 3 become 2 and 1, and 15 becomes 3; any other value leaves the -1
                // set when the track started.
                when (mode) {
                    0 -> extractor.currentTrack.stereoMode = 0
                    1 -> extractor.currentTrack.stereoMode = 2
                    3 -> extractor.currentTrack.stereoMode = 1
                    15 -> extractor.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.displayWidth = l.toInt()
            }
            21682 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.displayUnit = l.toInt()
            }
            21690 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.displayHeight = l.toInt()
            }
            21930 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.flagForced = l == 1L
            }
            21938 -> {
                extractor.requireTrack(i)
                val track = extractor.currentTrack
                track.hasColorInfo = true
                track.bitsPerChannel = l.toInt()
            }
            21998 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.maxBlockAdditionId = l.toInt()
            }
            22186 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.codecDelayNs = l
            }
            22203 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.seekPreRollNs = l
            }
            25188 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.audioBitDepth = l.toInt()
            }
            30114 -> extractor.blockGroupDiscardPaddingNs = l
            30321 -> {
                extractor.requireTrack(i)
                // Only 0 to 3 are stored; other values keep the -1 set when the track started.
                when (l.toInt()) {
                    0 -> extractor.currentTrack.projectionType = 0
                    1 -> extractor.currentTrack.projectionType = 1
                    2 -> extractor.currentTrack.projectionType = 2
                    3 -> extractor.currentTrack.projectionType = 3
                }
            }
            2352003 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.defaultSampleDurationNs = l.toInt()
            }
            2807729 -> extractor.timecodeScale = l
            21945 -> {
                extractor.requireTrack(i)
                // Value 1 stores 2 and value 2 stores 1; other values keep -1.
                when (l.toInt()) {
                    1 -> extractor.currentTrack.colorRange = 2
                    2 -> extractor.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                extractor.requireTrack(i)
                val colorTransfer = ColorSpaces.isoTransferCharacteristicsToColorTransfer(l.toInt())
                // An unmapped transfer value (-1 from ColorSpaces) leaves the earlier setting in
                // place instead of overwriting it.
                if (colorTransfer != -1) {
                    extractor.currentTrack.colorTransfer = colorTransfer
                }
            }
            21947 -> {
                extractor.requireTrack(i)
                // Color primaries mark the track as carrying color info even when the value has no
                // mapping; the transfer element above does not set that flag.
                extractor.currentTrack.hasColorInfo = true
                val colorSpace = ColorSpaces.isoColorPrimariesToColorSpace(l.toInt())
                if (colorSpace != -1) {
                    extractor.currentTrack.colorSpace = colorSpace
                }
            }
            21948 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.maxContentLuminance = l.toInt()
            }
            21949 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.maxFrameAverageLuminance = l.toInt()
            }
        }
    }

    /**
     * Usable end of the list is the layout height minus the bottom padding, for example 1000 - 16
     * = 984.
     */
    override fun parentEnd(): Int {
        val layoutManager = payload as ListLayoutManager
        return layoutManager.layoutHeight - layoutManager.bottomPadding()
    }

    /**
     * Tells the RecyclerView that the child is detaching and stops its animation before the view
     * is removed. If no child exists at i, removeViewAt is still called.
     */
    fun removeChildAt(i: Int) {
        val view = payload as RecyclerView
        val childAt = view.getChildAt(i)
        if (childAt != null) {
            view.onChildDetachedFromWindow(childAt)
            childAt.clearAnimation()
        }
        view.removeViewAt(i)
    }

    /**
     * Start edge of a child is its decorated top minus its top margin, for example 120 - 8 = 112,
     * mirroring childEnd.
     */
    override fun childStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return (payload as ListLayoutManager).decoratedTop(view) - layoutParams.topMargin
    }

    /**
     * Moves the shared state forward with a compare-and-set loop so concurrent updates are not
     * lost. An OpenState or InitialState is always replaced, a RankedState only by a state of
     * higher priority, and a TerminalState is kept; any other state throws. When nothing changes,
     * the loop writes the current value back.
     */
    fun updateState(newState: FlowState) {
        val stateFlow = payload as AtomicState
        var value: Any?
        var o: Any?
        do {
            // Each retry re-reads the value, so a state installed by another thread between the
            // read and compareAndSet is judged again.
            value = stateFlow.value
            o = value as FlowState?
            if (o !is OpenState && o != InitialState.INSTANCE) {
                // Equal priority keeps the current state: priority 3 replaces 2 but not another 3.
                if (o !is RankedState) {
                    if (o !is TerminalState) {
                        // A state outside the four handled kinds ends the update with an exception
                        // instead of being overwritten.
                        throw androidx.fragment.app.u2b3u2bdu5d9(22, 0.toByte())
                    }
                } else if (newState.priority > o.priority) {
                    o = newState
                }
            } else {
                o = newState
            }
            // The flow stores nulls as a marker object.
            val nullMarker: u2c0u2c8u2b2 = NullSymbol.NULL
            if (value == null) {
                value = nullMarker
            }
            if (o == null) {
                o = nullMarker
            }
        } while (!stateFlow.compareAndSet(value, o))
    }

    /**
     * Snapshot of the state cell; it can be stale as soon as updateState runs on another thread.
     */
    fun currentState(): FlowState? = (payload as AtomicState).value as FlowState?

    override fun childAt(index: Int): View? = (payload as ListLayoutManager).childAt(index)

    override fun onLoaderReset() {
        // Intentionally empty
    }

    /**
     * Handles a binary element whose payload of i1 bytes is read from input. Block IDs 161 and 163
     * drive a state machine on the extractor: state 0 reads the track number, state 1 reads the
     * header and sample sizes, and state 2 writes samples, with blockState recording how far the
     * block got. Other IDs copy or skip bytes into track or seek fields, and unknown IDs throw.
     */
    @Throws(ContainerParseException::class)
    fun binaryElement(i: Int, i1: Int, input: StreamInput) {
        val extractor = payload as MkvExtractor
        val varintReader = extractor.varintReader
        val tracks = extractor.tracks
        val seekEntryIdBytes: ParsableBytes = extractor.seekEntryIdBytes
        val scratch: ParsableBytes = extractor.scratch
        if (i == 161 || i == 163) {
            // The track number varint is read once per block. Its byte length is kept because
            // every size calculation below subtracts it from i1.
            if (extractor.blockState == 0) {
                extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                extractor.blockTrackNumberLength = varintReader.lastLength
                // Clears the block duration to the same sentinel used for cue times, so a value
                // from the previous block is not reused.
                extractor.blockDurationUs = -9223372036854775807L
                extractor.blockState = 1
                scratch.reset(0)
            }
            // Blocks for track numbers not in tracks are skipped whole, and the state returns to 0
            // for the next block.
            val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
            if (track == null) {
                input.skipFully(i1 - extractor.blockTrackNumberLength)
                extractor.blockState = 0
                return
            }
            // The track must have an output set; otherwise the !! throws.
            track.output!!
            if (extractor.blockState == 1) {
                // Reads three header bytes into scratch: two for the timecode and one whose bits
                // give the lacing mode and, for 163, the flag tested below.
                extractor.readScratch(input, 3)
                // Lacing comes from bits 1-2 of the third byte: 0x02 gives 1, 0x04 gives 2, 0x06
                // gives 3, and 0x80 alone gives 0.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    // Without lacing, the one sample fills the rest of the block: i1 of 100 with a
                    // 1-byte track number gives 100 - 1 - 3 = 96.
                    extractor.blockSampleCount = 1
                    val current = extractor.blockSampleSizes
                    // The size array is reused when it is large enough, and otherwise grown to at
                    // least double its length, so it grows geometrically rather than once per
                    // block.
                    val sizes = if (current == null) {
                        IntArray(1)
                    } else if (current.size < 1) {
                        IntArray(Math.max(current.size * 2, 1))
                    } else {
                        current
                    }
                    extractor.blockSampleSizes = sizes
                    sizes[0] = i1 - extractor.blockTrackNumberLength - 3
                } else {
                    extractor.readScratch(input, 4)
                    // The fourth byte stores the sample count minus one: 0x02 means three samples,
                    // and the most is 256.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    extractor.blockSampleCount = sampleCount
                    val current = extractor.blockSampleSizes
                    val sizes = if (current == null) {
                        IntArray(sampleCount)
                    } else if (current.size < sampleCount) {
                        IntArray(Math.max(current.size * 2, sampleCount))
                    } else {
                        current
                    }
                    extractor.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            var sampleIndex = 0
                            // Example: bytes 0xFF 0x0A give a first sample of 255 + 10 = 265 and
                            // move headerSize from 4 to 6. Only count - 1 sizes are coded.
                            var totalSize = 0
                            var headerSize = 4
                            var last: Int
                            while (true) {
                                last = extractor.blockSampleCount - 1
                                if (sampleIndex >= last) {
                                    break
                                }
                                extractor.blockSampleSizes[sampleIndex] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    extractor.readScratch(input, next)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xff
                                    extractor.blockSampleSizes[sampleIndex] += byteValue
                                    val size = extractor.blockSampleSizes[sampleIndex]
                                    if (byteValue != 255) {
                                        totalSize += size
                                        sampleIndex++
                                        headerSize = next
                                        break
                                    }
                                    headerSize = next
                                }
                            }
                            // The last sample gets whatever remains: i1 of 1000, a track number
                            // length of 1, a header of 6 and a coded total of 265 leave 728.
                            extractor.blockSampleSizes[last] =
                                i1 - extractor.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw ContainerParseException.malformed(null, "Unexpected lacing value: $lacing")
                            }
                            // EBML lacing: sizes are varints, later ones stored as signed differences.
                            var sampleIndex = 0
                            // Example: a first size byte of 0x81 is a one-byte varint of 1.
                            var totalSize = 0
                            var headerSize = 4
                            var last: Int
                            while (true) {
                                last = extractor.blockSampleCount - 1
                                if (sampleIndex >= last) {
                                    break
                                }
                                extractor.blockSampleSizes[sampleIndex] = 0
                                var pos = headerSize + 1
                                extractor.readScratch(input, pos)
                                // A zero first byte has no length marker bit, so the size cannot
                                // be decoded.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ContainerParseException.malformed(null, "No valid varint length mask found")
                                }
                                var maskIndex = 0
                                var value = 0L
                                var end = pos
                                while (true) {
                                    if (maskIndex >= 8) {
                                        value = 0L
                                        end = pos
                                        break
                                    }
                                    // The position of the highest set bit fixes the varint length:
                                    // mask 0x80 means one byte, 0x40 two bytes, and so on up to
                                    // eight.
                                    val mask = 1 shl (7 - maskIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        maskIndex++
                                        continue
                                    }
                                    // Reads the extra length bytes and builds the value big-endian
                                    // after clearing the marker bit.
                                    end = pos + maskIndex
                                    extractor.readScratch(input, end)
                                    value = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                    while (pos < end) {
                                        value = (value shl 8) or (scratch.data[pos].toInt() and 0xff).toLong()
                                        pos++
                                    }
                                    if (sampleIndex > 0) {
                                        // Later sizes are signed differences stored with a bias of
                                        // 2^(7k+6)-1 for k extra bytes. One byte uses 63, so 0xBF
                                        // gives 63 - 63 = 0 and 0x80 gives -63.
                                        value -= (1L shl (maskIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The value must fit in an Int before the conversion below.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ContainerParseException.malformed(null, "EBML lacing sample size out of range.")
                                }
                                var size = value.toInt()
                                val sampleSizes = extractor.blockSampleSizes
                                if (sampleIndex != 0) {
                                    // Adds the difference to the previous sample: a size of 400
                                    // followed by a difference of -63 gives 337.
                                    size += sampleSizes[sampleIndex - 1]
                                }
                                sampleSizes[sampleIndex] = size
                                totalSize += size
                                sampleIndex++
                                headerSize = end
                            }
                            // As with Xiph lacing, the final sample takes what remains of the
                            // block after the header and the coded sizes.
                            extractor.blockSampleSizes[last] =
                                i1 - extractor.blockTrackNumberLength - headerSize - totalSize
                        }
                    } else {
                        // Fixed-size lacing: all samples share the block size equally.
                        val blockSize = i1 - extractor.blockTrackNumberLength - 4
                        val count = extractor.blockSampleCount
                        // Integer division drops any remainder: a 92-byte body with three samples
                        // gives 30 each.
                        Arrays.fill(sizes, 0, count, blockSize / count)
                    }
                }
                val bs = scratch.data
                // The first byte is signed, so the 16-bit timecode, added to the cluster time
                // below, can be negative: 0xFF 0xF6 gives -10 before conversion.
                val high = bs[0].toInt() shl 8
                val timecode = (bs[1].toInt() and 0xff) or high
                val clusterTime = extractor.clusterTimecodeUs
                extractor.blockTimeUs = extractor.toTimeUs(timecode.toLong()) + clusterTime
                // blockFlags is 1 for tracks of type 1 and for 163 blocks whose flag byte has bit
                // 0x80 set; other blocks get 0.
                extractor.blockFlags = if (track.type != 1 &&
                    (i != 163 || (scratch.data[2].toInt() and 0x80) != 128)
                ) 0 else 1
                // Header parsing is marked done, so the sample loops below start from sample 0.
                extractor.blockState = 2
                extractor.blockSampleIndex = 0
            }
            if (i == 163) {
                while (true) {
                    val index = extractor.blockSampleIndex
                    if (index >= extractor.blockSampleCount) {
                        break
                    }
                    // Each sample is written and committed at once, with its time spaced by the
                    // track's default duration: sample 2 at 20000000 ns adds 2 * 20000000 / 1000 =
                    // 40000 us to blockTimeUs.
                    val written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[index], false)
                    val blockTime = extractor.blockTimeUs
                    extractor.commitSample(
                        track,
                        extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime,
                        extractor.blockFlags,
                        written,
                        0
                    )
                    extractor.blockSampleIndex++
                }
                // The state returns to 0 so the next block reads its track number again.
                extractor.blockState = 0
                return
            }
            // For 161 the samples are only written, and each returned size replaces the coded
            // size; no commit happens here, and blockState stays 2.
            while (true) {
                val index = extractor.blockSampleIndex
                if (index >= extractor.blockSampleCount) {
                    return
                }
                val sizes = extractor.blockSampleSizes
                sizes[index] = extractor.writeSampleData(input, track, sizes[index], true)
                extractor.blockSampleIndex++
            }
        }
        when (i) {
            165 -> {
                // While a block is in state 2, the additional data is kept only for additional ID
                // 4 on a V_VP9 track; otherwise its bytes are skipped.
                if (extractor.blockState == 2) {
                    val track = tracks.get(extractor.blockTrackNumber) as MkvTrack
                    val additionalId = extractor.blockAdditionalId
                    val additionalData = extractor.blockAdditionalData
                    if (additionalId == 4 && "V_VP9" == track.codecId) {
                        additionalData.reset(i1)
                        input.readFully(additionalData.data, 0, i1)
                        return
                    }
                    input.skipFully(i1)
                }
            }
            16877 -> {
                extractor.requireTrack(i)
                val track = extractor.currentTrack
                val type = track.blockAddIdType
                // Config bytes are kept only for two blockAddIdType values; any other type skips
                // the payload.
                if (type != 1685485123 && type != 1685480259) {
                    input.skipFully(i1)
                    return
                }
                val bytes = ByteArray(i1)
                track.dolbyVisionConfigBytes = bytes
                input.readFully(bytes, 0, i1)
            }
            16981 -> {
                extractor.requireTrack(i)
                val bytes = ByteArray(i1)
                extractor.currentTrack.sampleStrippedBytes = bytes
                input.readFully(bytes, 0, i1)
            }
            // The bytes are read before requireTrack runs and are then wrapped in a new CryptoInfo
            // on the current track.
            18402 -> {
                val bs = ByteArray(i1)
                input.readFully(bs, 0, i1)
                extractor.requireTrack(i)
                extractor.currentTrack.cryptoData = CryptoInfo(1, bs, 0, 0)
            }
            // IDs shorter than four bytes are right-aligned in the zeroed buffer: two bytes land
            // at indices 2 and 3 with zeros before them, and the four bytes are then read as one
            // unsigned int.
            21419 -> {
                Arrays.fill(seekEntryIdBytes.data, 0.toByte())
                input.readFully(seekEntryIdBytes.data, 4 - i1, i1)
                seekEntryIdBytes.setPosition(0)
                extractor.seekEntryId = seekEntryIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                extractor.requireTrack(i)
                val bytes = ByteArray(i1)
                extractor.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, i1)
            }
            30322 -> {
                extractor.requireTrack(i)
                val bytes = ByteArray(i1)
                extractor.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, i1)
            }
            else -> throw ContainerParseException.malformed(null, "Unexpected id: $i")
        }
    }

    /**
     * Sets the track's codec, name and language text fields and checks the document type; other
     * IDs are ignored.
     */
    @Throws(ContainerParseException::class)
    fun stringElement(i: Int, s: String) {
        val extractor = payload as MkvExtractor
        when (i) {
            134 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.codecId = s
            }
            17026 -> {
                // Only "webm" and "matroska" pass; anything else throws before isWebm changes.
                if ("webm" != s && "matroska" != s) {
                    throw ContainerParseException.malformed(null, "DocType $s not supported")
                }
                // isWebm is copied into each new track when it starts, so this element must be
                // read before the track entries.
                extractor.isWebm = s == "webm"
            }
            21358 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.name = s
            }
            2274716 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.language = s
            }
        }
    }

    /**
     * Builds an AccountLoader for the sign-in activity, together with the value from
     * u2b4u2b3u2c1.ʳˋˑ().
     */
    override fun createLoader(): DataLoader {
        return AccountLoader(payload as SignInHubActivity, com.google.android.gms.common.api.u2b4u2b3u2c1.ʳˋˑ())
    }

    /**
     * Runs when a master element begins: it resets per-element fields and decides whether to emit
     * an unseekable map. l and l1 are used only for the segment element, as its content position
     * and size.
     */
    @Throws(ContainerParseException::class)
    fun startMasterElement(i: Int, l: Long, l1: Long) {
        val extractor = payload as MkvExtractor
        // The extractor output must be set before any element starts; otherwise the !! throws.
        extractor.extractorOutput!!
        when (i) {
            // A new group clears the reference flag and the discard padding left from the previous
            // group.
            160 -> {
                extractor.blockHasReferenceBlock = false
                extractor.blockGroupDiscardPaddingNs = 0L
            }
            // Each track entry starts from a fresh MkvTrack that replaces currentTrack for the
            // elements that follow. Fields such as stereoMode, colorRange and projectionType keep
            // their -1 here when their element is missing or unmapped.
            174 -> {
                val track = MkvTrack()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.secondaryFlag = false
                track.flagDefault = true
                track.language = "eng"
                extractor.currentTrack = track
                track.isWebm = extractor.isWebm
            }
            // Starting a cue point resets its fields to -1, so integerElement takes only the first
            // value of each.
            183 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(i)
                extractor.cueTrackNumber = -1
                extractor.cueClusterPosition = -1L
                extractor.cueRelativePosition = -1L
            }
            187 -> if (!extractor.sentSeekMap) {
                extractor.requireCues(i)
                extractor.cueTimeUs = -9223372036854775807L
            }
            19899 -> {
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }
            20533 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                extractor.requireTrack(i)
                extractor.currentTrack.hasColorInfo = true
            }
            // Only one Segment is allowed: a second start at a different position throws, while
            // the same position again is accepted.
            408125543 -> {
                val previous = extractor.segmentContentPosition
                if (previous != -1L && previous != l) {
                    throw ContainerParseException.malformed(null, "Multiple Segment elements not supported")
                }
                extractor.segmentContentPosition = l
                extractor.segmentContentSize = l1
            }
            // Cues are tracked only until the seek map has been sent.
            475249515 -> if (!extractor.sentSeekMap) {
                extractor.inCues = true
            }
            // At a cluster start while no seek map has been sent, the extractor either flags a
            // seek to a known cues position (when enabled) and returns, or sends an UnseekableMap
            // with durationUs. In the second case it marks the map sent, which turns off later cue
            // handling.
            524531317 -> if (!extractor.sentSeekMap) {
                if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                    extractor.seekForCues = true
                    return
                }
                extractor.extractorOutput.seekMap(UnseekableMap(extractor.durationUs))
                extractor.sentSeekMap = true
            }
        }
    }

    /**
     * Forwards the enabled flag to the bridge's controller for its target.
     */
    fun onEnabledChanged(enabled: Boolean) {
        val holder = payload as MediaSessionBridge
        holder.controller.setEnabled(holder.target, enabled)
    }

    /**
     * The start edge of the list area is just the top padding.
     */
    override fun parentStart(): Int = (payload as ListLayoutManager).topPadding()

    /**
     * Ignores the loaded data and finishes the sign-in activity with the values held in its ˊˌʼ
     * and ʼʴˈ fields.
     */
    override fun onLoaded(data: Any?) {
        val v = data as Void?
        val holder = payload as SignInHubActivity
        holder.setResult(holder.ˊˌʼ, holder.ʼʴˈ)
        holder.finish()
    }

    /**
     * Delivers the request's own status both as the pending result and to each progress listener;
     * an already set result is logged, as in onRequestReplaced.
     */
    override fun onRequestCompleted(
        mimeType: String?,
        offset: Long,
        status: Int,
        data: Any?,
        length: Long,
        durationUs: Long
    ) {
        val holder = payload as PendingMediaResult
        try {
            holder.setResult(RequestResult(Status(status, null, null)))
        } catch (e: IllegalStateException) {
            val logger: TaggedLogger = MediaControlClient.logger
            val os = arrayOfNulls<Any>(0)
            val tag = logger.tag
            logger.logMessage("Result already set when calling onRequestCompleted", *os)
        }
        for (listener in holder.client.progressListeners) {
            listener.onRequestFinished(mimeType, offset, status, length, durationUs)
        }
    }

    /**
     * Passes the suspension cause to the payload's יˉˁ method.
     */
    override fun onConnectionSuspended(cause: Int) {
        (payload as com.google.android.gms.common.api.u2c0u2c7u5d9).יˉˁ(cause)
    }

    override fun onCleared() {
    }
}
