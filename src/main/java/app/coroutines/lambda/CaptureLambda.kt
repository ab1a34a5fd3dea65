/*
 * Dispatches on caseIndex to one of eleven unrelated one-argument behaviours, each built from two
 * captured values and, for several cases, the invocation argument. The cases cover registering and
 * removing callbacks and listeners, pushing content into a lifecycle-bound composition, creating
 * and caching typefaces, signalling a channel when a file name matches, failing the queued updates
 * of a closed actor channel, completing a future from a deferred, and reapplying the locale after
 * a configuration change. Cases share no state with each other. The captured values must have the
 * types the chosen branch casts to, or the cast throws ClassCastException.
 */
package app.coroutines.lambda

import app.bridge.ChannelDao
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import android.view.Choreographer
import androidx.fragment.app.u2ccu2cbu5d9
import androidx.lifecycle.Lifecycle
import androidx.mediarouter.media.u2cbu2c1u2bb
import app.core.util.ObjectHolder
import app.fonts.callbacks.Episode
import app.fonts.callbacks.Factory
import app.fonts.callbacks.Owner
import app.fonts.callbacks.Value
import channels.Block
import channels.Channel
import channels.ChannelSymbols
import channels.Closed
import channels.Marker
import channels.ResultBox
import channels.Segment
import collect.ComposableBlock
import com.google.android.gms.internal.ads.u2d1u2c1u2c9
import com.fenvivan.fenvivan.PlayerApplication
import contexts.Key
import coroutines.BlockingRunner
import coroutines.DeferredValue
import coroutines.Waiter
import datastore.Actor
import datastore.UpdateMessage
import futures.ResultCompleter
import locales.LocaleUtils
import runtime.RuntimeErrors
import settings.Store
import viewmodel.PlaylistViewModel
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * caseIndex picks the branch in invoke; capturedA and capturedB are fixed at construction and
 * reinterpreted per branch, so one class serves many call sites.
 */
class CaptureLambda(
    val caseIndex: Int,
    val capturedA: Any?,
    val capturedB: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Cases 0 and 1 return a registration handle, case 5 returns a Value wrapping a typeface, and
     * every other case returns Unit.
     */
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val context = capturedA as Context
                val appContext = context.applicationContext
                val wrapper = capturedB as ContextCallbacks
                // Callbacks go on the application context, while the handle keeps the original
                // context; the trailing index tells the handle which wrapper kind it holds.
                appContext.registerComponentCallbacks(wrapper)
                return CallbacksRegistration(context, wrapper, 0)
            }
            1 -> {
                val context = capturedA as Context
                val appContext = context.applicationContext
                val wrapper = capturedB as AppContextCallbacks
                appContext.registerComponentCallbacks(wrapper)
                return CallbacksRegistration(context, wrapper, 1)
            }
            2 -> {
                val holder = capturedA as Holder
                val listener = capturedB as Listener
                // Removal happens under holder.lock so it cannot race with other code that adds to
                // or walks the same listener collection.
                synchronized(holder.lock) { holder.listeners.remove(listener) }
                return Unit
            }
            3 -> {
                val choreographer = (capturedA as HideIndicatorRunnable).choreographer as Choreographer
                choreographer.removeFrameCallback(capturedB as Listener)
                return Unit
            }
            4 -> {
                val owner = it as AppSettings
                val debugListener = capturedB as Function2<*, *, *>
                val holder = capturedA as DispatchHolder
                // Once the holder is disposed the call does nothing, so late lifecycle callbacks
                // cannot revive it.
                if (!holder.disposed) {
                    val lifecycle = owner.scope.lifecycle
                    // The latest content is stored even when it is not registered now, so it is on
                    // hand later.
                    holder.lastContent = debugListener
                    // On the first call the holder only attaches itself as a lifecycle observer;
                    // content is registered only on later calls while the lifecycle is at least
                    // CREATED.
                    if (holder.lifecycle == null) {
                        holder.lifecycle = lifecycle
                        lifecycle.addObserver(holder)
                    } else if (lifecycle.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val otherComposition = holder.composition
                        val content = ContentLambda(holder, debugListener, 1)
                        val wrapper = ComposableBlock(-2000640158, true, content)
                        var loadImmediately: Boolean
                        // State is read and reset under the composition lock: a state of 1 becomes
                        // 0 and sets loadImmediately, so the check below passes for it.
                        synchronized(otherComposition.lock) {
                            loadImmediately = otherComposition.state == 1
                            if (loadImmediately) otherComposition.state = 0
                        }
                        val state = otherComposition.state
                        // After the reset any nonzero state raises an error whose message matches
                        // that state, for example 3 when the composition is disposed.
                        if (state != 0) RuntimeErrors.immediateError(
                            when (state) {
                                1 -> "The composition should be activated before setting content."
                                2 -> "A previous pausable composition for this composition was cancelled. This composition must be disposed."
                                3 -> "The composition is disposed"
                                else -> ""
                            }
                        )
                        if (loadImmediately) {
                            val record = otherComposition.record
                            // Registration runs with count 100 and active set; if the flag is set
                            // afterwards or count was changed, the error below is raised, and then
                            // count and active are reset to -1 and false.
                            record.count = 100
                            record.active = true
                            otherComposition.register(wrapper)
                            if (record.flag || record.count != 100) {
                                RuntimeErrors.runtimeError("Cannot disable reuse from root if it was caused by other groups")
                            }
                            record.count = -1
                            record.active = false
                        } else {
                            otherComposition.register(wrapper)
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val cache = capturedA as Owner
                val this_ = capturedB as Episode
                // The factory builds the typeface from the episode's family and style, and the
                // result is wrapped so case 6 can decide whether to cache it.
                val typeface: Typeface = (cache.helper.factory as Factory).create(this_.family, this_.style)
                return Value(typeface)
            }
            6 -> {
                val result = it as Value
                val other = capturedA as ObjectHolder
                val lock = other.second
                val this_ = capturedB as Episode
                // Under the holder's lock a cacheable result is stored keyed by the episode;
                // otherwise any earlier entry for that key is removed.
                synchronized(lock) {
                    if (result.cacheable) (other.first as MutableMap<Any?, Any?>).put(this_, result)
                    else (other.first as MutableMap<Any?, Any?>).remove(this_)
                }
                return Unit
            }
            7 -> {
                val unitInstance = Unit
                // Only a string equal to the file's name triggers a send; any other input returns
                // Unit without touching the channel.
                if ((it as String) == (capturedA as File).name) {
                    val channel = capturedB as Block
                    val producer = channel.collect(unitInstance)
                    // A Marker result means the immediate attempt did not finish, so the value is
                    // delivered by blocking until the call completes.
                    if (producer !is Marker) {
                        producer as Unit
                    } else {
                        // Immediate send failed: fall back to a blocking send
                        val call = u2d1u2c1u2c9(channel, null, 18)
                        (BlockingRunner.runBlocking(Key.value, call) as ResultBox).value
                    }
                }
                return unitInstance
            }
            8 -> {
                val unitInstance = Unit
                val cause = it as Throwable?
                (capturedA as u2ccu2cbu5d9).invoke(cause)
                val channel = (capturedB as Actor).sender as Channel
                channel.close(cause, false)
                var delivered: Unit?
                // Drain the remaining queued messages, failing each one
                do {
                    var waiter: Any? = ResultBox.failed
                    val headUpdater = Channel.head
                    val head = headUpdater.get(channel)
                    val tailUpdater = Channel.tail
                    val tail = tailUpdater.get(channel)
                    if (channel.isClosed(tail, true)) {
                        waiter = Closed(channel.closeCause())
                    } else if (head < (tail and 0xfffffffffffffffL)) {
                        val interrupted = ChannelSymbols.interrupted
                        var segment = Channel.segment.get(channel) as Segment
                        while (true) {
                            if (channel.isClosed(tailUpdater.get(channel), true)) {
                                waiter = Closed(channel.closeCause())
                                break
                            }
                            // Claiming an index advances head; with a segment size of 32, index 70
                            // maps to segment 2, cell 6.
                            val andIncrement = headUpdater.getAndIncrement(channel)
                            val size = ChannelSymbols.size
                            val segmentId = andIncrement / size
                            val indexInSegment = (andIncrement % size).toInt()
                            if (segment.id != segmentId) {
                                val findSegment = channel.findSegment(
                                    segmentId,
                                    segment
                                )
                                // When the segment for that id is missing, the loop retries, and
                                // the next pass claims a fresh index.
                                if (findSegment == null) continue
                                else segment = findSegment
                            }
                            val updateCellSend =
                                channel.updateCellSend(
                                    segment,
                                    indexInSegment,
                                    andIncrement,
                                    interrupted
                                )
                            // A suspended cell means no element is there: cancellation is
                            // registered, the index is skipped and the segment cleaned, and waiter
                            // stays failed, which ends the drain.
                            if (updateCellSend === ChannelSymbols.suspended) {
                                (interrupted as? Waiter)?.registerCancellation(segment, indexInSegment)
                                channel.skip(andIncrement)
                                segment.clean()
                                break
                            }
                            if (updateCellSend === ChannelSymbols.closed) {
                                // A closed cell is skipped; its slot is marked cleaned only when
                                // its index is below the receivers counter.
                                if (andIncrement < channel.receiversCounter()) segment
                                    .onSlotCleaned()
                                continue
                            }
                            if (updateCellSend === ChannelSymbols.illegal) {
                                throw IllegalStateException("unexpected")
                            }
                            // Any other cell result is the stored element itself, taken as this
                            // pass's message.
                            segment.onSlotCleaned()
                            waiter = updateCellSend
                            break
                        }
                    }
                    delivered = null
                    // Marker values such as the failed default mean nothing was taken this pass.
                    if (waiter is Marker) waiter = null
                    if (waiter != null) {
                        (waiter as UpdateMessage).ack
                            .completeExceptionally(
                                cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                            )
                        delivered = unitInstance
                    }
                } while (delivered != null)
                return unitInstance
            }
            9 -> {
                val error = it as Throwable?
                val completer = capturedA as ResultCompleter
                // A null error means the deferred finished normally, so its completed value is
                // handed to the completer.
                if (error != null) {
                    if (error is CancellationException) {
                        // Cancellation marks the completer as attempted and cancels the underlying
                        // future; its references are cleared only if that cancel succeeds.
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        // Failures other than cancellation are passed on to the completer as
                        // exceptions.
                        completer.setException(error)
                    }
                } else {
                    completer.set((capturedB as DeferredValue).getCompletedValue())
                }
                return Unit
            }
            else -> {
                val configuration = it as Configuration
                val captured = capturedA as Store
                val activity = capturedB as PlayerApplication
                // The value derived from the new configuration is stored before either branch
                // runs, so both see it.
                captured.value = LocaleUtils.convert(configuration)
                val prefs = captured.prefs
                // With the preference on (default off), the stored system-derived value is
                // applied; otherwise the saved locale is applied.
                if ((prefs.prefs as SharedPreferences).getBoolean("follow_system_locale_key", false)) {
                    captured.apply(activity, captured.value)
                } else {
                    val locale: Locale = prefs.locale()
                    PlaylistViewModel.apply(activity, locale)
                    val applicationContext = activity.applicationContext
                    // The application context gets the locale only when it is a different object,
                    // so the same context is not updated twice.
                    if (applicationContext !== activity) {
                        PlaylistViewModel.apply(applicationContext, locale)
                    }
                }
                return Unit
            }
        }
    }
}
