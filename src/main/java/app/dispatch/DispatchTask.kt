/*
 * Runs one of many small jobs chosen by the integer kind. Each branch casts owner and argument to
 * the types that job needs, so one Runnable class can be posted to handlers, threads, executors
 * and receivers. Several kinds lead into others: kind 0 posts a kind 1 task to a handler, kind 6
 * starts a thread that runs kind 7, kind 3 registers a receiver, and kind 19 runs a nested
 * DispatchTask under a lock. Nothing checks owner and argument against kind, so a mismatched pair
 * throws ClassCastException in run().
 */
package app.dispatch

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioRouting
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.telephony.TelephonyManager

import androidx.appcompat.widget.u2cfu2c9u1427

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.u2b9u2ccu2d1
import com.google.android.gms.internal.ads.u2c8u2cau1427
import com.google.android.gms.internal.ads.u2cbu2cau2c9
import com.google.android.gms.internal.ads.u2cfu5d9u2be
import com.google.android.gms.internal.ads.u2e1u2b3u2b9
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.vungle.ads.internal.platform.c

import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

import attributes.PlaybackAttributes
import audio.AudioManagerHolder
import auth.User
import base.WorkItem
import callbacks.PlatformData
import checks.Assertions
import client.DataClient
import common.HandlerWrapper
import common.InitCallback
import common.NetworkTypeObserver
import common.ValueTask
import components.DeferredProvider
import components.LazyCollection
import docs.DocumentKey
import errors.ErrorCode
import errors.StoreException
import fonts.FontCallback
import functions.Transform
import futures.BaseFuture
import futures.Cancellation
import futures.FutureProcessor
import futures.SettableResult
import immutable.PersistentSortedSet
import inject.Provider
import listeners.RoutingListener
import lists.ListStore
import local.DocumentReference
import local.LocalStore
import local.StartupTask
import local.TargetData
import local.ViewChanges
import logging.Logger
import metrics.MetricsCollector
import model.Mutation
import model.MutationBatch
import output.OutputHolder
import playlist.PlaylistRequest
import playlist.RequestCallback
import playlist.TrackerRef
import power.WakeLockHolder
import priority.Priority
import store.ReferenceSet
import tracking.PlaylistEntry
import transport.TransportService
import transport.TransportTarget
import worker.Precondition
import worker.ResultComputer

/**
 * A [Runnable] whose [kind] selects the task that runs on [owner] with [argument].
 */
class DispatchTask(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : Runnable {

    /**
     * Builds a kind 28 task, so running it passes the future to processor.enqueue.
     */
    constructor(processor: FutureProcessor, index: Int, future: ListenableFuture<*>) : this(28, processor, future)

    /**
     * Kind 11 adds the provider's value to the lazy collection. If the collection's values have
     * not been created yet, it queues the provider unresolved instead, so provider.get() is not
     * called until then.
     */
    private fun deliverResult() {
        val lazySet = owner as LazyCollection
        val provider = argument as Provider<*>
        // Holding the collection's monitor keeps the null check and the add together against other
        // code that locks the same object.
        synchronized(lazySet) {
            if (lazySet.values == null) {
                lazySet.pendingProviders.add(provider)
            } else {
                lazySet.values.add(provider.get())
            }
        }
    }

    /**
     * Kind 10 installs the provider once as the deferred's delegate and hands it to the handler
     * that was waiting for it.
     */
    private fun provideOnce() {
        val deferred = owner as DeferredProvider
        val provider = argument as Provider<*>
        // A delegate other than EMPTY means a provider was already installed, so a second call
        // throws before any state changes.
        if (deferred.delegate !== DeferredProvider.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }
        // Taking and clearing the pending handler and setting the delegate happen in one locked
        // step, so code that locks the same object sees both changes together.
        val handler = synchronized(deferred) {
            val pending = deferred.pendingHandler
            deferred.pendingHandler = null
            deferred.delegate = provider
            pending
        }
        // The handler runs after the lock is released, so its work does not execute while the
        // deferred's monitor is held.
        handler.handle(provider)
    }

    /**
     * Kind 19 checks the scheduler's precondition first. It then calls ʲʴʾ() and runs the nested
     * task while holding the monitor of the ʲʴʾ field.
     */
    private fun runSynchronized() {
        val scheduler = owner as com.google.android.gms.common.api.internal.u2c6u2b9u2b3
        val task = argument as DispatchTask
        (scheduler.ʴˡˎ as Precondition).verify()
        val lock = scheduler.ˌˇˑ as u2e1u2b3u2b9
        // The call and the nested task share one synchronized block, so other code that locks this
        // object waits until task.run() returns.
        synchronized(lock.ʲʴʾ) {
            lock.ʲʴʾ()
            task.run()
        }
    }

    /**
     * The unchecked casts are to the generic Transform and to the list of TaskCompletionSource in
     * the credential branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Kind 0 reads the device that the audio routing currently targets.
            0 -> {
                val self = owner as RoutingListener
                val device = (argument as AudioRouting).routedDevice
                // Only a non-null device is forwarded, as a kind 1 task posted to the listener's
                // handler, so the capability check runs on that handler's thread.
                if (device != null) {
                    (self.handler as Handler).post(DispatchTask(1, self, device))
                }
            }
            1 -> {
                val self = owner as RoutingListener
                val device = argument as AudioDeviceInfo
                // Nothing happens while the listener has no callback.
                if (self.callback != null) {
                    val monitor = ((self.outputHolder as OutputHolder).output as AudioOutput).monitor
                    // Refresh the capabilities only when the routed device actually changed.
                    if (monitor != null && device != (monitor.routedDevice as AudioDeviceInfo?)) {
                        // Caching the device before recomputing means a repeated post for the same
                        // device does nothing.
                        monitor.routedDevice = device
                        val context = monitor.context as Context
                        val attributes = monitor.attributes as PlaybackAttributes
                        val devices = monitor.currentDevices()
                        // Calling registerReceiver with a null receiver registers nothing and
                        // returns the current sticky HDMI plug intent, or null. The capabilities
                        // are derived from that intent together with the attributes, the new
                        // device and the current devices.
                        monitor.onCapabilitiesChanged(
                            Capabilities.fromIntent(
                                context,
                                context.registerReceiver(null,
                                    IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), attributes,
                                device, devices
                            ))
                    }
                }
            }
            // Kind 2 applies the transform to the stored value, keeps the result and posts a
            // ValueTask carrying it.
            2 -> {
                val self = owner as u2b9u2ccu2d1
                val updated = (argument as Transform<Any?, Any?>).apply(self.ᐧʿˡ)
                self.ᐧʿˡ = updated
                val status = ValueTask(self, updated, 1)
                val handler = self.ˡˏˎ as HandlerWrapper
                // The post is skipped when the handler's looper thread has exited; the stored
                // value is updated either way.
                if (handler.looperHandler.looper.thread.isAlive) {
                    handler.post(status)
                }
            }
            // Kind 3 registers a receiver for connectivity broadcasts, built from the observer and
            // the number 16.
            3 -> {
                val self = owner as NetworkTypeObserver
                val androidContext = argument as Context
                val intent = IntentFilter()
                intent.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                androidContext.registerReceiver(androidx.appcompat.app.u2beu2e1u2c0(self, 16), intent)
            }
            4 -> {
                val self = owner as androidx.appcompat.app.u2beu2e1u2c0
                val context = argument as Context
                val targetPlayer = self.ʲʴʾ as NetworkTypeObserver
                // A missing connectivity service gives status 0.
                val mm = context.getSystemService("connectivity") as ConnectivityManager?
                // 0: no network information, 1: disconnected, else a code for the connection type
                // and, for mobile connections, the network subtype.
                val status = run detect@{
                    if (mm == null) {
                        return@detect 0
                    }
                    // Reading the active network can throw SecurityException when the
                    // network-state permission is missing, and that case is treated like having no
                    // information.
                    val info: NetworkInfo? = try {
                        mm.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@detect 0
                    }
                    if (info == null || !info.isConnected) {
                        return@detect 1
                    }
                    // Types 0, 4 and 5 fall through to the subtype check. Every other type maps
                    // directly, for example type 1 gives 2 and type 9 gives 7.
                    when (info.type) {
                        0, 4, 5 -> {
                        }
                        1 -> return@detect 2
                        6 -> return@detect 5
                        9 -> return@detect 7
                        else -> return@detect 8
                    }
                    // Example: a connected type 0 network with subtype 13 yields 5. Subtype 20
                    // yields 9 from API 29 and 0 below it, and any unlisted subtype yields 6.
                    when (info.subtype) {
                        1, 2 -> 3
                        in 3..12, 14, 15, 17 -> 4
                        13 -> 5
                        18 -> 2
                        20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                        else -> 6
                    }
                }
                // On API 31 and above a status of 5 is not reported here. A telephony callback is
                // registered on the observer's executor and unregistered at once, and 5 is
                // reported only if that throws a RuntimeException.
                if (Build.VERSION.SDK_INT >= 31 && status == 5) {
                    try {
                        val iMetrics = context.getSystemService("phone") as TelephonyManager
                        val start = u2cfu5d9u2be(targetPlayer, 1)
                        iMetrics.registerTelephonyCallback(targetPlayer.executor as Executor, start)
                        iMetrics.unregisterTelephonyCallback(start)
                    } catch (e: RuntimeException) {
                        targetPlayer.updateNetworkType(5)
                    }
                } else {
                    targetPlayer.updateNetworkType(status)
                }
            }
            // Kind 5 passes a cancellation on. When the result's state is a Cancellation, the
            // watched future is cancelled with mayInterruptIfRunning false, so a computation
            // already running is not interrupted.
            5 -> {
                val self: BaseFuture = owner as SettableResult
                val future: Future<*> = argument as ListenableFuture<*>
                if (self.state is Cancellation) {
                    future.cancel(false)
                }
            }
            // Kind 6 acts only when the flag is set. It then starts a separate named thread that
            // runs a kind 7 task with the holder and the same flag, so the release happens off the
            // current thread.
            6 -> {
                val self = owner as u2cbu2cau2c9
                val released = argument as AtomicBoolean
                val holder = self.ˡˏˎ as WakeLockHolder
                if (released.get()) {
                    val wakeLockManagerThread = Thread(DispatchTask(7, holder, released),
                        "ExoPlayer:WakeLockManager")
                    wakeLockManagerThread.start()
                }
            }
            7 -> {
                val self = owner as WakeLockHolder
                val latestValue = argument as AtomicBoolean
                // The flag is read again under the holder's lock because it may have changed after
                // the thread started. The lock is released only if the flag is still set and a
                // wake lock exists.
                synchronized(self) {
                    if (latestValue.get()) {
                        val lock = self.wakeLock as PowerManager.WakeLock?
                        lock?.release()
                    }
                }
            }
            // Kind 8 stores the strings in the list store under the key held in ˡˏˎ.
            8 -> {
                val self = owner as u2cfu2c9u1427
                val strings = argument as List<*>
                (self.ᐧʻˁ as ListStore).putList(self.ˡˏˎ as String, strings)
            }
            // Kind 9 looks up the tracker's cache entry for the request's URI and refreshes it
            // with flag true. A URI without an entry is ignored.
            9 -> {
                val callback = owner as RequestCallback
                val request = argument as PlaylistRequest
                val holder = callback.parent
                val uri: Uri = request.uri
                val initiator = (holder.value as TrackerRef).tracker.cache.get(uri) as PlaylistEntry?
                if (initiator != null) {
                    PlaylistEntry.refresh(initiator, uri, true)
                }
            }
            10 -> provideOnce()
            11 -> deliverResult()
            12 -> {
                // Kinds 12 to 16 each forward one media metrics event to the collector's reporter,
                // and the argument's type decides which report method is called.
                val d = owner as MetricsCollector
                val e = argument as TrackChangeEvent
                d.reporter.reportTrackChangeEvent(e)
            }
            13 -> {
                val d = owner as MetricsCollector
                val e = argument as NetworkEvent
                d.reporter.reportNetworkEvent(e)
            }
            14 -> {
                val d = owner as MetricsCollector
                val e = argument as PlaybackErrorEvent
                d.reporter.reportPlaybackErrorEvent(e)
            }
            15 -> {
                val d = owner as MetricsCollector
                val e = argument as PlaybackMetrics
                d.reporter.reportPlaybackMetrics(e)
            }
            16 -> {
                val d = owner as MetricsCollector
                val e = argument as PlaybackStateEvent
                d.reporter.reportPlaybackStateEvent(e)
            }
            // Kind 17 handles a credential change. It records the new user, and only when that
            // user differs from the current one it also fails pending-write waiters, switches the
            // local store and rebuilds views.
            17 -> {
                val self = owner as DataClient
                val newUser = argument as User
                Assertions.check(
                    self.syncEngine != null,
                    "SyncEngine not yet initialized"
                )
                Logger.log(
                    1, "FirestoreClient",
                    "Credential changed. Current user: %s", newUser.name
                )
                val syncEngine = self.syncEngine
                // This equality decides whether any of the user-switch work runs. For the same
                // user, only the field is updated and the streams may be restarted.
                val sameUser = (syncEngine.currentUser as User) == newUser
                syncEngine.currentUser = newUser
                if (!sameUser) {
                    // Fails tasks waiting for pending writes requested by previous user.
                    val pendingWrites = syncEngine.pending as HashMap<*, *>
                    for (entry in pendingWrites.entries) {
                        for (source in entry.value as List<TaskCompletionSource<*>>) {
                            source.setException(
                                StoreException(
                                    "'waitForPendingWrites' task is cancelled due to User change.",
                                    ErrorCode.CANCELLED
                                )
                            )
                        }
                    }
                    // Clearing the map after failing every waiter means no waiter is failed twice
                    // by a later change.
                    pendingWrites.clear()

                    val localStore = syncEngine.localStore as LocalStore
                    val persistence = localStore.persistence
                    // The old user's batches are read before setUser, because the second read
                    // after it returns the new user's batches.
                    val oldUserQueue = localStore.mutationQueue.allBatches()
                    localStore.setUser(newUser)
                    // The index manager and mutation queue startup transactions run in this order,
                    // before the new user's batches are read.
                    persistence.runTransaction(StartupTask(localStore, 0), "Start IndexManager")
                    persistence.runTransaction(StartupTask(localStore, 1), "Start MutationQueue")
                    val newUserQueue = localStore.mutationQueue.allBatches()

                    // Collect the keys touched by the batches of both users.
                    var changedKeys: PersistentSortedSet = DocumentKey.EMPTY
                    // Example: if the old user had a batch writing A and B, and the new user one
                    // writing B and C, changedKeys ends as {A, B, C}. Adding a key that is already
                    // present leaves the set as it is.
                    for (batches in Arrays.asList(oldUserQueue, newUserQueue)) {
                        for (batch in batches as List<MutationBatch>) {
                            val mutations = batch.mutations
                            val size = mutations.size
                            var index = 0
                            while (index < size) {
                                val mutation = mutations.get(index)
                                index++
                                changedKeys = changedKeys.add((mutation as Mutation).key)
                            }
                        }
                    }
                    // Views are rebuilt from the current local documents of every key that either
                    // user's batches touched.
                    syncEngine.rebuild(localStore.localDocuments.getDocuments(changedKeys), null)
                }
                val remoteStore = syncEngine.remoteStore as u2c8u2cau1427
                // Streams are restarted for the new credential only when the remote store's ˡˏˎ
                // flag is set, and this check runs whether or not the user changed.
                if (remoteStore.ˡˏˎ) {
                    Logger.log(
                        1,
                        "RemoteStore",
                        "Restarting streams for new credential.")
                    remoteStore.ʿʲʴ()
                }
            }
            // Kind 18 triggers one upload for the scheduler's transport context at the highest
            // priority, then counts the latch down so a thread waiting on it can continue.
            18 -> {
                val self = owner as UploadScheduler
                val latch = argument as CountDownLatch
                try {
                    val holder = self.transportHolder
                    val priority = Priority.HIGHEST
                    val target = (holder.transportContext as TransportTarget).withPriority(priority)
                    TransportService.getInstance().uploader.upload(target, 1)
                } catch (ignored: Exception) {
                    // Upload failures are ignored; the latch is released either way.
                }
                latch.countDown()
            }
            19 -> runSynchronized()
            // Kind 20 computes from the reference set with the computer's own kind and 0, and
            // stores the outcome in result.
            20 -> {
                val self = owner as ResultComputer
                val source = argument as ReferenceSet
                self.result.set(self.compute(source, self.kind, 0))
            }
            // Kind 21 binds the loaded typeface to the font callback.
            21 -> (owner as FontCallback)
                .bind(argument as Typeface)
            22 -> {
                val context = owner as Context
                val callback = argument as InitCallback
                // The audio manager is stored in the shared holder before callback.start(), so
                // code started by the callback can read it. A null service leaves the holder null.
                AudioManagerHolder.audioManager =
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                callback.start()
            }
            // Kind 23 sets the queue's token first and then calls finish(), so finish sees the new
            // token.
            23 -> {
                val self = owner as LocalStore
                val token = argument as com.google.protobuf.u2c1u2cbu2bc
                val queue = self.mutationQueue
                queue.token = token
                queue.finish()
            }
            // Kind 24 applies a list of view changes to the local store's reference sets and
            // target data, one ViewChanges at a time in list order.
            24 -> {
                val self = owner as LocalStore
                val changes = argument as ArrayList<*>
                val targets = self.targets
                val references = self.references
                val size = changes.size
                var index = 0
                while (index < size) {
                    val item = changes.get(index)
                    index++
                    val viewChanges = item as ViewChanges
                    val targetId = viewChanges.id

                    // Record the references of the added documents.
                    val added = viewChanges.added
                    val addedIterator = added.iterator()
                    while (addedIterator.hasNext()) {
                        val key = addedIterator.next() as DocumentKey
                        val reference = DocumentReference(key, targetId)
                        // The sets are persistent, so each add returns a new set that is written
                        // back, and the same reference goes into both primary and secondary.
                        references.primary = (references.primary as PersistentSortedSet).add(reference)
                        references.secondary = (references.secondary as PersistentSortedSet).add(reference)
                    }

                    val removed = viewChanges.removed
                    val removedIterator = removed.iterator()
                    while (removedIterator.hasNext()) {
                        val key = removedIterator.next() as DocumentKey
                        // Each removed key is first reported to the persistence's reference
                        // delegate. Only after that, in a second pass over removed, is it dropped
                        // from both sets.
                        self.persistence.getReferenceDelegate().removeReference(key)
                    }

                    // Drop the references of the removed documents.
                    val removedReferences = removed.iterator()
                    while (removedReferences.hasNext()) {
                        val key = removedReferences.next() as DocumentKey
                        val reference = DocumentReference(key, targetId)
                        references.primary = (references.primary as PersistentSortedSet).remove(reference)
                        references.secondary = (references.secondary as PersistentSortedSet).remove(reference)
                    }

                    // Only changes that are not from cache update the target. The new TargetData
                    // copies the current snapshot version into both version slots and keeps every
                    // other field.
                    if (!viewChanges.fromCache) {
                        val previous = targets.get(targetId) as TargetData?
                        Assertions.check(
                            previous != null,
                            "Can't set limbo-free snapshot version for unknown target: %s",
                            targetId
                        )
                        val version = previous!!.snapshotVersion
                        val updated = TargetData(
                            previous.target,
                            previous.targetId,
                            previous.sequenceNumber,
                            previous.purpose,
                            version,
                            version,
                            previous.resumeToken,
                            previous.expectedCount
                        )
                        // Within this branch the in-memory map is always updated, but the target
                        // cache is written only when shouldUpdate accepts the change.
                        targets.put(targetId, updated)
                        if (LocalStore.shouldUpdate(previous, updated, null)) {
                            self.targetCache.updateTargetData(updated)
                        }
                    }
                }
            }
            // Kind 25 reports the job finished with wantsReschedule false, so the scheduler does
            // not retry it.
            25 -> {
                val service: JobService = owner as JobInfoSchedulerService
                val parameters = argument as JobParameters
                service.jobFinished(parameters, false)
            }
            // The finally block schedules the next item even when call.run() throws, so a failing
            // call does not stall the sequence.
            26 -> {
                val call = owner as Runnable
                val source = argument as androidx.appcompat.app.u2bcu1427
                try {
                    call.run()
                } finally {
                    source.scheduleNext()
                }
            }
            27 -> c.a(owner as c, argument as PlatformData)
            // Kind 28 enqueues the future. Every kind the when does not match, negative ones
            // included, is treated as a WorkItem and processed.
            28 -> (owner as FutureProcessor).enqueue(argument as ListenableFuture<*>)
            else -> (owner as FutureProcessor).process(argument as WorkItem)
        }
    }
}
