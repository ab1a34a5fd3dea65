/*
 * Holds one integer kind and one untyped payload, and implements several unrelated callback
 * interfaces around that pair. Each constructor picks what goes into payload, and each method
 * casts payload with an unchecked `as` to the type it expects. A method can therefore only be
 * called on an instance built with a matching payload; any other payload makes the cast throw
 * ClassCastException. Some methods also change payload in place (addToList creates its map
 * lazily), so their state lives in that one field.
 */
package app.holder

import android.content.ComponentName
import android.os.Bundle
import android.os.Parcel
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.u2c1u2cfu2bc
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.u2bfu2c9u2cf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.session.u2cbu1d54u2c1
import androidx.viewpager2.widget.ViewPager2
import app.analytics.Analytics
import app.analytics.AnalyticsImpl
import app.collect.Empty
import app.collect.EntryMap
import app.collect.EntrySetView
import app.collect.ListBuilder
import app.collect.Lists
import app.collect.Preconditions
import app.collect.Snapshot
import app.collect.Value
import app.collection.LongBuffer
import app.command.PageCommand
import app.encoding.Encoder
import app.errors.ErrorHelper
import app.events.EventReceiver
import app.init.InitializerBlock
import app.json.ViewJson
import app.lifecycle.Initializer
import app.lifecycle.InitializerFactory
import app.media.EntryGroup
import app.media.Loadable
import app.media.PeriodCallback
import app.observer.CompletionObserver
import app.pager.PagerHolder
import app.playback.Holder
import app.reflect.Names
import app.remote.AppSettings
import app.remote.RequestHolder
import app.request.Request
import app.signin.Callback
import app.signin.Helper
import app.signin.Stub
import app.signin.Wrapper
import app.state.StateSource
import app.state.StateValue
import app.subscription.Subscription
import app.trace.Trace
import app.track.Entry
import app.util.DeviceUtils
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.common.api.internal.u2beu2bbu2b3
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity
import org.json.JSONObject
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.logging.Level

/**
 * Every interface method below reads its working object from payload and not from its own
 * arguments, so the same class serves many roles depending on how it was constructed.
 */
class TaggedHolder : u2bfu2c9u2cf, MenuBuilder.Callback, CompletionObserver, Continuation<Any?, Any?>, PeriodCallback,
    EventReceiver, u2beu2bbu2b3, StateSource, PageCommand {

    companion object {

        /**
         * Volatile makes a write to this reference visible to other threads without locking.
         */
        @Volatile
        @JvmField
        var sharedInstance: TaggedHolder? = null
    }

    /**
     * toString checks this against 6; two constructors ignore their argument and fix it at 25 or
     * 10.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable: addToList replaces a null payload with a fresh EntryMap.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The byte argument is never read. Kind 20 gets a two-slot IntArray for locationJson, 27 an
     * insertion-ordered map for addInitializer, 28 a HashMap for putBoxedEntries, and any other
     * kind a HashSet for snapshotSet.
     */
    constructor(i: Int, b: Byte) {
        kind = i
        payload = when (i) {
            20   -> IntArray(2)
            27   -> LinkedHashMap<Any, Any>()
            28   -> HashMap<Any, Any>()
            else -> HashSet<Any>()
        }
    }

    /**
     * Stores the given value as payload unchanged; null is accepted and only fails later at a
     * cast.
     */
    constructor(value: Any?, i: Int) {
        kind = i
        payload = value
    }

    /**
     * The middle argument is ignored.
     */
    constructor(i: Int, unused: Any?, value: Any?) {
        kind = i
        payload = value
    }

    /**
     * Kind is always 25 whatever i is; i only goes into the wrapped StateValue.
     */
    constructor(i: Int) {
        kind = 25
        payload = androidx.compose.runtime.u2cbu2ccu2bf.ᵔʻˏ(StateValue(i))
    }

    /**
     * Builds a LongBuffer holding a copy of the given values, or an empty buffer of capacity 16
     * when the array is null.
     */
    constructor(values: LongArray?) {
        kind = 10
        val holder: LongBuffer
        if (values != null) {
            // Copies first, so later changes to the caller's array do not reach the buffer.
            val ls = values.copyOf()
            holder = LongBuffer(ls.size)
            // The current size is the insertion point, so the values are appended after any
            // existing content.
            val i = holder.size
            if (i >= 0) {
                if (ls.isNotEmpty()) {
                    // Capacity grows to the larger of the exact need and 1.5 times the old
                    // capacity: with capacity 4, size 0 and 10 values, required is 10 and 4*3/2 is
                    // 6, so the array becomes length 10.
                    val required = ls.size + i
                    val current = holder.data
                    if (current.size < required) {
                        holder.data = java.util.Arrays.copyOf(current, maxOf(required, current.size * 3 / 2))
                    }
                    val ls2 = holder.data
                    val end = holder.size
                    if (i != end) {
                        // Shift the existing tail to make room for the inserted values.
                        ls2.copyInto(ls2, ls.size + i, i, end)
                    }
                    ls.copyInto(ls2, i, 0, ls.size)
                    holder.size += ls.size
                }
            } else {
                // Reached only when the buffer reports a negative size.
                ErrorHelper.throwIndexOutOfBounds("")
            }
        } else {
            holder = LongBuffer(16)
        }
        payload = holder
    }

    /**
     * Payload stays null, so every method that casts it will fail on this instance.
     */
    constructor(c: Char, i: Int) {
        kind = i
    }

    /**
     * Builds the path as "/" plus the first element of the holder's kind pair; a non-null query is
     * encoded and appended after "?", and the holder's flag is set. For example, a first element
     * "sync" gives "/sync?" followed by the encoded bytes.
     */
    fun dispatchRequest(request: Request, query: ByteArray?) {
        Trace.begin()
        var s = "/" + ((payload as RequestHolder).kind.first as String)
        if (query != null) {
            (payload as RequestHolder).flag = true
            s = s + "?" + Encoder.shared.encode(query)
        }
        val mgr = payload as RequestHolder
        // Holding the channel's lock keeps sends on one channel from interleaving.
        synchronized(mgr.channel.lock) {
            AppSettings.send(mgr.channel, request, s)
        }
    }

    /**
     * Acts as a countdown: each call decrements count, and only a call that leaves it at zero or
     * below builds the result. With count 3, the first two calls return early and the third builds
     * it.
     */
    fun rebuildIndex() {
        val holder  = payload as Holder
        val remaining = --holder.count
        if (remaining > 0) {
            return
        }
        // The first pass sums group sizes so the array is sized exactly; the second copies entries
        // in item order, then in group order.
        var count = 0
        for (x in holder.items) {
            x.prepare()
            count += x.group.size
        }
        val entries = arrayOfNulls<Entry>(count)
        var idx = 0
        for (j in holder.items) {
            j.prepare()
            for (entryIdx in 0 until j.group.size) {
                j.prepare()
                entries[idx] = j.group[entryIdx]
                idx++
            }
        }
        holder.result = EntryGroup(entries)
        // The callback receives the holder itself, with result already set.
        holder.callback.onResult(holder)
    }

    /**
     * Appends value to the list under key, creating the map and then a list with initial capacity
     * 4 on first use; repeated values for one key are all kept, in insertion order.
     */
    fun addToList(key: String, value: String) {
        Preconditions.checkNotNull(key, value)
        var map = payload as EntryMap?
        if (map == null) {
            map = EntryMap.create()
            payload = map
        }
        var list = map[key] as ListBuilder?
        if (list == null) {
            list = Lists.builderWithCapacity(4)
            var map = payload as EntryMap?
            if (map == null) {
                map = EntryMap.create()
                payload = map
            }
            map.put(key, list)
        }
        list.add(value)
    }

    /**
     * The cleanup timestamp is reset to 0. The queued progress runnable is removed before the
     * overlay goes GONE, so it cannot run afterwards.
     */
    override fun finishAfterCleanup() {
        val prefsStore = app.prefs.AppPrefs.prefs
        prefsStore.encode("LAST_MMKV_CLEANUP", 0L)
        val activity = payload as SrcPlaylistActivity
        activity.mainHandler.removeCallbacks(activity.progressRunnable)
        val viewsHolder = activity.views
        val progressView = viewsHolder.loadingLayout
        val progressLayout = progressView.container as ConstraintLayout
        progressLayout.visibility = View.GONE
        // The activity finishes only after the overlay is hidden and the pending runnable is
        // removed.
        activity.finish()
    }

    /**
     * Keys are unique: a second initializer for the same clazz throws IllegalArgumentException and
     * leaves the map unchanged.
     */
    fun addInitializer(clazz: kotlin.jvm.internal.u1d54u2c8u2c9, initializer: InitializerBlock) {
        val activity = payload as LinkedHashMap<Any, Initializer>
        if (activity.containsKey(clazz)) {
            throw IllegalArgumentException(
                "A `initializer` with the same `clazz` has already been added: " + Names.name(clazz) + "."
            )
        }
        activity[clazz] = Initializer(clazz, initializer)
    }

    /**
     * Because payload is a LinkedHashMap, the array keeps the order in which initializers were
     * added.
     */
    fun toInitializerArray(): InitializerFactory {
        val activity = payload as LinkedHashMap<Any, Initializer>
        return InitializerFactory(*activity.values.toTypedArray())
    }

    /**
     * Reads the task's Bundle in a fixed priority: registration_id, then unregistered, then error.
     * The error value "RST" becomes INSTANCE_ID_RESET, any other error becomes an IOException with
     * that text, and a missing bundle or no keys gives SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        val registrationId = result!!.getString("registration_id")
        if (registrationId != null) {
            return registrationId
        }
        val label = result!!.getString("unregistered")
        if (label != null) {
            return label
        }
        val error = result!!.getString("error")
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * Freezes the addToList map into a Snapshot; a null or empty map yields Empty.EMPTY.
     */
    fun getSnapshot(): Snapshot {
        val triples = payload as EntryMap?
        return if (triples == null) {
            Empty.EMPTY
        } else {
            val set = triples.entries
            if (set.isEmpty()) {
                Empty.EMPTY
            } else {
                val builder = u2cbu1d54u2c1((set as EntrySetView).backing.size, 13)
                var totalCapacity = 0
                for (mEntry in set) {
                    val key = mEntry.key
                    val listArray = (mEntry.value as Value).get()
                    builder.ˁᐧˎ(key, listArray)
                    // Counts all values across keys: {a:[x,y], b:[z]} gives 3.
                    totalCapacity += listArray.size
                }
                Snapshot(builder.ʳˋˑ(true), totalCapacity)
            }
        }
    }

    override fun toString(): String {
        // Only kind 6 carries a ComponentName; every other kind uses the default Object text.
        if (kind != 6) {
            return super.toString()
        }
        return "ProviderMetadata{ componentName=" + (payload as ComponentName).flattenToShortString() + " }"
    }

    /**
     * Parcel order matters because the receiver reads fields in write order: interface token, then
     * the binder wrapping the completion source, then the sign-in request.
     */
    override fun accept(client: Any?, source: Any?) {
        val beginSignInRequest = payload as BeginSignInRequest
        val callback = client as Callback
        val taskCompletionSource = source as TaskCompletionSource<*>
        val wrapper2 = Wrapper(1, taskCompletionSource)
        val stub = callback.getService() as Stub
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken(stub.ˡˏˎ)
        obtain.writeStrongBinder(wrapper2)
        Helper.writeParcelable(obtain, beginSignInRequest)
        stub.ʴʻʳ(obtain, 1)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val actionBar = payload as u2c1u2cfu2bc
        val callback = actionBar.ˊʾˌ
        if (!actionBar.ˆיʾ.ʳˋˑ.ʽʾˡ()) {
            // The panel is reported opened only if the callback agrees to prepare it; otherwise
            // nothing further is signalled.
            if (callback!!.onPreparePanel(0, null as View?, menu)) {
                callback.onMenuOpened(108, menu)
                return
            } else {
                return
            }
        } else {
            callback.onPanelClosed(108, menu)
            return
        }
    }

    /**
     * Always false, so no item selection is handled here.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    fun snapshotSet(): Set<*> {
        // The lock covers only the wrapping. The returned set is a read-only live view, so later
        // changes to the set show through it and iterating it is not synchronized.
        synchronized(payload as HashSet<*>) {
            return Collections.unmodifiableSet(payload as HashSet<*>)
        }
    }

    /**
     * Adds each subscription to the activity's list.
     */
    override fun onSubscribe(subscription: Subscription) {
        (payload as SrcPlaylistActivity).subscriptions.add(subscription)
    }

    /**
     * Hides the loading overlay first, then logs. If the localized message equals the
     * playlist_already_exists string, it clears the playlist and shows that text; any other error
     * is reported and shown as the generic error text with code "12011".
     */
    override fun onError(e: Throwable) {
        val playlistActivity = payload as SrcPlaylistActivity
        playlistActivity.mainHandler.removeCallbacks(playlistActivity.progressRunnable)
        val viewsHolder = playlistActivity.views
        val progressLayout = viewsHolder.loadingLayout
        val constraintLayout = progressLayout.container as ConstraintLayout
        constraintLayout.visibility = View.GONE
        SrcPlaylistActivity.LOG.log(Level.WARNING, e.message, e)
        val message = DeviceUtils.safeString(e.localizedMessage)
        if (message == playlistActivity.getString(com.apex.io.R.string.playlist_already_exists)) {
            playlistActivity.playlist = null
            DeviceUtils.showMessage(
                playlistActivity,
                1,
                playlistActivity.getString(com.apex.io.R.string.playlist_already_exists)
            )
        } else {
            app.logging.Logger.getInstance().report(e)
            DeviceUtils.showMessage(
                playlistActivity, 1,
                playlistActivity.getString(
                    com.apex.io.R.string.error_something_went_wrong_code,
                    "12011"
                )
            )
        }
    }

    /**
     * The loaded item is ignored; the callback gets the holder.
     */
    override fun onBitmap(item: Loadable) {
        (payload as Holder).callback.onBitmap(payload as Holder)
    }

    /**
     * Copies entries into the payload map: null, boxed primitives, String and their boxed arrays
     * pass through, and primitive arrays are boxed, so IntArray [1,2] becomes Array<Int> [1,2].
     * Any other type, such as Short, throws, and the entries already copied stay in the map.
     */
    fun putBoxedEntries(map: HashMap<*, *>) {
        for (entry in map.entries) {
            // A non-String key fails this cast.
            val key = entry.key as String
            val value = entry.value
            val map = payload as HashMap<String, Any?>
            if (value == null) {
                map[key] = null
            } else {
                val type = value.javaClass
                val passThrough = type == Boolean::class.javaObjectType || type == Byte::class.javaObjectType ||
                        type == Int::class.javaObjectType || type == Long::class.javaObjectType ||
                        type == Float::class.javaObjectType || type == Double::class.javaObjectType ||
                        type == String::class.java || type == Array<Boolean>::class.java ||
                        type == Array<Byte>::class.java || type == Array<Int>::class.java ||
                        type == Array<Long>::class.java || type == Array<Float>::class.java ||
                        type == Array<Double>::class.java || type == Array<String>::class.java
                if (passThrough) {
                    map[key] = value
                } else {
                    // Primitive arrays are stored as their boxed counterparts.
                    if (value is BooleanArray) {
                        map[key] = value.toTypedArray()
                    } else if (value is ByteArray) {
                        map[key] = value.toTypedArray()
                    } else if (value is IntArray) {
                        map[key] = value.toTypedArray()
                    } else if (value is LongArray) {
                        map[key] = value.toTypedArray()
                    } else if (value is FloatArray) {
                        map[key] = value.toTypedArray()
                    } else if (value is DoubleArray) {
                        map[key] = value.toTypedArray()
                    } else {
                        throw IllegalArgumentException("Key $key has invalid type $type")
                    }
                }
            }
        }
    }

    override fun onViewPagerPage(view: View): Boolean {
        val holder = payload as PagerHolder
        // Targets one page past the current page of the view passed in.
        val currentItem = (view as ViewPager2).currentItem + 1
        val viewPagerObj = holder.pager as ViewPager2
        // When user input is disabled, no page change is made, yet true is still returned.
        if (viewPagerObj.isUserInputEnabled) {
            viewPagerObj.ʾˁʴ(currentItem)
        }
        return true
    }

    override fun onEvent(bundle: Bundle) {
        // Each event bundle is logged with the same two fixed labels.
        val analytics = payload as Analytics
        (analytics as AnalyticsImpl).logEventIfValid("clx", "_ae", bundle)
    }

    fun locationJson(view: View?): JSONObject {
        // Reuses the two-slot array from the kind-20 constructor, overwriting it on each call.
        val location = payload as IntArray
        if (view == null) {
            // A null view yields zero position and size instead of throwing.
            return ViewJson.bounds(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        view.getLocationOnScreen(location)
        return ViewJson.bounds(location[0], location[1], width, height)
    }
}
