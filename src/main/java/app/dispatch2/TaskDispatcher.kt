/*
 * A single Runnable that carries out one of many small deferred actions, picked by the integer
 * kind and applied to target, which each branch casts to the type it expects. A kind paired with
 * the wrong kind of target fails with a ClassCastException when run() executes. The helper methods
 * stopIfIdle, notifyInvalidatedTables and chainTaskCompletion hold the longer branches for kinds
 * 9, 11 and 17. queryInvalidatedTableIds is called by notifyInvalidatedTables inside a database
 * transaction. The only state is the two constructor values, so one instance can be posted and run
 * more than once.
 */
package app.dispatch2

import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.Worker
import workcore.ConstraintTrackingWorker
import adlog.AdsLog
import billing.BillingClientCore
import billing.BillingConnection
import billing.BillingResults
import bindings.SerialQueue
import com.apex.io.R
import com.google.android.gms.internal.ads.u2bcu2e1u2c6
import com.google.android.gms.internal.ads.u2c7u2cfu2bf
import com.google.android.gms.internal.play_billing.u2c0u2c8u2e1
import com.google.android.gms.internal.play_billing.u2e1u2cau2d1
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.huawei.openalliance.ad.ppskit.beans.client.ApiStatisticsReq
import com.huawei.openalliance.ad.ppskit.nt
import com.huawei.openalliance.ad.ppskit.utils.cb
import com.huawei.openalliance.ad.ppskit.vm
import com.huawei.openalliance.ad.ppskit.xp
import com.huawei.opendevice.open.BaseWebActivity
import com.huawei.opendevice.open.OaidDataProvider
import com.huawei.opendevice.open.PpsAdActivity
import com.fenvivan.fenvivan.account.AccountFragment
import com.fenvivan.fenvivan.epg.EpgSourceActivity
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity
import com.fenvivan.fenvivan.playlists.XCPlaylistActivity
import common.Holder
import constraints.ConstraintsChecker
import continuations.TaskContinuation
import dbquery.SimpleQuery
import imaging.ImagingLayout
import installs.InstallationIds
import layouts.LoadingView
import loader.LoaderHost
import oaid.OaidAction
import oaid.OaidRefresher
import oaid.OaidSettings
import oaid.OaidUtil
import oaid.OpenDeviceException
import queued.LayoutTask
import queued.QueuedTask
import realtime.StreamClient
import requests.LayoutRequest
import roomdb.ObserverEntry
import roomdb.TableChangeTracker
import rpc.CallPipeline
import rpc.ListenerDispatch
import rpc.StreamRetrier
import rpc.StreamTransportState
import rpc.Subchannel
import rpc.SubchannelTask
import rpcstatus.CallStatus
import rpcstream.ClientStreamState
import rpcwrap.DelegateHolder
import screens.ProgressScreen
import sync.SyncController
import tracing.TaskTracer
import webview.WebViewHolder
import workcore.FailureResult
import workcore.RetryResult
import workcore.WorkLog
import workdb.WorkManagerCore
import java.util.ArrayDeque
import java.util.Date
import java.util.concurrent.locks.Lock

/**
 * Runnable that performs one of several small deferred actions on [target], chosen by [kind].
 */
class TaskDispatcher(
    val target: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Pairs the holder's WebView with kind 10, so running this instance destroys that WebView.
     */
    constructor(worker: WebViewHolder) : this(worker.webView, 10)

    /**
     * Checks and notifies while holding SyncController.LOCK, so no other code that locks the same
     * object can change the controller between shouldStop and notifyState(15).
     */
    private fun stopIfIdle() {
        val controller = target as SyncController
        synchronized(SyncController.LOCK) {
            if (controller.shouldStop()) {
                controller.notifyState(15)
            }
        }
    }

    /**
     * Holds the database read lock while it checks and queries. The finally block releases the
     * lock on every path, early returns included. Observers are notified only after the lock is
     * released.
     */
    private fun notifyInvalidatedTables() {
        val tracker = target as TableChangeTracker
        val readLock: Lock = tracker.database.readWriteLock.readLock()
        readLock.lock()
        val invalidatedTableIds: Set<Int> = try {
            if (!tracker.ensureInitialization()) {
                // A failed initialization ends the run with no query and no notifications.
                return
            }
            // Atomically consumes the pending flag. Only one concurrent run gets past this line,
            // and a run with no pending refresh stops here. The flag stays cleared even if the
            // later query fails.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return
            }
            // Skips the refresh while a transaction is already open on the writable database.
            if (tracker.database.openHelper().writableDatabase.inTransaction()) {
                return
            }
            val db = tracker.database.openHelper().writableDatabase
            // setTransactionSuccessful is called only after queryInvalidatedTableIds returns. If
            // it throws, endTransaction rolls back the cleanup update it may have made.
            db.beginTransaction()
            try {
                queryInvalidatedTableIds().also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        } catch (e: IllegalStateException) {
            // A query or state failure becomes an empty set, so no observer is told anything.
            emptySet()
        } catch (e: SQLiteException) {
            emptySet()
        } finally {
            readLock.unlock()
        }
        // Each observer gets the whole set. Iteration runs under the observerMap monitor, so the
        // map cannot change during the loop when other code locks the same map.
        if (invalidatedTableIds.isNotEmpty()) {
            synchronized(tracker.observerMap) {
                for (entry in tracker.observerMap) {
                    (entry.value as ObserverEntry).notifyByTableInvalidStatus(invalidatedTableIds)
                }
            }
        }
    }

    /**
     * The test-and-set runs under the client's monitor, so two concurrent runs cannot both see
     * canMakeRequest as true and start two requests.
     */
    private fun chainTaskCompletion() {
        val client = target as StreamClient
        val canRequest = synchronized(client) {
            client.canMakeRequest().also {
                if (it) {
                    client.setRequestInProgress(true)
                }
            }
        }
        if (!canRequest) {
            return
        }
        val metadata = client.metadata.getBackoffMetadata()
        val currentTimeMillis = System.currentTimeMillis()
        // While the backoff window from the stored metadata has not ended, the work is handed to
        // retryLater instead of a request being made.
        if (Date(currentTimeMillis).before(metadata.backoffEndTime)) {
            client.retryLater()
            return
        }
        val installations = client.installations as InstallationIds
        // The id and token fetches start together. whenAllComplete waits for both whether each
        // succeeds or fails, and StreamOpenContinuation receives both tasks so it can read their
        // outcomes.
        val idTask = installations.fetchId()
        val tokenTask = installations.fetchToken()
        val streamTask = Tasks.whenAllComplete(idTask, tokenTask)
            .continueWithTask(
                client.executor,
                continuations.StreamOpenContinuation(18, client, idTask, tokenTask)
            )
        // whenAllComplete is used here too, so TaskContinuation runs on the client's executor even
        // when streamTask fails.
        Tasks.whenAllComplete(streamTask)
            .continueWith(client.executor, TaskContinuation(4, client, streamTask))
    }

    /**
     * Kinds 0 to 28 are handled explicitly, and any other value falls through to the retry branch
     * at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // A null target skips the call. A RemoteException from the remote call is logged
                // and not rethrown.
                val service = target as u2bcu2e1u2c6?
                if (service != null) {
                    try {
                        service.ʾˁʴ(1)
                    } catch (e: RemoteException) {
                        AdsLog.error("#007 Could not call remote method.", e)
                    }
                }
            }

            1 -> {
                val activity = target as SrcPlaylistActivity
                // Without a views object nothing is shown. Otherwise the loading overlay gets its
                // text, becomes visible and takes focus so it receives input.
                val pb = activity.views ?: return
                ((pb.loadingLayout as LoadingView).label as TextView).setText(R.string.please_wait)
                ((pb.loadingLayout as LoadingView).container as ConstraintLayout).visibility = View.VISIBLE
                ((pb.loadingLayout as LoadingView).container as ConstraintLayout).requestFocus()
            }

            2 -> {
                val activity = target as XCPlaylistActivity
                // Shows the same loading overlay as kind 1, but reached through viewModel.
                val pb = activity.viewModel ?: return
                ((pb.loadingLayout as LoadingView).label as TextView).setText(R.string.please_wait)
                ((pb.loadingLayout as LoadingView).container as ConstraintLayout).visibility = View.VISIBLE
                ((pb.loadingLayout as LoadingView).container as ConstraintLayout).requestFocus()
            }

            3 -> {
                val fragment = target as AccountFragment
                // The progress bar is always shown when present. The message view is hidden only
                // when actionsEnabled is true.
                fragment.progressBar?.visibility = View.VISIBLE
                fragment.messageView?.let {
                    if (fragment.actionsEnabled) {
                        it.visibility = View.GONE
                    }
                }
            }

            4 -> {
                val pb = target as ProgressScreen
                ((pb.binding.progressHolder as Holder).first as ProgressBar).visibility = View.VISIBLE
            }

            5 -> {
                val worker = target as Worker
                // doWork runs synchronously on the current thread. Any Throwable is captured, so
                // the future is always completed, with either the result or the exception.
                try {
                    val result = worker.doWork()
                    worker.ᐧʿˡ.set(result)
                } catch (t: Throwable) {
                    worker.ᐧʿˡ.setException(t)
                }
            }

            6 -> {
                val worker = target as ConstraintTrackingWorker
                // The delegate's class name comes from the input data. TextUtils.isEmpty treats
                // both a missing and an empty value as no delegate, which ends in FailureResult.
                val delegateClassName = worker.inputData
                    .getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                if (TextUtils.isEmpty(delegateClassName)) {
                    WorkLog.get().error(
                        ConstraintTrackingWorker.ˊˑˉ,
                        "No worker to delegate to."
                    )
                    worker.ˏʲˇ.set(FailureResult())
                } else {
                    worker.ˊʴˡ = worker.workerFactory.ʳˋˑ(
                        worker.applicationContext, delegateClassName, worker.ᐧʿˡ
                    )
                    // When the factory cannot build the named worker, the result is also
                    // FailureResult.
                    if (worker.ˊʴˡ == null) {
                        WorkLog.get().debug(
                            ConstraintTrackingWorker.ˊˑˉ,
                            "No worker to delegate to."
                        )
                        worker.ˏʲˇ.set(FailureResult())
                    } else {
                        val workSpec = WorkManagerCore.getInstance(worker.applicationContext)
                            .database.specDao().findById(worker.id.toString())
                        // Without a stored WorkSpec for this worker's id there is nothing to
                        // track, so the work fails.
                        if (workSpec == null) {
                            worker.ˏʲˇ.set(FailureResult())
                        } else {
                            val constraintTracker = ConstraintsChecker(
                                worker.applicationContext, worker.taskExecutor, worker
                            )
                            // Tracks constraints for this single spec, then asks whether all of
                            // them are met for the same id.
                            constraintTracker.track(listOf(workSpec))
                            if (constraintTracker.areAllConstraintsMet(worker.id.toString())) {
                                WorkLog.get().debug(
                                    ConstraintTrackingWorker.ˊˑˉ,
                                    "Constraints met for delegate $delegateClassName"
                                )
                                try {
                                    val innerFuture: ListenableFuture<*> = worker.ˊʴˡ!!.startWork()
                                    // The delegate's future is observed through a listener on the
                                    // background executor, which receives both the worker and
                                    // innerFuture.
                                    innerFuture.addListener(
                                        androidx.media3.session.legacy.u2c7u2c9u2ce(
                                            19,
                                            worker,
                                            innerFuture
                                        ),
                                        worker.backgroundExecutor
                                    )
                                } catch (throwable: Throwable) {
                                    WorkLog.get().debugWithError(
                                        ConstraintTrackingWorker.ˊˑˉ,
                                        "Delegated worker $delegateClassName threw exception in startWork.",
                                        throwable
                                    )
                                    // Under the worker's lock, a startWork exception becomes
                                    // RetryResult when ᐧˏʳ is set, and FailureResult otherwise.
                                    synchronized(worker.יˉˁ) {
                                        if (worker.ᐧˏʳ) {
                                            WorkLog.get().debug(
                                                ConstraintTrackingWorker.ˊˑˉ,
                                                "Constraints were unmet, Retrying."
                                            )
                                            worker.ˏʲˇ.set(RetryResult())
                                        } else {
                                            worker.ˏʲˇ.set(FailureResult())
                                        }
                                    }
                                }
                            } else {
                                WorkLog.get().debug(
                                    ConstraintTrackingWorker.ˊˑˉ,
                                    "Constraints not met for delegate $delegateClassName. Requesting retry."
                                )
                                // Unmet constraints never start the delegate and always request a
                                // retry.
                                worker.ˏʲˇ.set(RetryResult())
                            }
                        }
                    }
                }
            }

            7 -> {
                val sheet = target as androidx.media3.session.u2e1u2b9u2bd
                sheet.ʲʴʾ = false
                val behavior = sheet.ˆיʾ as BottomSheetBehavior<*>
                val stateSettling = behavior.ˇˈˌ
                // The settling path is tried first. The branch that calls ʲʴי runs only when there
                // is no settling helper or it reports no further settling, and ᐧˈˆ equals 2.
                if (stateSettling != null && stateSettling.continueSettling()) {
                    sheet.ʾˁʴ(sheet.ʾˁʴ)
                } else if (behavior.ᐧˈˆ == 2) {
                    behavior.ʲʴי(sheet.ʾˁʴ)
                }
            }

            8 -> (target as ImagingLayout).refresh(false)
            9 -> stopIfIdle()
            10 -> (target as WebView).destroy()
            11 -> notifyInvalidatedTables()
            12 -> {
                val baseCookies = (target as LayoutRequest).layout
                val cookieDao = baseCookies.label as SerialQueue
                // The task is appended to the queue's pending deque with the queue as its owner.
                // scheduleNext is called only when no task is active, so a running task is never
                // displaced and the new one waits its turn.
                val cookieData: QueuedTask = LayoutTask(baseCookies).apply { owner = cookieDao }
                (cookieDao.pending as ArrayDeque<QueuedTask>).add(cookieData)
                if (cookieDao.active == null) {
                    cookieDao.scheduleNext()
                }
            }

            13 -> {
                val activity = target as EpgSourceActivity
                // Shows the same loading overlay as kinds 1 and 2, through the activity's binding.
                val pb = activity.binding ?: return
                ((pb.loadingLayout as LoadingView).label as TextView).setText(R.string.please_wait)
                ((pb.loadingLayout as LoadingView).container as ConstraintLayout).visibility = View.VISIBLE
                ((pb.loadingLayout as LoadingView).container as ConstraintLayout).requestFocus()
            }

            14 -> (target as LoaderHost).onLoaderReleased()
            15 -> {
                val holder = target as Holder
                // An exception thrown by the listener is logged with the BillingClient tag and not
                // propagated.
                try {
                    (holder.second as BillingClientCore).stateListener.onBillingServiceDisconnected()
                } catch (t: Throwable) {
                    u2c0u2c8u2e1.ʽˇʾ(
                        "BillingClient",
                        "Exception calling onBillingServiceDisconnected.",
                        t
                    )
                }
            }

            16 -> {
                val connection = target as BillingConnection
                val client = connection.client
                // The connection state is reset before the timeout is logged with code 24 and the
                // current attempt. The same SETUP_TIMEOUT status is then delivered to the
                // connection.
                client.setConnectionState(0)
                val status = BillingResults.SETUP_TIMEOUT
                client.logResult(24, connection.attempt, status)
                connection.deliverResult(status)
            }

            17 -> chainTaskCompletion()
            18 -> (target as BaseWebActivity).b()
            19 -> {
                val activity: BaseWebActivity = target as PpsAdActivity
                nt.b("InjectableBaseWebActivity", "inject portraitInfo.")
                // The script looks for ContentInjectJs on the window, then on the contentWindow of
                // the policyFrame iframe. It calls injectContent only if one of them exists, so a
                // page without that object does nothing.
                activity.ˡˏˎ.loadUrl(
                    "javascript:var __injectJs;" +
                            "if(window.ContentInjectJs){" +
                            "__injectJs = window.ContentInjectJs;" +
                            "} else {" +
                            "var iframe = document.getElementById(\"policyFrame\");" +
                            "if(iframe && iframe.contentWindow.ContentInjectJs){" +
                            "__injectJs = iframe.contentWindow.ContentInjectJs;" +
                            "}" +
                            "}" +
                            "if(__injectJs) {" +
                            "__injectJs.injectContent(" +
                            "JSON.stringify(" + null + ")" +
                            ");" +
                            "}"
                )
            }

            20 -> {
                val activity = target as OaidRefresher
                try {
                    // On OpenDeviceException the view keeps its previous text and only a log line
                    // is written.
                    val oaid = OaidUtil.getOaid(activity.owner)
                    activity.owner.oaidView.text = oaid
                } catch (e: OpenDeviceException) {
                    nt.d("OAIDMoreSettingActivity", "update oaid PpsOpenDeviceException")
                }
            }

            21 -> {
                val provider = target as OaidDataProvider
                try {
                    // Builds the statistics request with the event name, source, current time and
                    // OAID. It is serialized through cb.b and sent with code 4 before
                    // xpService.b() is called.
                    val request = ApiStatisticsReq().apply {
                        b("clickHmsNext")
                        a("ppskit")
                        a(System.currentTimeMillis())
                        e(OaidUtil.getOaid(provider.ᵔיʾ))
                    }
                    val xpService: xp = vm(provider.ᵔיʾ)
                    xpService.a(4, cb.b(request))
                    xpService.b()
                } catch (e: RuntimeException) {
                    nt.c("OaidDataProvider", "reportClickHmsNext RuntimeException")
                } catch (e: Exception) {
                    nt.d("OaidDataProvider", "reportClickHmsNext meets exception")
                }
            }

            22 -> (target as OaidAction).perform()
            23 -> {
                try {
                    nt.a("OaidSettingsUtil", "write NIL_UUID")
                    (target as Context?)?.contentResolver?.let {
                        OaidSettings.write(it, "00000000-0000-0000-0000-000000000000", true.toString())
                    }
                } catch (t: Throwable) {
                    u2e1u2cau2d1.ʽʾˡ(t, "exception happen ", "OaidSettingsUtil")
                }
            }

            24 -> {
                val motionLayout = target as MotionLayout
                motionLayout.ˋיˉ.ʳˋˑ()
            }

            25 -> {
                val state = target as StreamTransportState
                // Tracing starts before the delivery. Any Throwable, including one from tracing,
                // is routed to onDeframeFailure, which requires the state to be a
                // ClientStreamState.
                try {
                    TaskTracer.traceTask()
                    TaskTracer.NOOP_SCOPE.use {
                        val db = state.deframer
                        // A closed deframer is left alone. Otherwise one more pending delivery is
                        // counted before deliver() runs, for example 0 becomes 1.
                        if (!db.isClosed) {
                            db.pendingDeliveries = db.pendingDeliveries + 1L
                            db.deliver()
                        }
                    }
                } catch (t: Throwable) {
                    (state as ClientStreamState).onDeframeFailure(t)
                }
            }

            26 -> (target as ListenerDispatch).listener.onReady()
            27 -> {
                val pipelineCall = target as u2c7u2cfu2bf
                val pipeline = pipelineCall.ᵔיʾ as CallPipeline
                pipeline.runPending()
            }

            28 -> {
                val call = target as SubchannelTask
                val pipeline = call.subchannel as Subchannel
                // The transport is read into a local before both pending fields are cleared. The
                // subchannel then no longer holds a pending shutdown, while this branch still
                // shuts that transport down with an UNAVAILABLE status.
                val transport = pipeline.pendingShutdownTransport
                pipeline.pendingShutdownTask = null
                pipeline.pendingShutdownTransport = null
                transport.shutdown(
                    CallStatus.UNAVAILABLE.withDescription(
                        "InternalSubchannel closed transport due to address change"
                    )
                )
            }

            else -> {
                ((target as DelegateHolder).delegate as StreamRetrier).retry()
            }
        }
    }

    /**
     * Collects column 0 of every row flagged invalidated = 1 into a set, so duplicate ids
     * collapse. The cursor is closed by use. For example, rows with ids 3, 7 and 3 give {3, 7} and
     * trigger the cleanup statement, while no rows give an empty set and no update.
     */
    fun queryInvalidatedTableIds(): Set<Int> {
        val db = target as TableChangeTracker
        val invalidatedTableIds = buildSet {
            db.database.query(
                SimpleQuery("SELECT * FROM room_table_modification_log " +
                        "WHERE invalidated = 1;"),
                null
            ).use {
                while (it.moveToNext()) {
                    add(it.getInt(0))
                }
            }
        }
        if (invalidatedTableIds.isNotEmpty()) {
            // checkNotNull throws IllegalStateException when there is no cleanup statement. When
            // called from notifyInvalidatedTables, that exception is caught there and becomes an
            // empty set with the transaction rolled back.
            checkNotNull(db.cleanupStatement)
            val statement = db.cleanupStatement
            requireNotNull(statement)
            // The cleanup runs only when at least one invalidated id was read. It runs inside the
            // caller's transaction, so it commits together with the read.
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }
}
