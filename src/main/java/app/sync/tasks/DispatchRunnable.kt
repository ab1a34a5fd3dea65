/*
 * Runs one of many small deferred actions behind a single Runnable. The constructor stores an
 * untyped target and an integer kind, and run() casts the target to the type that kind expects and
 * does that one action. Each kind must be paired with a target of the matching type: a mismatch
 * fails with a ClassCastException, and a null target fails at the !! checks. Kinds 17 and 18
 * enqueue a fresh DispatchRunnable with the same target and kind, so they repeat on an AsyncQueue.
 * Kinds 7 and 14 go through private helpers, and any kind outside 0 to 28 falls to the else
 * branch.
 */
package app.sync.tasks

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.u2cfu2c9u1427
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.media3.session.legacy.u2c7u2c9u2ce
import androidx.media3.session.u2c6u2b9u2bc
import androidx.media3.session.u2ccu2d1u1d54
import androidx.mediarouter.media.u2c7u2cfu2bd
import androidx.transition.u2b2u2ccu2b9
import com.apex.io.R
import com.google.android.gms.internal.ads.u2e1u2b3u2b9
import app.recycler.CarouselState
import com.fenvivan.fenvivan.epg.EpgSourceActivity
import com.vungle.ads.internal.omsdk.c
import com.vungle.ads.internal.session.b
import com.vungle.ads.internal.ui.view.g
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import app.analytics.EventAction
import app.analytics.EventCollector
import app.async.AsyncQueue
import app.async.TimerId
import app.auth.User
import app.bandwidth.NetworkTypeListener
import app.binding.EpgSourceBinding
import app.checks.Assertions
import app.common.IndexedAction
import app.common.Indicator
import app.dispatch.IdleWatcher
import app.dispatch.PendingTask
import app.exec.TaskExecutor
import app.local.CollectionResult
import app.local.Database
import app.local.GarbageCollector
import app.local.IndexBackfiller
import app.local.LocalStore
import app.local.RowCallback
import app.logging.Logger
import app.metadata.KeyStore
import app.metadata.KeyWriter
import app.migration.MigrationTask
import app.network.NetworkDefaults
import app.network.NetworkTypeTask
import app.observers.Subscription
import app.observers.UpdateCallback
import app.observers.ValueObserver
import app.overlay.OverlayWriter
import app.channel.build.ChannelViewHolder2
import app.channel.build.ChannelViewHolder
import app.receivers.StateReceiver
import app.recreate.ActivityRecreator
import app.recreate.RecreationCallbacks
import app.render.Refresher
import app.scheduling.ScheduledTask
import app.semantics.SemanticsChecker
import app.text.Strings
import app.channellist.handlers.ChannelListViewModel2
import app.work.Worker

/**
 * target is the object the action works on, and kind picks the branch in run(). Instances hold no
 * other state, so one target can be wrapped several times with different kinds.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * When the target's ʹˀᐧ flag is clear, decrements its counter and acts only when the counter
     * reaches exactly zero. Starting from 2, the first call leaves 1 and returns, and the second
     * leaves 0 and calls ʳˋˑ. When the flag is set, the call does nothing.
     */
    private fun countDown() {
        val latch = target as u2e1u2b3u2b9
        // The decrement, the read and the zero test happen under one lock. Without it, two threads
        // could both see zero, or both could skip it.
        synchronized(latch.ʲʴʾ) {
            if (!latch.ʹˀᐧ) {
                latch.ʲʹ -= 1L
                val remaining = latch.ʲʹ
                if (remaining > 0L) {
                    return
                }
                // A count below zero means countDown ran more times than the counter allowed. The
                // error goes to ˏˆˉ on the target instead of being thrown from run().
                if (remaining < 0L) {
                    latch.ˏˆˉ(IllegalStateException())
                    return
                }
                latch.ʳˋˑ()
                return
            }
        }
    }

    /**
     * Takes the key snapshot under the holder's lock only when the markable reference is marked,
     * and clears the mark while keeping the store. The write happens after the lock is released. A
     * second call with no new mark writes nothing.
     */
    private fun writePendingKeys() {
        val holder = target as u2ccu2d1u1d54
        val reference = holder.ˌˇˑ as AtomicReference<Any?>
        var keys: Map<String, String>? = null
        reference.set(null)
        synchronized(holder) {
            if ((holder.ˡˏˎ as AtomicMarkableReference<*>).isMarked) {
                keys = ((holder.ˡˏˎ as AtomicMarkableReference<*>).reference as KeyStore).keys()
                val marked = holder.ˡˏˎ as AtomicMarkableReference<KeyStore>
                // Keep the reference, only clear the mark
                marked.set(marked.reference, false)
            }
        }
        // keys stays null when the mark was clear, so the writer is not called.
        if (keys != null) {
            val writerHolder = holder.ʴˡˎ as u2cfu2c9u1427
            (writerHolder.ᐧʻˁ as KeyWriter).write(writerHolder.ˡˏˎ as String, keys, holder.ᵔיʾ)
        }
    }

    /**
     * Each branch assumes the target type for its kind. Nothing checks kind against target before
     * the cast.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 runs when the timer fires. It drops its own timer handle first, then logs
                // and moves the state from 1 to 3.
                val sequencer = target as ConnectionStateTracker?
                sequencer!!.timeoutTimer = null

                // This holds only if every change away from state 1 also cancels this timer.
                // Otherwise verify fails here.
                Assertions.verify(
                    sequencer.state == 1,
                    "Timer should be canceled if we transitioned to a different state.",
                )

                sequencer.logOfflineWarning("Backend didn't respond within 10 seconds\n")
                sequencer.updateState(3)
            }
            // Kind 1 just runs the pending task.
            1 -> (target as PendingTask?)!!.execute()
            2 -> {
                // Kind 2 acts only when it runs on the thread held in ʾˁʴ. On any other thread it
                // does nothing.
                val `this` = target as u2c7u2cfu2bd?
                if (Thread.currentThread() === `this`!!.ʾˁʴ as Thread?) {
                    `this`.ʲˇʴ(-1, u2b2u2ccu2b9(22))
                }
            }
            3 -> {
                val runnable = target as IdleWatcher?
                if (runnable!!.idleTimeMs >= 300000L) {
                    runnable.listener.onIdle()
                    runnable.idleTimeMs = 0
                }
            }
            4 -> {
                // The listener comes from a reference whose get() may return null. In that case
                // the whole branch is a no-op.
                val wifi = target as NetworkTypeTask?
                val phoneListener = (wifi!!.listenerRef.get() as NetworkTypeListener?)

                if (phoneListener != null) {
                    val rat = wifi.monitor.currentNetworkType()
                    val phoneListenerState = phoneListener.meter
                    synchronized(phoneListenerState) {
                        // Updates only when no type has been recorded yet (0) or
                        // resetOnNetworkChange is set. Even then, it needs the type to differ or
                        // the country code to be unknown.
                        if (phoneListenerState.networkType == 0 || phoneListenerState.resetOnNetworkChange) {
                            if (phoneListenerState.networkType != rat || phoneListenerState.countryCode == null) {
                                phoneListenerState.networkType = rat
                                // Types 0, 1 and 8 are stored but skip the country lookup, the
                                // estimate reset and the sample flush.
                                if (rat != 1 && rat != 0 && rat != 8) {
                                    if (phoneListenerState.countryCode == null) {
                                        var currentCountryIso = NetworkDefaults.countryCode
                                        val context = phoneListenerState.context
                                        val telephonyManager =
                                            context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                        val networkCountryIso = telephonyManager?.networkCountryIso
                                        // The country comes from the TelephonyManager network
                                        // country when it is non-empty, and otherwise from the
                                        // default locale. It is computed only once, while
                                        // countryCode is still null.
                                        if (telephonyManager != null &&
                                            !TextUtils.isEmpty(networkCountryIso)
                                        ) {
                                            currentCountryIso = Strings.normalize(networkCountryIso)
                                        } else {
                                            currentCountryIso = Strings.normalize(java.util.Locale.getDefault().country)
                                        }
                                        phoneListenerState.countryCode = currentCountryIso
                                    }

                                    // The estimate is replaced by the initial value for the new
                                    // type, not carried over from the old network.
                                    phoneListenerState.bitrateEstimate = phoneListenerState.initialBitrateEstimate(rat)

                                    val nowTickCount = SystemClock.elapsedRealtime()
                                    // Elapsed time counts only while streams are active. A sample
                                    // started at 10000 ms, with now at 12500 ms and one stream,
                                    // reports 2500. With no streams it reports 0.
                                    val measuredTime =
                                        if (phoneListenerState.streamCount > 0) (nowTickCount - phoneListenerState.sampleStartTimeMs).toInt() else 0
                                    // The partial sample is reported with the new estimate before
                                    // the counters are cleared, so bytes gathered so far are not
                                    // lost.
                                    phoneListenerState.notifyBandwidthSample(
                                        measuredTime,
                                        phoneListenerState.sampleBytes,
                                        phoneListenerState.bitrateEstimate,
                                    )
                                    phoneListenerState.sampleStartTimeMs = nowTickCount
                                    phoneListenerState.sampleBytes = 0
                                    phoneListenerState.totalElapsedTimeMs = 0
                                    phoneListenerState.totalBytes = 0
                                    // Emptying the window and resetting its order, index and
                                    // weight makes later samples start from a clean window after
                                    // the network change.
                                    val sampleWindow = phoneListenerState.sampleWindow
                                    sampleWindow.samples.clear()
                                    sampleWindow.sortOrder = -1
                                    sampleWindow.nextIndex = 0
                                    sampleWindow.totalWeight = 0
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                // Kind 5 clears ˋˡˏ, then requires the stored event to be non-null and a hover
                // exit before handing it to ˆˇˏ. Any other action throws.
                val composeView = target as AndroidComposeView?
                composeView!!.ˋˡˏ = false
                val lastEvent = composeView.ˀיᵔ!!

                if (lastEvent.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }

                composeView.ˆˇˏ(lastEvent)
            }
            6 -> {
                // Kind 6 runs measure and layout, then the semantics check. Each sits in its own
                // trace section, and the finally blocks keep begin and end paired even if a step
                // throws.
                val `this` = target as SemanticsChecker?

                Trace.beginSection("measureAndLayout")
                try {
                    `this`!!.view.ˊʾˁ(true)
                } finally {
                    Trace.endSection()
                }

                Trace.beginSection("checkForSemanticsChanges")
                try {
                    `this`!!.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }

                // Cleared only after both steps return. If either throws, checkPending stays true.
                `this`!!.checkPending = false
            }
            // Kind 7 delegates to writePendingKeys.
            7 -> writePendingKeys()
            8 -> (target as Refresher?)!!.refresh()
            9 -> {
                val indicator = target as Indicator?
                indicator!!.refresh()
            }
            10 -> {
                // Dispatches event 1028 for the current item before releasing listeners, so they
                // still receive this event.
                val snackProgressBarManager = target as EventCollector?
                val currentProgressBar = snackProgressBarManager!!.current()
                snackProgressBarManager.dispatch(
                    currentProgressBar,
                    1028,
                    EventAction(currentProgressBar, 21),
                )
                snackProgressBarManager.listeners.release()
            }
            11 -> {
                // Kind 11 recreates the activity unless it is finishing. API 28 and above call
                // recreate directly, and lower levels try the reflective path first.
                val activity = target as Activity?
                if (!activity!!.isFinishing) {
                    val handler = ActivityRecreator.mainHandler
                    val method = ActivityRecreator.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // The reflective path needs a stop method. On API 26 or 27 it also needs
                        // the relaunch method: for example, API 27 with a null method goes
                        // straight to a plain recreate, while API 25 with stopMethod present
                        // proceeds.
                        if ((sdk != 26 && sdk != 27 || method != null) &&
                            (ActivityRecreator.stopMethod != null || ActivityRecreator.stopMethodLegacy != null)
                        ) {
                            try {
                                // The token and main thread are read by reflection. If either is
                                // null, control falls through to the plain recreate at the end.
                                val token = ActivityRecreator.tokenField.get(activity)
                                if (token != null) {
                                    val mainThread = ActivityRecreator.mainThreadField.get(activity)
                                    if (mainThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreationCallbacks(activity)
                                        // The callbacks are registered before the relaunch so they
                                        // are in place when it happens.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        handler.post(u2c7u2c9u2ce(13, callbacks, token, false))
                                        // API 26 and 27 relaunch through the main thread object
                                        val relaunch = sdk == 26 || sdk == 27
                                        try {
                                            if (relaunch) {
                                                val args = arrayOf<Any?>(
                                                    token, null, null, 0, false, null, null, false, false,
                                                )
                                                // Passes nine arguments, starting with the token, to
                                                // the reflected relaunch method on the main-thread
                                                // object.
                                                method!!.invoke(mainThread, *args)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posted in finally, so this second runnable goes out
                                            // whether or not the relaunch throws.
                                            handler.post(u2c7u2c9u2ce(14, application, callbacks, false))
                                        }
                                        // Returning here skips the fallback, so the activity is
                                        // not recreated twice.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // Fall back to a plain recreate below
                            }
                        }
                        // Reached when the reflective path is unavailable, when the token or main
                        // thread is null, or when any step in the try threw.
                        activity.recreate()
                    }
                }
            }
            12 -> RippleHostView.ʳˋˑ(target as RippleHostView?)
            13 -> c.a(target as c?)
            14 -> countDown()
            15 -> {
                // Kind 15 unregisters the stored receiver from the stored context.
                val `this` = target as u2ccu2d1u1d54?
                (`this`!!.ˡˏˎ as Context).unregisterReceiver(
                    `this`.ˌˇˑ as StateReceiver,
                )
            }
            16 -> {
                // Kind 16 changes the state to 3 only while the owner's flag is set.
                val `this` = target as StateReceiver?
                if (`this`!!.owner.flag) {
                    `this`.listener.handler.changeState(
                        3,
                        false,
                    )
                }
            }
            17 -> {
                // Kind 17 runs the backfill in one transaction, logs the count and schedules
                // itself again after backfillDelayMs. If the transaction throws, no further run is
                // enqueued and the loop stops.
                val pair = target as ScheduledTask?

                val syncEngine =
                    pair!!.secondary as IndexBackfiller?
                val indexes = syncEngine!!.persistence.runTransaction(
                    "Backfill Indexes",
                    IndexedAction(syncEngine, 21),
                ) as Int

                Logger.log(1, "IndexBackfiller", "Documents written: %s", indexes)

                (pair.primary as AsyncQueue).enqueueAfterDelay(
                    TimerId.INDEX_BACKFILL,
                    IndexBackfiller.backfillDelayMs,
                    DispatchRunnable(pair, 17),
                )
            }
            18 -> {
                // Kind 18 follows the same loop for garbage collection, using the stored queue and
                // GarbageCollector.collectionDelayMs.
                val triple = target as u2ccu2d1u1d54

                val datastore = triple.ˌˇˑ as LocalStore
                val collectGarbage = triple.ʴˡˎ as GarbageCollector
                val counts = datastore.persistence.runTransaction(
                    "Collect garbage",
                    u2c6u2b9u2bc(25, datastore, collectGarbage),
                ) as CollectionResult

                // Set only after the transaction returns, so a failing collection leaves the flag
                // unchanged and is not rescheduled.
                triple.ᵔיʾ = true

                val delayMs = GarbageCollector.collectionDelayMs
                (triple.ˡˏˎ as AsyncQueue).enqueueAfterDelay(
                    TimerId.GARBAGE_COLLECTION,
                    delayMs,
                    DispatchRunnable(triple, 18),
                )
            }

            19 -> {
                // Kind 19 runs only when the row callback sets the flag. It then builds overlays
                // for every user that has a mutation queue and finally removes the BUILD_OVERLAYS
                // marker.
                val migrationRecord = target as MigrationTask?
                val migrationDone = arrayOf(false)

                val db = migrationRecord!!.target as Database
                db.query("SELECT migration_name FROM data_migrations")
                    .forEach(RowCallback(migrationDone, 1))
                if (!migrationDone[0]) {
                    return
                }

                val userIds: MutableSet<String> = java.util.HashSet()
                val cursor = db.query("SELECT DISTINCT uid FROM mutation_queues").cursor()
                // On error the cursor is closed and any close failure is attached as suppressed.
                // On success it is closed after the loop, matching what use {} does.
                try {
                    while (cursor.moveToNext()) {
                        userIds.add(cursor.getString(0))
                    }
                } catch (e: Throwable) {
                    try {
                        cursor.close()
                    } catch (closeError: Throwable) {
                        e.addSuppressed(closeError)
                    }
                    throw e
                }
                cursor.close()

                val userProp = db.serializer
                for (userId in userIds) {
                    val user = User(userId)
                    val queue = db.mutationQueue(user, db.indexFor(user))
                    // Batch ids from all of the user's batches are merged, so a single lookup
                    // covers that user's whole queue.
                    val allBatchIds: MutableSet<Int> = java.util.HashSet()
                    for (batch in queue.allBatches()) {
                        allBatchIds.addAll(batch.ids())
                    }

                    val cacheKey = db.cacheFor(user)
                    val writer = OverlayWriter(
                        userProp, queue,
                        cacheKey,
                        db.indexFor(user),
                        22,
                    )
                    writer.write(userProp.lookup(allBatchIds))
                }

                // The marker is deleted only after every user succeeds. An exception earlier
                // leaves it in place, so the migration runs again next time.
                db.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS")
            }
            20 -> {
                // Kind 20 submits an IndexedAction built from the writer to its worker. This
                // requires the worker to also be a TaskExecutor.
                val writer = target as OverlayWriter?
                val worker = writer!!.first as Worker
                val action = IndexedAction(writer, 27)
                (worker as TaskExecutor).submit(action)
            }
            21 -> {
                // Kind 21 sets loading to true, and skips the set when loading is null.
                val database = target as app.channellist.handlers.ChannelListViewModel2?
                val loading = database!!.loading
                loading?.setValue(true)
            }
            22 -> {
                // Kind 22 shows the progress bar as indeterminate at full alpha, so it is visible
                // even if its alpha was lowered before.
                val placeHolder = target as app.channel.build.ChannelViewHolder2?

                placeHolder!!.loaderProgress?.let { progressBar ->
                    progressBar.visibility = View.VISIBLE;
                    progressBar.isIndeterminate = true;
                    progressBar.alpha = 1F;
                }
            }
            23 -> {
                // Kind 23 only changes visibility and leaves alpha and mode as they are.
                val placeHolder = target as app.channel.build.ChannelViewHolder?

                placeHolder!!.loaderProgress?.let { view ->
                    view.visibility = View.VISIBLE;
                }
            }
            24 -> {
                // Kind 24 fills the message view with the deleting text for the current source
                // name. The binding must already exist.
                val activity = target as EpgSourceActivity?
                val binding: EpgSourceBinding? =
                    activity!!.bindingHolder.value as EpgSourceBinding?

                (binding!!.messageView as TextView).text =
                    activity.getString(R.string.epg_message_is_deleting, activity.sourceName)
            }
            25 -> {
                val layoutManager = target as CarouselState?
                layoutManager!!.ˊˌʴ()
            }
            26 -> b.b(target as b?)
            27 -> g.a(target as g?)
            28 -> {
                // Kind 28 acts at most once per subscription: second guards the branch and is set
                // at the end. The observer may be null, and the subscription is still removed from
                // third's list.
                val values =
                    target as Subscription?
                if (!values!!.second) {
                    val watcher: ValueObserver? = values.flag
                    if (watcher != null) {
                        watcher.update(values.first)
                    }
                    values.third.subscriptions.remove(values)
                    values.second = true
                }
            }
            else -> (target as UpdateCallback?)!!.update(null)
        }
    }
}
