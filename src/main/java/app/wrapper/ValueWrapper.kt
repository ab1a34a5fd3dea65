/*
 * Keeps one untyped `value` and an integer `type` so that a single class can act as any of many
 * callback, provider and builder interfaces. Each constructor chooses what `value` holds, for
 * example a Bundle, a ConcurrentHashMap, a category list, a content provider client, a sign-in
 * store, a suspend block, a view helper or a ContentInfo builder, or any caller-supplied object.
 * Each interface method casts `value` to the one type it expects and forwards to it, so calling a
 * method on an instance built around a different object throws ClassCastException. The load
 * callbacks also branch on `type`: 9 routes to a Loader and every other value to an RtspPeriod.
 * Most audio callbacks do not call their listener directly; they post a task to the listener's
 * Handler.
 */
package app.wrapper

import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.u2c7u2cbu2c8
import android.text.TextUtils
import android.view.ContentInfo
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.u2bbu2d1u1427
import androidx.appcompat.app.u2ccu2b4u2be
import androidx.appcompat.view.menu.MenuBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.datastore.preferences.protobuf.u2beu2bbu2b3
import androidx.media3.decoder.ffmpeg.u2cbu2ccu2bf
import androidx.mediarouter.media.u2b9u2b2u2b4
import androidx.mediarouter.media.u2c1u5d9u2c0
import androidx.mediarouter.media.u2cbu2bbu2e1
import androidx.mediarouter.media.u2d1u2bc
import androidx.mediarouter.media.u5d9u2bdu2b4
import com.apex.io.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.gms.internal.ads.u2c6u2cau1d54
import com.google.android.gms.internal.ads.u2c7u2bdu2b2
import com.google.android.gms.internal.ads.u2e1u2bb
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.fenvivan.fenvivan.playlists.XCPlaylistActivity
import java.io.IOException
import java.net.BindException
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import kotlin.coroutines.coroutineContext
import org.json.JSONException
import adlog.AdLog
import adrequest.ListenerHolder
import audio.AudioSinkCallback
import audio.AudioTrackSettings
import audio.ErrorTask
import audio.IntEventTask
import audio.PositionTask
import audio.TrackConfigTask
import audio.UnderrunTask
import backport.CloseableResource
import backport.ExecutorCloser
import cache.CacheKey
import collectors.CheckedCollector
import contentinfo.ContentInfoBuilders
import disposal.SubscriptionHandle
import eventstore.EventDatabaseHelper
import factory.ObjectFactory
import flow.ValueCollector
import flow.ValueStream
import imaging.BitmapListener
import legacyview.ViewCompatHelper
import lists.EntryList
import loading.ErrorSource
import loading.LoadCallback
import loading.LoadResult
import loading.LoadTask
import loadstate.LoadLock
import logging.LogUtil
import observe.CompletionObserver
import platforminfo.ContentInfoWrapper
import provide.ValueProvider
import provision.InstanceProvider
import query.ProviderQuery
import remote.ScaleHolder
import render.RendererBase
import app.schema.kinds.SchemaDescriptor
import source.Loader
import source.TrackerHolder
import app.ui2.MmkvStore
import streaming.Entry
import streaming.StreamException
import streaming.StreamTask
import streaming.RtspPeriod
import streaming.Track
import streaming.TrackController
import streaming.TrackHolder
import streaming.TrackItem
import supply.ValueSource
import util.AppLog
import app.util.DeviceUtils
import viewsupport.ContentInfoBuilder
import viewsupport.ContentInfoData
import viewsupport.InsetsListener
import viewsupport.StoreView
import viewsupport.ViewInsets
import viewsupport.ViewSupport

class ValueWrapper : androidx.appcompat.view.menu.u2c7u2ccu1427, androidx.mediarouter.media.u2c7u2ccu1427,
    u2c7u2bdu2b2, u2c6u2cau1d54, LoadCallback, ProviderQuery, CompletionObserver, ValueStream,
    ObjectFactory, ValueProvider, AudioSinkCallback, CloseableResource, BitmapListener,
    InsetsListener, ContentInfoBuilder, ErrorSource, InstanceProvider {
    /**
     * Set by every constructor. Outside the constructors, only addCategories reassigns it, and
     * only to create the category list when it is still null.
     */
    var value: Any? = null
    /**
     * Fixed at construction. onLoadError, onTrackAdded and onLoadFinished read it to pick their
     * branch, where 9 selects the Loader path and any other value the RtspPeriod path.
     */
    val type: Int
    
    companion object {
        /**
         * Process-wide instance built by getInstance with the Context constructor, so it wraps a
         * sign-in store.
         */
        @JvmField
        var instance: ValueWrapper? = null
        
        /**
         * Synchronized on the companion, so concurrent first calls create only one wrapper. Once
         * it exists, later calls return it and ignore the context they pass.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ValueWrapper {
            val current = instance
            if (current != null) return current
            val wrapper = ValueWrapper(context)
            instance = wrapper
            return wrapper
        }
        
        /**
         * Passes the application context to getInstance. If the instance already exists, that
         * context is never used.
         */
        @JvmStatic
        @Synchronized
        fun getInstanceFromApp(context: Context): ValueWrapper {
            return getInstance(context.applicationContext)
        }
    }
    
    /**
     * Type 20 gets a ConcurrentHashMap with initial capacity 16, which getCachedValue reads. Every
     * other type gets an empty Bundle, which putString writes to. For example, ValueWrapper(20) is
     * a cache and ValueWrapper(1) is a Bundle holder.
     */
    constructor(type: Int) {
        this.type = type
        when {
            type == 20 -> {
                this.value = ConcurrentHashMap<Any, Any>(16)
            }
            else -> {
                this.value = Bundle()
            }
        }
    }

    /**
     * The flag is ignored; `value` starts null. addCategories then creates the list on first use,
     * and buildSelector returns u5d9u2bdu2b4.ʾˁʴ until that happens.
     */
    constructor(type: Int, dummy: Boolean) {
        this.type = type
        this.value = null
    }
    
    /**
     * Wraps any object as it is. Which methods can be called afterwards depends on that object's
     * runtime type.
     */
    constructor(caller: Any, type: Int) {
        this.type = type
        this.value = caller
    }
    
    /**
     * Type 11 holds an AtomicBoolean that starts at `v`.
     */
    constructor(v: Boolean) {
        this.type = 11
        this.value = AtomicBoolean(v)
    }
    
    /**
     * A null selector throws IllegalArgumentException. selector.ʳˋˑ() runs before ʲʴʾ is read. An
     * empty ʲʴʾ leaves `value` null, so buildSelector returns the default selector. A non-empty
     * one is copied into a new ArrayList, so addCategories never adds to the selector's own list.
     */
    constructor(selector: u5d9u2bdu2b4?) {
        this.type = 6
        if (selector == null) throw IllegalArgumentException("selector must not be null")
        selector.ʳˋˑ()
        if (!selector.ʲʴʾ.isEmpty()) {
            this.value = ArrayList(selector.ʲʴʾ)
        }
    }
    
    /**
     * Type 15. The block only runs when runCoroutine is collected.
     */
    constructor(block: suspend (ValueCollector) -> Unit) {
        this.type = 15
        this.value = block
    }
    
    /**
     * Type 17. Android returns null here when no provider matches the URI; queryRows then returns
     * null and close does nothing.
     */
    constructor(context: Context, uri: Uri) {
        this.type = 17
        this.value = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }
    
    /**
     * Type 0. The store is loaded before any key is read. Only when the default account entry is
     * non-empty is the prefixed options key looked up and its JSON parsed. A JSONException is
     * swallowed, so malformed stored options never stop construction.
     */
    constructor(context: Context) {
        this.type = 0
        val store = SignInStore.getInstance(context)
        this.value = store
        store.load()
        val account = "defaultGoogleSignInAccount"
        val optionsKey = store.getString(account)
        if (!TextUtils.isEmpty(optionsKey)) {
            val methodName = SignInStore.prefixedKey("googleSignInOptions", optionsKey)
            val cursor = store.getString(methodName)
            if (cursor != null) {
                try { GoogleSignInOptions.zab(cursor) } catch (e: JSONException) {}
            }
        }
    }
    
    /**
     * Type 1. Copies the metadata's bundle into a new Bundle before passing it to
     * u2c7u2cbu2c8.ˆיʾ, and that copy becomes `value`.
     */
    constructor(metadata: MediaMetadataCompat) {
        this.type = 1
        val bundle = Bundle(metadata.ᐧʻˁ)
        this.value = bundle
        u2c7u2cbu2c8.ˆיʾ(bundle)
    }
    
    /**
     * Type 27. On API 30 and above it uses StoreView with its instance set to the view; below that
     * it uses ViewCompatHelper. Both are built with 23.
     */
    constructor(v: View) {
        this.type = 27
        if (Build.VERSION.SDK_INT >= 30) {
            this.value = StoreView(v, 23).also { it.instance = v }
        } else {
            this.value = ViewCompatHelper(v, 23)
        }
    }
    
    /**
     * Type 26. setUri, setFlags, setExtras and build all cast `value` to ContentInfo.Builder, so
     * they rely on create having returned one.
     */
    constructor(data: ClipData, v: Int) {
        this.type = 26
        this.value = ContentInfoBuilders.create(data, v)
    }
    
    private fun ignoreLoadEvent(task: LoadTask, length: Long, limit: Long, count: Int) {}
    
    private fun ignoreLoadCancel(task: LoadTask, length: Long, limit: Long, disabled: Boolean) {}
    
    private fun ignoreLoadUpdate(task: LoadTask, length: Long, limit: Long, count: Int) {}
    
    /**
     * Builds the platform ContentInfo, then wraps it in ContentInfoWrapper and ContentInfoData.
     */
    override fun build(): ContentInfoData {
        return ContentInfoData(ContentInfoWrapper((value as ContentInfo.Builder).build()))
    }
    
    /**
     * The ValueSource has to supply a Context. Each call creates a new EventDatabaseHelper with
     * that fixed database name and EventDatabaseHelper.VERSION.
     */
    override fun get(): Any {
        val context = (value as ValueSource).get() as Context
        val intValue = EventDatabaseHelper.VERSION
        return EventDatabaseHelper(context, "com.google.android.datatransport.events", intValue)
    }
    
    /**
     * The source gets the first chance to throw its own error. Only if it returns normally is a
     * stored holder error rethrown.
     */
    override fun maybeThrowError() {
        val holder = value as TrackerHolder
        holder.source.maybeThrowError()
        val err = holder.error
        if (err != null) throw err
    }
    
    /**
     * Type 9 hands the error to the Loader and never retries. Otherwise, an unreleased period just
     * records lastError. A released period retries only when the cause is a BindException and
     * fewer than three retries were used. The post-increment makes retries 0, 1 and 2 return
     * RETRY_LATER; the fourth such error sees 3, stores 4 and falls through to NO_RETRY. Any other
     * cause is stored as holder.error with the track URI.
     */
    override fun onLoadError(
        task: LoadTask,
        length: Long,
        limit: Long,
        error: IOException,
        count: Int
    ): com.google.android.gms.internal.ads.u2cbu2e1u2c6 {
        when (type) {
            9 -> {
                val holder = value as Loader
                holder.error.onError(error)
                return LoadResult.NO_RETRY
            }
            else -> {
                val track = task as Track
                val holder = value as RtspPeriod
                if (!holder.released) {
                    holder.lastError = error
                } else {
                    val cause = error.cause
                    if (cause is BindException) {
                        if (holder.retries++ < 3) return LoadResult.RETRY_LATER
                    } else {
                        holder.error = u2beu2bbu2b3(track.info.uri.toString(), error)
                    }
                }
                return LoadResult.NO_RETRY
            }
        }
    }
    
    /**
     * Acts only when the event comes from the root menu, holder.ˉʾʻ is set, the window has a
     * callback and holder.ˆˉʽ is false. It then reports the menu as opened. It returns true in
     * every case.
     */
    override fun ˑˉˌ(event: MenuBuilder): Boolean {
        val holder = value as u2ccu2b4u2be
        if (event === event.rootMenu) {
            if (holder.ˉʾʻ) {
                val window = holder.ˡᐧ
                val callback = window.callback
                if (callback != null && !holder.ˆˉʽ) {
                    callback.onMenuOpened(108, event)
                }
            }
        }
        return true
    }
    
    /**
     * No handling for either branch; a task that is not a Track still throws ClassCastException in
     * the non-9 branch.
     */
    override fun onTrackAdded(task: LoadTask, length: Long, limit: Long, disabled: Boolean) {
        when (type) {
            9 -> {
            }
            else -> {
                val trackObj = task as Track
            }
        }
    }
    
    /**
     * The task is posted to the listener's Handler rather than run here. If that Handler is null,
     * the event is dropped without error. The other audio callbacks below follow the same pattern.
     */
    override fun onSeekCompleted(position: Int) {
        val listener = (value as u2cbu2ccu2bf).ˊʽˀ
        val handler = listener.ᵔיʾ as Handler?
        handler?.post(IntEventTask(listener, position, 0))
    }
    
    /**
     * Posts with code 1 on the same listener Handler; nothing is posted when the Handler is null.
     */
    override fun setSkipSilence(skip: Boolean) {
        val listener = (value as u2cbu2ccu2bf).ˊʽˀ
        val handler = listener.ᵔיʾ as Handler?
        handler?.post(com.mbridge.msdk.system.u2cbu2c1u2bb(1, listener, skip))
    }
    
    /**
     * Cancels the pending click callback and hides the loading panel before logging. The sanitized
     * localized message is compared with the playlist_already_exists string. On a match,
     * selectedPlaylist is cleared and that message is shown; any other error shows the generic
     * message. Both toasts are long.
     */
    override fun onError(error: Throwable) {
        val activity = value as XCPlaylistActivity
        activity.mainHandler.removeCallbacks(activity.clickListener)
        val loadingPanel = activity.viewModel.loadingLayout.container
        loadingPanel.visibility = View.GONE
        XCPlaylistActivity.logger.log(Level.WARNING, error.message, error)
        val errorMessage = DeviceUtils.sanitize(error.localizedMessage)
        if (errorMessage == activity.getString(R.string.playlist_already_exists)) {
            activity.selectedPlaylist = null
            DeviceUtils.showToast(activity, Toast.LENGTH_LONG, activity.getString(R.string.playlist_already_exists))
        } else {
            DeviceUtils.showToast(activity, Toast.LENGTH_LONG, activity.getString(R.string.error_something_went_wrong))
        }
    }
    
    override fun onPositionDiscontinuity() {
        (value as u2cbu2ccu2bf).ʳˀʼ = true
    }
    
    /**
     * For type 9, LoadLock.flag is read under LoadLock.lock. False reports an IOException wrapping
     * ConcurrentModificationException; true finishes the loader. For other types, a non-zero
     * buffered position releases the first TrackHolder whose track is this task by identity and
     * sets the player state to 1, even when no holder matched. A zero position ends the period
     * only if it is not ready.
     */
    override fun onLoadFinished(task: LoadTask, length: Long, limit: Long) {
        when (type) {
            9 -> {
                val loader = value as Loader
                val isEmpty = synchronized(LoadLock.lock) {
                    LoadLock.flag
                }
                if (!isEmpty) {
                    val exc = IOException(ConcurrentModificationException())
                    loader.error.onError(exc)
                } else {
                    loader.finish()
                }
            }
            else -> {
                val trackObj = task as Track
                val stream = value as RtspPeriod
                val position = stream.bufferedPositionUs
                val trackList = stream.tracks
                if (position != 0L) {
                    for (i in 0 until trackList.size) {
                        val t = trackList[i] as TrackHolder
                        if (t.item.track === trackObj) {
                            t.release()
                            break
                        }
                    }
                    stream.player.state = 1
                } else if (!stream.ready) {
                    RtspPeriod.onEnd(stream)
                }
            }
        }
    }
    
    /**
     * Requests a "BANNER" call on the holder's source and returns the future from its first
     * element. A NullPointerException in that chain is passed to u2e1u2bb.ˋˏʲ, and its result is
     * returned instead.
     */
    override fun zza_4(): ListenableFuture<*> {
        val nativeAd = value as ListenerHolder
        return try {
            val reflectedBitmap = nativeAd.call(nativeAd.source, null, "BANNER", null, null, Bundle()).first.zzb()
                as ListenableFuture<*>
            reflectedBitmap
        } catch (e: NullPointerException) {
            u2e1u2bb.ˋˏʲ(e)
        }
    }
    
    /**
     * Adds the subscription handle to the activity's dispatcher.
     */
    override fun setList(old: SubscriptionHandle) {
        val activity = value as XCPlaylistActivity
        activity.dispatcher.add(old)
    }
    
    /**
     * Replaces any earlier lastError. The cause is attached only when it is non-null.
     */
    fun setErrorWithMessage(message: String?, cause: IOException?) {
        val player = value as RtspPeriod
        player.lastError = if (cause == null) IOException(message) else IOException(message, cause)
    }
    
    /**
     * The selection is always "query = ?", so selectionArgs has to supply exactly that one value.
     * otherArgs is passed as the projection, and sort order and cancellation are null. A missing
     * client or a RemoteException yields null instead of a cursor.
     */
    override fun queryRows(search: Uri, otherArgs: Array<String?>?, selectionArgs: Array<String?>?): Cursor? {
        val client = value as ContentProviderClient?
        if (client === null) return null
        return try {
            client.query(search, otherArgs, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            null
        }
    }
    
    /**
     * Writes 0 to LAST_MMKV_CLEANUP in the default store. It then runs the same teardown as
     * onError (cancel the click callback, hide the loading panel) and finishes the activity.
     */
    override fun clearPending() {
        val logger = AppLog.logger
        MmkvStore.defaultStore.encode("LAST_MMKV_CLEANUP", 0L)
        val activity = value as XCPlaylistActivity
        activity.mainHandler.removeCallbacks(activity.clickListener)
        val loadingPanel = activity.viewModel.loadingLayout.container
        loadingPanel.visibility = View.GONE
        activity.finish()
    }
    
    /**
     * A null bitmap changes nothing. Otherwise ˉˑˁ is hidden if present. ˊᐧʼ is shown with the
     * bitmap only when it exists, so with no ˊᐧʼ only the hiding happens.
     */
    override fun applyBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            val layout = value as ExpandedControllerActivity
            val view1 = layout.ˉˑˁ
            view1?.visibility = View.GONE
            val view2 = layout.ˊᐧʼ
            if (view2 != null) {
                view2.visibility = View.VISIBLE
                layout.ˊᐧʼ.setImageBitmap(bitmap)
            }
        }
    }
    
    /**
     * Every type falls into the empty else branch, so nothing changes.
     */
    override fun updateTrack(task: LoadTask, id: Long, time: Long, width: Int) {
        when (type) {
            else -> {
            }
        }
    }
    
    /**
     * Delegates to ContentInfoBuilders so the builder receives the link URI.
     */
    override fun setUri(intent: Uri) {
        val builder = value as ContentInfo.Builder
        ContentInfoBuilders.setLinkUri(builder, intent)
    }
    
    override fun setFlags(flags: Int) {
        val builder = value as ContentInfo.Builder
        ContentInfoBuilders.setFlags(builder, flags)
    }
    
    /**
     * When the route is holder.ˁᐧˎ and outer is present, a new item is built from holder.ʴˎʼ.ʳˋˑ
     * and outer's id. An existing pending holder ˊʾˌ is cancelled at most once: ˏʽˀ is set before
     * its controller gets ʽˇʾ(0) and ˆיʾ(). A new u2cbu2bbu2e1 is then created from the captured
     * ˁᐧˎ and ʴˎʼ, stored, and started. Only after that are those two fields cleared, so the
     * capture has to come first. When the route is holder.ˆיʾ, outer is applied to ᵔʻˏ and the
     * controller collection is handed on.
     */
    override fun ʹˀᐧ(route: u2d1u2bc?, outer: androidx.mediarouter.media.u2c7u2c9u2ce?, controller: Collection<*>?) {
        val holder = value as androidx.mediarouter.media.u2bdu2beu2ca
        if (route === holder.ˁᐧˎ && outer != null) {
            val descriptor = holder.ʴˎʼ.ʳˋˑ
            val id = outer.ˊʾˌ()
            val helper = holder.ʲʴʾ(descriptor, id)
            val item: u2b9u2b2u2b4 = u2c1u5d9u2c0(descriptor, id, helper)
            item.ʽˇʾ(outer)
            if (holder.ᵔʻˏ !== item) {
                val pendingSelected = holder.ˁᐧˎ
                val pendingType = holder.ʴˎʼ
                val pendingHolder = holder.ˊʾˌ
                if (pendingHolder != null) {
                    val controllerObj = pendingHolder.ʳˋˑ
                    if (!pendingHolder.ʽˇʾ && !pendingHolder.ˏʽˀ) {
                        pendingHolder.ˏʽˀ = true
                        if (controllerObj != null) {
                            controllerObj.ʽˇʾ(0)
                            controllerObj.ˆיʾ()
                        }
                    }
                    holder.ˊʾˌ = null
                }
                val pending = u2cbu2bbu2e1(holder, item, pendingSelected, 3, true, pendingType, controller)
                holder.ˊʾˌ = pending
                pending.ʳˋˑ()
                holder.ʴˎʼ = null
                holder.ˁᐧˎ = null
                return
            }
        } else if (route === holder.ˆיʾ) {
            if (outer != null) {
                holder.ˋˉᐧ(holder.ᵔʻˏ, outer)
            }
            val vectorItem = holder.ᵔʻˏ.ʳˋˑ()
            vectorItem?.ˋˉᐧ(controller)
        }
    }
    
    /**
     * Does nothing if the delegate or the scale type is null. A RemoteException from the delegate
     * is logged, not rethrown.
     */
    fun setImageScaleType(type: ImageView.ScaleType?) {
        val holder = value as NativeAdView
        val delegate = holder.ᵔיʾ
        if (delegate != null && type != null) {
            try {
                delegate.ʾʼˊ(ScaleHolder(type))
            } catch (e: RemoteException) {
                AdLog.error("Unable to call setMediaViewImageScaleType on delegate", e)
            }
        }
    }
    
    /**
     * Returns false without moving the view when the behavior rejects it. The view slides left by
     * its width when direction is 0 in RTL or 1 in LTR, and right otherwise. For example, a
     * 200-pixel view with direction 0 in LTR moves +200. It ends fully transparent.
     */
    override fun onCollapse(icon: View): Boolean {
        val behavior = value as SwipeDismissBehavior<*>
        val canSwipe = behavior.ʳʹˉ(icon)
        if (!canSwipe) return false
        
        val isRtl = icon.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val direction = behavior.ˌˇˑ
        val finalOffset = if (direction == 0 && isRtl || direction == 1 && !isRtl) {
            -icon.width
        } else {
            icon.width
        }
        val map = ViewSupport.viewMap
        icon.offsetLeftAndRight(finalOffset)
        icon.alpha = 0.0f
        return true
    }
    
    /**
     * Extras may be null; they are passed straight to the builder helper.
     */
    override fun setExtras(extras: Bundle?) {
        val builder = value as ContentInfo.Builder
        ContentInfoBuilders.setExtras(builder, extras)
    }
    
    /**
     * Same TrackConfigTask as onSeekStarted; code 0 here and 1 there tells them apart.
     */
    override fun onDecoderInitialized(content: AudioTrackSettings) {
        val player = (value as u2cbu2ccu2bf)
        val listener = player.ˊʽˀ
        val handler = listener.ᵔיʾ as Handler?
        handler?.post(TrackConfigTask(listener, content, 0))
    }
    
    /**
     * Logs under the DecoderAudioRenderer tag first, so the error is recorded even when the
     * listener has no Handler.
     */
    override fun onSinkError(type: Exception) {
        LogUtil.error("DecoderAudioRenderer", "Audio sink error", type)
        val renderer = (value as u2cbu2ccu2bf)
        val listener = renderer.ˊʽˀ
        val handler = listener.ᵔיʾ as Handler?
        handler?.post(ErrorTask(listener, type, 1))
    }
    
    /**
     * All four arguments are ignored. The only effect is calling ᐧʾˡ on ˌˇˑ when it is non-null.
     */
    override fun ˋˏˆ(source: Int, type: String?, error: Boolean, message: String?) {
        val overlayController = (value as com.google.android.gms.ads.internal.overlay.u2cbu2c1u2bb).ˌˇˑ
        overlayController?.ᐧʾˡ()
    }
    
    override fun onSeekStarted(seek: AudioTrackSettings) {
        val player = value as u2cbu2ccu2bf
        val listener = player.ˊʽˀ
        val handler = listener.ᵔיʾ as Handler?
        handler?.post(TrackConfigTask(listener, seek, 1))
    }
    
    override fun onDecoderReleased() {
    }
    
    override fun onSinkEvent() {
    }
    
    /**
     * Forwards the size, time and count unchanged in an UnderrunTask with code 0.
     */
    override fun onUnderrun(size: Int, time: Long, count: Long) {
        val player = value as u2cbu2ccu2bf
        val holder = player.ˊʽˀ
        val handler = holder.ᵔיʾ as Handler?
        handler?.post(UnderrunTask(holder, size, time, count, 0))
    }
    
    /**
     * ʳˑˉ is set before posting, so the flag changes even when the Handler is null.
     */
    override fun onAudioPosition(position: Long) {
        val player = value as u2cbu2ccu2bf
        player.ʳˑˉ = true
        val listener = player.ˊʽˀ
        val handler = listener.ᵔיʾ as Handler?
        handler?.post(PositionTask(listener, position))
    }
    
    /**
     * The listener is read under the renderer's lock but invoked after the lock is released, so
     * the callback runs without holding it.
     */
    override fun notifyRendererListener() {
        val renderer: RendererBase = value as u2cbu2ccu2bf
        val listener = synchronized(renderer.lock) {
            renderer.rendererListener
        }
        listener?.onRendererEvent()
    }
    
    /**
     * Posts code 1 to the stream's own Handler instead of running anything on the caller's thread.
     */
    override fun postStreamUpdate() {
        val stream = value as RtspPeriod
        stream.handler.post(StreamTask(stream, 1))
    }
    
    /**
     * Only sets the ʼᐧʻ flag on the wrapped object.
     */
    override fun onMetadata() {
        val holder = value as u2cbu2ccu2bf
        holder.ʼᐧʻ = true
    }
    
    /**
     * Two-level lookup: the descriptor selects an inner map, and the key selects the value inside
     * it. A missing descriptor or key both yield null.
     */
    fun getCachedValue(descriptor: SchemaDescriptor, key: CacheKey?): Any? {
        val cache = value as ConcurrentHashMap<*, *>
        val entry = cache[descriptor] as Map<*, *>?
        if (entry === null) return null
        val transformer = entry[key]
        return transformer ?: null
    }
    
    /**
     * A key listed in metadataKeyTypes with any type other than 1 throws IllegalArgumentException.
     * Unlisted keys are accepted. The string is stored as a CharSequence in the Bundle.
     */
    fun putString(key: String?, field: String?) {
        val mapValue = metadataKeyTypes
        if (mapValue.containsKey(key)) {
            val intValue = mapValue[key] as Int
            if (intValue != 1) {
                throw IllegalArgumentException("The " + key + " key cannot be used to put a" + " String")
            }
        }
        val holder = value as Bundle
        holder.putCharSequence(key, field)
    }
    
    /**
     * A StreamException that arrives before the period is ready ends the period and is not
     * recorded. Any other error, including null, replaces the stored error.
     */
    fun setErrorSync(error: u2beu2bbu2b3?) {
        val loader = value as RtspPeriod
        if (error is StreamException) {
            if (!loader.ready) {
                RtspPeriod.onEnd(loader)
                return
            }
        }
        loader.error = error
    }
    
    /**
     * Works from the root menu. If no entry's ˏˆˉ is that root (or the entry list is null),
     * nothing happens. For a submenu, ˋˑᵔ runs first and ʽʾˡ always gets true, ignoring `visible`.
     * For the root menu, `visible` is passed through.
     */
    override fun ᵔʻˏ(dispatch: MenuBuilder, visible: Boolean) {
        val holder = value as u2ccu2b4u2be
        val window = dispatch.rootMenu
        val isSubMenu = window !== dispatch
        val current = if (isSubMenu) window else dispatch
        val entries = holder.ˑˁᐧ
        val entriesSize = entries?.size ?: 0
        var entry: u2bbu2d1u1427? = null
        for (i in 0 until entriesSize) {
            val candidate = entries!![i]
            if (candidate != null && candidate.ˏˆˉ === current) {
                entry = candidate
                break
            }
        }
        
        if (entry == null) return
        if (isSubMenu) {
            holder.ˋˑᵔ(entry.ʳˋˑ, entry, window)
            holder.ʽʾˡ(entry, true)
        } else {
            holder.ʽʾˡ(entry, visible)
        }
    }
    
    /**
     * On API 24 and above, ContentProviderClient is AutoCloseable, so close() is used; on older
     * platforms the release() branch applies. A null client matches no branch.
     */
    override fun close() {
        val resource = value as ContentProviderClient?
        if (resource is AutoCloseable) {
            resource.close()
        } else if (resource is ExecutorService) {
            ExecutorCloser.close(resource)
        } else if (resource is ContentProviderClient) {
            resource.release()
        }
    }
    
    /**
     * Holds this wrapper's monitor and the store's lock while clearing every preference; apply()
     * then writes asynchronously.
     */
    @Synchronized
    fun clearStorage() {
        val store = value as SignInStore
        val lock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }
    
    /**
     * An empty list changes nothing. A null element throws IllegalArgumentException, but only
     * after the earlier elements are added. The list is created on first use, and duplicates are
     * skipped, so order of first insertion is kept.
     */
    fun addCategories(categories: ArrayList<*>) {
        if (categories.isNotEmpty()) {
            for (element in categories) {
                val category = element as String?
                if (category == null) throw IllegalArgumentException("category must not be null")
                @Suppress("UNCHECKED_CAST")
                var list = value as ArrayList<String>?
                if (list == null) list = ArrayList<String>().also { value = it }
                if (!list.contains(category)) list.add(category)
            }
        }
    }
    
    /**
     * With no categories, it returns the shared default selector. Otherwise the same list goes
     * both into the "controlCategories" bundle entry and to the selector constructor.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildSelector(): u5d9u2bdu2b4 {
        if (value as ArrayList<String>? == null) {
            return u5d9u2bdu2b4.ʾˁʴ
        }
        val bundle = Bundle()
        bundle.putStringArrayList("controlCategories", value as ArrayList<String>)
        return u5d9u2bdu2b4(bundle, value as ArrayList<String>)
    }
    
    /**
     * Insets are stored only when the layout fits system windows; otherwise null is stored.
     * Drawing and relayout are triggered only when the stored value actually changes. The layout
     * draws only if ʲʾʻ exists and the top inset is positive. The original insets are returned in
     * every case.
     */
    override fun setInsets(view: View, insets: ViewInsets): ViewInsets {
        val layout = value as AppBarLayout
        @Suppress("DEPRECATION")
        val applied: ViewInsets? = if (layout.fitsSystemWindows) {
            insets
        } else {
            null
        }
        if (!Objects.equals(layout.יˉˁ, applied)) {
            layout.יˉˁ = applied
            layout.setWillNotDraw(!(layout.ʲʾʻ != null && layout.getTopInset() > 0))
            layout.requestLayout()
        }
        return insets
    }
    
    @Suppress("UNCHECKED_CAST")
    override suspend fun runCoroutine(collector: ValueCollector) {
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            (value as suspend (ValueCollector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
    
    /**
     * Runs in three passes plus a final seek. First it collects the new entries' URI paths; an
     * entry without a path throws. Second, each current item whose path is missing from that list
     * unmutes and resets the shared track controller, and while playing it sets the flag and
     * resets first, second and third to -9223372036854775807. Third, each entry is matched by full
     * URI equality to the first non-removed holder.
     */
    fun applyPlaylistUpdate(start: Long, names: EntryList) {
        val stream = value as RtspPeriod
        val newList = ArrayList<String>(names.size)
        for (i in 0 until names.size) {
            val entry = names[i] as Entry
            newList.add(entry.uri.path!!)
        }
        
        for (i in 0 until stream.currentList.size) {
            val currentItem = stream.currentList[i] as TrackItem
            val currentURI = currentItem.track.info.uri.path
            if (!newList.contains(currentURI)) {
                val trackCtrl = stream.track.value as TrackController
                trackCtrl.muted = false
                trackCtrl.reset()
                if (stream.isPlaying()) {
                    stream.flag = true
                    stream.first = -9223372036854775807L
                    stream.second = -9223372036854775807L
                    stream.third = -9223372036854775807L
                }
            }
        }
        
        for (i in 0 until names.size) {
            val entry = names[i] as Entry
            val uri = entry.uri
            var found: Track? = null
            for (j in 0 until stream.tracks.size) {
                val track = stream.tracks[j] as TrackHolder
                if (!track.removed) {
                    val item = track.item
                    if (item.track.info.uri == uri) {
                        found = item.track
                        break
                    }
                }
            }
            
            if (found != null) {
                // startUs is copied only when it differs from -9223372036854775807 and the track
                // state is unlocked; a null state throws.
                if (entry.startUs != -9223372036854775807L) {
                    val lock = found.state
                    if (!lock!!.locked) {
                        found.state.offset = entry.startUs
                    }
                }
                
                val index = entry.index
                val state = found.state
                if (!state!!.locked) {
                    found.state.index = index
                }
                
                // Seek bounds are recorded only while playing with first equal to second, which
                // pass two guarantees when it reset both.
                if (stream.isPlaying() && stream.first == stream.second) {
                    found.seekStart = start
                    found.seekEnd = entry.startUs
                }
            }
        }
        
        // While playing, equal markers are both cleared; otherwise first is cleared and playback
        // seeks to second. When not playing, a set third marker is used only if the period is
        // ready, and it is cleared after the seek.
        if (stream.isPlaying()) {
            if (stream.first == stream.second) {
                stream.first = -9223372036854775807L
                stream.second = -9223372036854775807L
            } else {
                stream.first = -9223372036854775807L
                stream.seekToUs(stream.second)
            }
        } else if (stream.third != -9223372036854775807L && stream.ready) {
            stream.seekToUs(stream.third)
            stream.third = -9223372036854775807L
        }
    }
}
