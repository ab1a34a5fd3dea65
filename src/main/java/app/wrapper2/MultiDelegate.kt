/*
 * Adapts a single held object, fixed mostly by the constructor, to many callback interfaces: each
 * override casts delegate to the one type it needs and forwards to it, so an instance only serves
 * the methods that match what it was built with. The tag records that pairing, and only toString
 * reads it. Audio callbacks on an AudioRenderer post events through the dispatcher's handler. The
 * track-label methods call one another through joinNonEmpty. convertValue and convertMap recurse
 * over stored values to produce plain objects. onApplyWindowInsets edits the top view's margins
 * and a guard view before it dispatches the insets.
 */
package app.wrapper2

import android.app.UiModeManager
import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.u2c1u2cfu2bc
import androidx.appcompat.app.u2ccu2b4u2be
import androidx.appcompat.widget.u2c7u2cfu2ce
import androidx.appcompat.widget.u2c8u1427u2bb
import androidx.appcompat.widget.u2c8u2c6u2ca
import androidx.appcompat.widget.u2ceu2cbu2bc
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.media3.ui.u2c8u2cau2c0
import androidx.work.impl.WorkDatabase

import com.apex.io.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.common.api.internal.u2beu2bbu2b3
import com.google.android.gms.internal.ads.u2b3u1427u2b2
import com.google.android.gms.internal.ads.u2b9u2cau2e1
import com.google.android.gms.internal.ads.u2bbu2c0
import com.google.android.gms.internal.ads.u2bfu2c0u2b4
import com.google.android.gms.internal.ads.u2c1u2c6
import com.google.android.gms.internal.ads.u2c8u2bcu2c0
import com.google.android.gms.internal.ads.u2c9u2bdu2cf
import com.google.android.gms.internal.ads.u2ccu2b9u2c8
import com.google.android.gms.internal.ads.u2d1u2b2
import com.google.android.gms.internal.ads.u2e1u1d54u2bc
import com.google.android.gms.internal.firebase_auth_api.u1427u2ceu2cb
import com.google.android.gms.internal.play_billing.u2e1u2cau2d1
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.protobuf.u2b4u2cfu2c8
import com.fenvivan.fenvivan.playlists.PlaylistFragment
import com.fenvivan.fenvivan.utils.CustomRecyclerView

import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Method
import java.util.Locale
import java.util.WeakHashMap
import java.util.logging.Level

import org.json.JSONException
import org.json.JSONObject

import adsconfig.AdsRuntime
import ads.AdLog
import analytics.EventReceiver
import breadcrumbs.LoggerSource
import calls.CallHandler
import calls.CallRequest
import checks.Require
import collection.SmallMap
import common.ListJoiner
import common.Payload
import compat.ServiceClient
import credentials.ParcelWriter
import credentials.PasswordSaver
import credentials.PasswordServiceClient
import credentials.PasswordServiceProxy
import credentials.TaskResultBinder
import crashlog.EventLogger
import crashlog.LogWriteTask
import device.DeviceInfo
import diagnostics.LogWriter
import dispatch.AudioRenderer
import dispatch.AudioTrackInfo
import dispatch.PositionEvent
import dispatch.SessionIdEvent
import dispatch.SinkErrorEvent
import dispatch.SinkListener
import dispatch.TrackInfoEvent
import dispatch.UnderrunEvent
import encoding.TextEncodings
import enums.Ordinals
import firestore.ByteBlob
import firestore.DocumentRef
import firestore.DoubleVector
import firestore.GeoLocation
import functions.CallFunction
import json.JsonConfig
import json.JsonStreamEncoder
import locales.LocaleProvider
import logging.BuildInfo
import logging.LogHelper
import measurement.JsonGeometry
import measurement.OutputTypeMap
import messages.ToastHelper
import model.DatabaseName
import model.DocumentLocator
import model.ResourcePathParser
import model.ValueTypes
import app.navigation.PlaylistCallback
import os.LooperHandlers
import renderer.RendererBase
import store.KeyValueEntry
import stream.BufferPools
import stream.PoolLimits
import stream.StreamDecoder
import subscriptions.Subscription
import support.Helpers
import text.TypeNames
import typography.TypefaceTarget
import util.MimeTypeUtil
import values.StoredValue
import views.ContentInfoSource
import views.FlingTarget
import views.InsetsListener
import views.RootInsets
import views.SystemInsets
import views.ViewSupport

/**
 * Wrapper that delegates to another object and forwards callbacks.
 */
@Suppress("UNCHECKED_CAST")
class MultiDelegate(
    @JvmField var delegate: Any?,
    @JvmField val tag: Int
) : InsetsListener, u2ceu2cbu2bc, u2c7u2cfu2ce, u2c8u2cau2c0, u2c1u2c6, ContentInfoSource, CallHandler,
    SinkListener, EventReceiver, LoggerSource, u2beu2bbu2b3, FlingTarget, PlaylistCallback {

    companion object {
        /**
         * Builds a JSON object with "name" and "parameters", the latter holding every bundle key
         * with its value exactly as JSONObject.put receives it. A value that put rejects throws
         * JSONException, which callers must handle. Example: a bundle {a=1} named "open" gives
         * {"name":"open","parameters":{"a":1}}.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(bundle: Bundle, str: String?): String {
            val jSONObject = JSONObject()
            for (str2 in bundle.keySet()) {
                jSONObject.put(str2, bundle[str2])
            }
            val jSONObject2 = JSONObject()
            // With a null name, put removes the key instead of storing null, so the result then
            // holds only "parameters".
            jSONObject2.put("name", str)
            jSONObject2.put("parameters", jSONObject)
            return jSONObject2.toString()
        }
    }

    /**
     * Tag 24 gets a handler bound to the main looper as its delegate. Every other tag gets a
     * SmallMap built with (5, 1.0f, false, 0).
     */
    constructor(tag: Int) : this(
        if (tag == 24) LooperHandlers.create(Looper.getMainLooper()) else SmallMap(5, 1.0f, false, 0),
        tag
    )
    /**
     * Leaves delegate null. Every method that casts it to a non-null type throws until it is set,
     * for example by setLogger. logEvent casts to a nullable type, so it simply does nothing.
     */
    constructor(tag: Int, unused: Boolean) : this(null, tag)
    /**
     * Tag 5: the Resources feed the track-label methods, which read strings from it.
     */
    constructor(resources: Resources) : this(resources, 5)
    /**
     * Tag 27 is the one tag toString formats specially; the ContentInfo getters read this
     * delegate.
     */
    constructor(contentInfo: ContentInfo) : this(contentInfo, 27)
    /**
     * The stream is wrapped in a StreamDecoder using TextEncodings.DEFAULT, which is the delegate
     * type recycle expects.
     */
    constructor(inputStream: InputStream) : this(StreamDecoder(inputStream, TextEncodings.DEFAULT), 20)
    /**
     * The saver argument is not kept; the request itself becomes the delegate that accept writes
     * into the parcel.
     */
    constructor(saver: PasswordSaver?, savePasswordRequest: SavePasswordRequest) : this(savePasswordRequest, 25)

    /**
     * Sends the stored request to the service in a single parcel. It writes the proxy's interface
     * token, then a binder that holds the caller's TaskCompletionSource, then the request, and
     * hands the parcel to the proxy with code 2. Parcel fields are read back in write order, so
     * these writes must stay in this sequence. obj must be a PasswordServiceClient and obj2 a
     * TaskCompletionSource, or the casts throw.
     */
    override fun accept(obj: Any?, obj2: Any?) {
        val savePasswordRequest = delegate as SavePasswordRequest
        val client: ServiceClient = obj as PasswordServiceClient
        val source = obj2 as TaskCompletionSource<Any?>
        // The source is wrapped in a binder and written as a strong binder, so the other process
        // can call back into it and complete the task.
        val resultCallback = TaskResultBinder(0, source)
        val proxy: u2d1u2b2 = client.getService() as PasswordServiceProxy
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken(proxy.ˡˏˎ)
        val flags = ParcelWriter.defaultFlags
        obtain.writeStrongBinder(resultCallback)
        ParcelWriter.writeParcelable(obtain, savePasswordRequest)
        proxy.ʴʻʳ(obtain, 2)
    }

    /**
     * This getter and the other ContentInfo getters read straight from the delegate passed to the
     * ContentInfo constructor.
     */
    override fun getSource(): Int {
        return (delegate as ContentInfo).source
    }

    /**
     * Logs the throwable as a warning with its message. It then sets the list's descendant
     * focusability, hides the loading container and shows an error toast. resetPlaylistView
     * repeats the first two view steps but shows the content instead of a toast.
     */
    override fun onError(th: Throwable) {
        PlaylistFragment.logger.log(Level.WARNING, th.message, th)
        val playlistFragment = delegate as PlaylistFragment
        (playlistFragment.binding.recyclerView as CustomRecyclerView).descendantFocusability = 262144
        playlistFragment.binding.loadingLayout.container.visibility = View.GONE
        ToastHelper.show(playlistFragment.context, 1, playlistFragment.getString(R.string.error_something_went_wrong))
    }

    /**
     * Forwards the item with the first argument 0 to the listener held by the delegate and returns
     * that listener's answer.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return (delegate as u2c1u2cfu2bc).ˊʾˌ.onMenuItemSelected(0, menuItem)
    }

    /**
     * Only sets the renderer's flag; nothing is posted to the dispatcher here.
     */
    override fun onPositionDiscontinuity() {
        (delegate as AudioRenderer).positionDiscontinuity = true
    }

    /**
     * Posts an UnderrunEvent carrying all three arguments through the dispatcher's handler. When
     * the dispatcher holds no handler, the event is dropped without error. The other sink
     * callbacks below follow the same post-or-drop pattern.
     */
    override fun onUnderrun(i: Int, j: Long, j2: Long) {
        val dispatcher: u1427u2ceu2cb = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.ᵔיʾ as Handler?
        handler?.post(UnderrunEvent(dispatcher, i, j, j2, 0))
    }

    /**
     * Only tag 27 gets the custom text, which embeds the ContentInfo's own toString. Every other
     * tag falls back to Object.toString.
     */
    override fun toString(): String = when (tag) {
        27 -> "ContentInfoCompat{" + delegate as ContentInfo + "}"
        else -> super.toString()
    }

    /**
     * Wraps the payload with the constant 17 and passes it to the target while holding the
     * target's monitor. ˈˑˋ does the same with an error message and 6, so the two calls never
     * interleave on one target.
     */
    override fun zzb(obj: Any?) {
        val target: u2e1u1d54u2bc = delegate as u2b3u1427u2b2
        val payload = obj as Payload
        synchronized(target) {
            target.יˡˏ(u2c8u2bcu2c0(payload, 17))
        }
    }

    /**
     * Hands the subscription to the fragment's dispatcher.
     */
    override fun onStateChanged(subscription: Subscription) {
        (delegate as PlaylistFragment).dispatcher.add(subscription)
    }

    fun resetMediaContent() {
        // Returns early when the ad view has no media content object yet.
        val mediaContent: u2b9u2cau2e1 = (delegate as NativeAdView).ᵔיʾ ?: return
        try {
            // Passing null clears the media content. A RemoteException from this call is logged
            // and otherwise ignored.
            mediaContent.ˡˈˉ(null)
        } catch (e: RemoteException) {
            AdLog.error("Unable to call setMediaContent on delegate", e)
        }
    }

    override fun getClipData(): ClipData {
        return (delegate as ContentInfo).clip
    }

    /**
     * Unlike onError, this leaves no toast and shows the content with both flags false.
     */
    override fun resetPlaylistView() {
        val playlistFragment = delegate as PlaylistFragment
        (playlistFragment.binding.recyclerView as CustomRecyclerView).descendantFocusability = 262144
        playlistFragment.binding.loadingLayout.container.visibility = View.GONE
        playlistFragment.showContent(false, false)
    }

    /**
     * Aborts the scroller's running animation. fling calls this before starting a new fling.
     */
    override fun stopScroll() {
        (delegate as NestedScrollView).ˌˇˑ.abortAnimation()
    }

    /**
     * Starts from a geometry object built with four zeros and adds a single noOutputDevice flag to
     * it. The flag is true only when OutputTypeMap maps the ordinal of the chosen type to 1.
     */
    fun buildOutputInfo(view: View): JSONObject {
        var z = false
        val jSONObject: JSONObject = JsonGeometry.create(0, 0, 0, 0)
        val uiModeManager: UiModeManager? = DeviceInfo.uiModeManager
        val currentModeType = uiModeManager?.currentModeType
        // The currentModeType != 1 test is implied by == 4, so only mode type 4 selects
        // televisionType. Mode type 1, any other mode or a missing UiModeManager selects 2.
        val i: Int = if (uiModeManager != null && currentModeType != 1 && currentModeType == 4) {
            Helpers.televisionType
        } else {
            2
        }
        when (OutputTypeMap.values[Ordinals.of(i)]) {
            1 -> z = true
        }
        // A JSONException from put is swallowed, and the object is then returned without the key.
        try {
            jSONObject.put("noOutputDevice", z)
        } catch (e: JSONException) {
        }
        return jSONObject
    }

    /**
     * Does nothing while delegate is null. Otherwise it prefixes the event JSON with the literal
     * "$A$:" and submits a write task stamped with the milliseconds elapsed since the core's start
     * time. A JSONException drops the event. The bundle must not be null: bundle!! then throws
     * NullPointerException, which the catch does not handle.
     */
    override fun logEvent(bundle: Bundle?, str: String?) {
        val logger = delegate as EventLogger?
        if (logger != null) {
            try {
                val message = "\$A\$:" + toEventJson(bundle!!, str)
                val core = logger.core
                // Example: startTime 1,000 and a current time of 4,500 stamp the message with
                // 3,500.
                val elapsed = System.currentTimeMillis() - core.startTime
                core.executors.common.submit(LogWriteTask(core, elapsed, message))
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Writes key=value for each map entry, with the joiner's separator only between entries. An
     * empty iterator appends nothing, and a single entry appends no separator. Example: entries
     * a→1 and b→2 with separator "&" give a=1&b=2. Keys and values are turned into text by
     * ListJoiner.toText. Every element must be a Map.Entry, or the cast throws ClassCastException.
     */
    @Throws(IOException::class)
    fun appendQueryParams(sb: StringBuilder, iterator: Iterator<*>) {
        val joiner = delegate as ListJoiner
        if (iterator.hasNext()) {
            val next = iterator.next() as Map.Entry<*, *>
            sb.append(ListJoiner.toText(next.key))
            sb.append("=")
            sb.append(ListJoiner.toText(next.value))
            while (iterator.hasNext()) {
                sb.append(joiner.separator)
                val next2 = iterator.next() as Map.Entry<*, *>
                sb.append(ListJoiner.toText(next2.key))
                sb.append("=")
                sb.append(ListJoiner.toText(next2.value))
            }
        }
    }

    /**
     * Forwards the request unchanged and returns whatever the function produces.
     */
    override fun invokeMethod(request: CallRequest?): Any {
        return (delegate as CallFunction).invoke(request)
    }

    /**
     * Brings the top view's margins and the guard view into line with the incoming insets, then
     * dispatches them to view. c keeps the original top inset, and max starts equal to it. The
     * insets are rebuilt only when max ends up different. That happens only when the guard is
     * visible and the delegate's ˉʴʿ flag is false, so the top inset is consumed to 0.
     */
    override fun onApplyWindowInsets(view: View, insets: SystemInsets): SystemInsets {
        val c = insets.topInset()
        val appCompatDelegateImpl = delegate as u2ccu2b4u2be
        val context: Context = appCompatDelegateImpl.ˊˑˉ
        var max = insets.topInset()
        val topView = appCompatDelegateImpl.ʿˋʲ
        val visible: Int
        // Without a top view carrying margin params, all the margin work is skipped and visible
        // becomes 0, so an existing guard is hidden at the end.
        if (topView != null && topView.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams2 = appCompatDelegateImpl.ʿˋʲ.layoutParams as ViewGroup.MarginLayoutParams
            val isShown2 = appCompatDelegateImpl.ʿˋʲ.isShown
            var changed = 1
            if (isShown2) {
                // Both rects are created together on first use, so testing one is enough.
                if (appCompatDelegateImpl.ˊᐧʼ == null) {
                    appCompatDelegateImpl.ˊᐧʼ = Rect()
                    appCompatDelegateImpl.ˉˑˁ = Rect()
                }
                val rect = appCompatDelegateImpl.ˊᐧʼ
                val rect2 = appCompatDelegateImpl.ˉˑˁ
                // rect starts as the raw insets. The compute step may adjust it in place, and its
                // top, left and right then become the new margins.
                rect.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset())
                val group = appCompatDelegateImpl.ˎיʴ
                if (Build.VERSION.SDK_INT >= 29) {
                    val reflectionChecked = u2c8u2c6u2ca.ʳˋˑ
                    u2c8u1427u2bb.ʳˋˑ(group, rect, rect2)
                } else {
                    // Older platforms only expose this through the hidden View method
                    if (!u2c8u2c6u2ca.ʳˋˑ) {
                        u2c8u2c6u2ca.ʳˋˑ = true
                        try {
                            u2c8u2c6u2ca.ʲʴʾ = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows", Rect::class.java, Rect::class.java
                            )
                            if (!u2c8u2c6u2ca.ʲʴʾ.isAccessible) {
                                u2c8u2c6u2ca.ʲʴʾ.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                        }
                    }
                    val method: Method? = u2c8u2c6u2ca.ʲʴʾ
                    // When no method was found or invoke throws, rect keeps the raw inset values.
                    if (method != null) {
                        try {
                            method.invoke(group, rect, rect2)
                        } catch (e: Exception) {
                        }
                    }
                }
                val i2 = rect.top
                val i3 = rect.left
                val i4 = rect.right
                val group1 = appCompatDelegateImpl.ˎיʴ
                val viewMap: WeakHashMap<*, *> = ViewSupport.viewMap
                // The guard's side margins come from the group's root insets, or 0 when none are
                // available.
                val rootInsets = RootInsets.get(group1)
                val i5 = rootInsets?.leftInset() ?: 0
                val i6 = rootInsets?.rightInset() ?: 0
                val marginChanged: Int
                // The top view's margins are written only when one of the three differs.
                // marginChanged records whether that happened. Example: margins 0/0/0 with a rect
                // top of 63 set topMargin to 63 and marginChanged to 1.
                if (marginLayoutParams2.topMargin == i2 && marginLayoutParams2.leftMargin == i3 && marginLayoutParams2.rightMargin == i4) {
                    marginChanged = 0
                } else {
                    marginLayoutParams2.topMargin = i2
                    marginLayoutParams2.leftMargin = i3
                    marginLayoutParams2.rightMargin = i4
                    marginChanged = 1
                }
                // The guard is created once, on the first pass with a positive top margin. It gets
                // full width (-1 is MATCH_PARENT) and a height equal to topMargin, and it starts
                // GONE; its visibility is decided below.
                if (i2 > 0 && appCompatDelegateImpl.ˊˌʼ == null) {
                    appCompatDelegateImpl.ˊˌʼ = View(context)
                    appCompatDelegateImpl.ˊˌʼ.visibility = View.GONE
                    val layoutParams = FrameLayout.LayoutParams(-1, marginLayoutParams2.topMargin, 51)
                    layoutParams.leftMargin = i5
                    layoutParams.rightMargin = i6
                    appCompatDelegateImpl.ˎיʴ.addView(appCompatDelegateImpl.ˊˌʼ, -1, layoutParams)
                } else {
                    // An existing guard has its params reassigned only when the height or a side
                    // margin differs; otherwise it is left untouched.
                    val guard = appCompatDelegateImpl.ˊˌʼ
                    if (guard != null) {
                        val marginLayoutParams3 = guard.layoutParams as ViewGroup.MarginLayoutParams
                        val height = marginLayoutParams3.height
                        val topMargin = marginLayoutParams2.topMargin
                        if (height != topMargin || marginLayoutParams3.leftMargin != i5 || marginLayoutParams3.rightMargin != i6) {
                            marginLayoutParams3.height = topMargin
                            marginLayoutParams3.leftMargin = i5
                            marginLayoutParams3.rightMargin = i6
                            appCompatDelegateImpl.ˊˌʼ.layoutParams = marginLayoutParams3
                        }
                    }
                }
                val view2 = appCompatDelegateImpl.ˊˌʼ
                // changed here means "a guard exists". The variable is reused later for the margin
                // result.
                if (view2 == null) {
                    changed = 0
                }
                // The color is chosen only while the guard is not already visible. Bit 8192 of the
                // window's system UI visibility selects the light guard color.
                if (changed != 0 && view2.visibility != View.VISIBLE) {
                    val view3 = appCompatDelegateImpl.ˊˌʼ
                    view3.setBackgroundColor(
                        if ((view3.windowSystemUiVisibility and 8192) != 0) context.getColor(R.color.abc_decor_view_status_guard_light)
                        else context.getColor(R.color.abc_decor_view_status_guard)
                    )
                }
                // This is the only place max changes: it zeroes the dispatched top inset when ˉʴʿ
                // is false and a guard exists.
                if (!appCompatDelegateImpl.ˉʴʿ && changed != 0) {
                    max = 0
                }
                // visible carries whether a guard exists, while changed switches to whether the
                // margins moved, which decides the reassignment below.
                visible = changed
                changed = marginChanged
            } else if (marginLayoutParams2.topMargin != 0) {
                marginLayoutParams2.topMargin = 0
                visible = 0
            } else {
                visible = 0
                changed = 0
            }
            // Reassigning the params is what makes the view apply the edited margins and lay out
            // again.
            if (changed != 0) {
                appCompatDelegateImpl.ʿˋʲ.layoutParams = marginLayoutParams2
            }
        } else {
            visible = 0
        }
        val view3 = appCompatDelegateImpl.ˊˌʼ
        // The guard is shown only when the top view is shown and a guard exists; in every other
        // path it is set to GONE.
        view3?.visibility = if (visible != 0) View.VISIBLE else View.GONE
        return ViewSupport.dispatchInsets(
            view,
            if (c != max) insets.withInsets(insets.leftInset(), max, insets.rightInset(), insets.bottomInset()) else insets
        )
    }

    /**
     * Replaces the delegate with the logger, which may be null; this turns logEvent on or off. The
     * isLoggable result is discarded.
     */
    override fun setLogger(logger: EventLogger?) {
        delegate = logger
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    override fun onPlaybackStopped() {
        // Does nothing when the renderer has no wakeup listener; otherwise only the owner's flag
        // is raised.
        val listener = (delegate as AudioRenderer).wakeupListener
        if (listener != null) {
            listener.owner.wakeupRequested = true
        }
    }

    override fun onAudioSessionChanged(i: Int) {
        val renderer = delegate as AudioRenderer
        // On API 35 and above, the session id also goes to the renderer's session-id listener when
        // one is set. On every level, the event is posted when the dispatcher has a handler.
        if (Build.VERSION.SDK_INT >= 35) {
            renderer.sessionIdListener?.setAudioSessionId(i)
        }
        val dispatcher: u1427u2ceu2cb = renderer.eventDispatcher
        val handler = dispatcher.ᵔיʾ as Handler?
        handler?.post(SessionIdEvent(dispatcher, i, 0))
    }

    /**
     * Returns the view's vertical scroll factor with its sign flipped.
     */
    override fun getScrollFactor(): Float {
        return -(delegate as NestedScrollView).verticalScrollFactorCompat
    }

    override fun onFrameRendered(j: Long) {
        val renderer = delegate as AudioRenderer
        // The flag is set before the PositionEvent is posted, so it is already true by the time
        // the handler runs the event.
        renderer.frameRendered = true
        val dispatcher: u1427u2ceu2cb = renderer.eventDispatcher
        val handler = dispatcher.ᵔיʾ as Handler?
        handler?.post(PositionEvent(dispatcher, j))
    }

    /**
     * Every key must be a String and every value a StoredValue, or the casts throw. Values go
     * through convertValue, so nested maps and arrays recurse to any depth.
     */
    fun convertMap(map: Map<*, *>): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        for ((key, value) in map) {
            result[key as String] = convertValue(value as StoredValue)
        }
        return result
    }

    override fun onDetached() {
        val renderer: RendererBase = delegate as AudioRenderer
        // The listener is read under the renderer's lock but invoked after the lock is released,
        // so the callback never runs while holding it.
        val listener = synchronized(renderer.lock) {
            renderer.capabilitiesListener
        }
        listener?.onCapabilitiesChanged()
    }

    /**
     * Skips empty parts and folds the rest left to right. The first kept part is used as-is, and
     * each later one is combined with the running text through the exo_item_list format. With no
     * non-empty part, the result is empty. Example: ("", "English", "Stereo") first gives
     * "English", then the format applied to "English" and "Stereo". Resources are only touched
     * once a second non-empty part arrives.
     */
    fun joinNonEmpty(vararg parts: String): String {
        var str = ""
        for (str2 in parts) {
            if (str2.isNotEmpty()) {
                str = if (TextUtils.isEmpty(str)) {
                    str2
                } else {
                    (delegate as Resources).getString(R.string.exo_item_list, *arrayOf(str, str2))
                }
            }
        }
        return str
    }

    override fun onSkipSilenceChanged(z: Boolean) {
        // Posts an event built from 1, the dispatcher and the new value, or drops it when no
        // handler is present.
        val dispatcher: u1427u2ceu2cb = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.ᵔיʾ as Handler?
        handler?.post(com.mbridge.msdk.system.u2cbu2c1u2bb(1, dispatcher, z))
    }

    override fun release() {
        // Does nothing when the renderer has no wakeup listener.
        val listener = (delegate as AudioRenderer).wakeupListener
        listener?.onWakeup()
    }

    override fun ˈˑˋ(th: Throwable) {
        // Uses the same locking as zzb. A null message is passed on unchanged.
        val target: u2e1u1d54u2bc = delegate as u2b3u1427u2b2
        val message = th.message
        synchronized(target) {
            target.יˡˏ(u2bbu2c0(message, 6))
        }
    }

    override fun onDecoderInitialized(trackInfo: AudioTrackInfo) {
        // Posts with trailing 0; onDecoderReleased posts the same event type with 1.
        val dispatcher: u1427u2ceu2cb = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.ᵔיʾ as Handler?
        handler?.post(TrackInfoEvent(dispatcher, trackInfo, 0))
    }

    override fun onAudioSinkError(exc: Exception?) {
        // The error is logged before it is forwarded. A null exception is still posted as null.
        LogHelper.error("MediaCodecAudioRenderer", "Audio sink error", exc)
        val dispatcher: u1427u2ceu2cb = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.ᵔיʾ as Handler?
        handler?.post(SinkErrorEvent(dispatcher, exc, 1))
    }

    /**
     * A zero velocity does nothing and returns false. Any other velocity stops the running
     * animation, is truncated to Int and starts a fling, returning true even when truncation gives
     * 0. Example: 1234.9f flings with 1234, and 0.5f flings with 0.
     */
    override fun fling(f: Float): Boolean {
        return if (f == 0.0f) {
            false
        } else {
            stopScroll()
            (delegate as NestedScrollView).ˏʽˀ(f.toInt())
            true
        }
    }

    /**
     * Builds a display name for a track from its format.
     */
    override fun ˋˏʲ(format: androidx.media3.common.Format): String {
        val resources = delegate as Resources
        val mimeType = format.ʽˀˏ
        val bitrate = format.ˏʽˀ
        val channelCount = format.ˋˏʲ
        val height = format.ʳʹˉ
        val width = format.ʾיʻ
        val codecs = format.ʲʹ
        // The track type comes from the MIME type. Only when that gives -1 do the codecs decide: a
        // video MIME type from the codecs gives 2, and an audio one gives 1. Without either, a
        // known width or height gives 2, and channel count and ˆˇˏ both -1 give -1. Anything else
        // gives 1.
        var trackType = MimeTypeUtil.trackTypeOf(mimeType)
        if (trackType == -1) {
            trackType = if (MimeTypeUtil.videoMimeTypeOf(codecs) == null) {
                if (MimeTypeUtil.audioMimeTypeOf(codecs) == null) {
                    if (width != -1 || height != -1) {
                        2
                    } else if (channelCount == -1 && format.ˆˇˏ == -1) {
                        -1
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else {
                2
            }
        }
        val str: String =
            if (trackType == 2) {
                joinNonEmpty(buildRoleLabel(format),
                    if (width != -1 && height != -1) resources.getString(
                        R.string.exo_track_resolution, width, height) else "",
                    if (bitrate != -1) resources.getString(
                        R.string.exo_track_bitrate, bitrate / 1000000.0f
                    ) else "")
            } else if (trackType == 1) {
                // Channel counts map as follows: 1 gives mono, 2 stereo, 6 or 7 the 5.1 string,
                // and 8 the 7.1 string. Counts 3–5 and above 8 get the generic surround string. A
                // count of -1 or less than 1 adds no text.
                joinNonEmpty(buildLanguageLabel(format), if (channelCount != -1 && channelCount >= 1) {
                    when (channelCount) {
                        1 -> resources.getString(R.string.exo_track_mono)
                        2 -> resources.getString(R.string.exo_track_stereo)
                        6, 7 -> resources.getString(R.string.exo_track_surround_5_point_1)
                        8 -> resources.getString(R.string.exo_track_surround_7_point_1)
                        else -> resources.getString(R.string.exo_track_surround)
                    }
                } else {
                    ""
                }, if (bitrate != -1) resources.getString(
                    R.string.exo_track_bitrate,
                    bitrate / 1000000.0f
                ) else "")
            } else {
                // Any other type is named by language and role only.
                buildLanguageLabel(format)
            }
        // When every piece came out empty, a non-blank ᵔʻˏ names the unknown track; otherwise the
        // generic unknown string is returned. The trim drops characters up to and including space.
        if (str.isEmpty()) {
            val str2 = format.ᵔʻˏ
            return if (str2 != null && str2.trim { it <= ' ' }
                    .isNotEmpty()) resources.getString(R.string.exo_track_unknown_name,
                str2) else resources.getString(R.string.exo_track_unknown)
        }
        return str
    }

    /**
     * An empty or "und" tag gives no language name. Otherwise the tag's display name in the
     * display locale is used with its first code point upper-cased; for example, "fr" shown in a
     * French locale gives "Français". That name is joined with the role label. If both are empty,
     * ʲʴʾ is returned instead, or "" when it is empty too.
     */
    fun buildLanguageLabel(format: androidx.media3.common.Format): String {
        val str = format.ᵔʻˏ
        val str2 = format.ʲʴʾ
        val languageName: String
        if (TextUtils.isEmpty(str) || "und" == str) {
            languageName = ""
        } else {
            val forLanguageTag = Locale.forLanguageTag(str)
            val label = BuildInfo.label
            val displayLocale: Locale
            // Below API 24, the default locale is used as the display locale.
            if (Build.VERSION.SDK_INT >= 24) {
                val category = Locale.Category.DISPLAY
                displayLocale = LocaleProvider.displayLocale()
            } else {
                displayLocale = Locale.getDefault()
            }
            var displayName = forLanguageTag.getDisplayName(displayLocale)
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Measuring one code point keeps a character outside the Basic Multilingual
                    // Plane whole when it is upper-cased.
                    val offsetByCodePoints = displayName.offsetByCodePoints(0, 1)
                    displayName = displayName.substring(0, offsetByCodePoints).uppercase(displayLocale) + displayName.substring(offsetByCodePoints)
                } catch (e: IndexOutOfBoundsException) {
                }
            } else {
                displayName = ""
            }
            languageName = displayName
        }
        val ownLanguageString = joinNonEmpty(languageName, buildRoleLabel(format))
        return when {
            TextUtils.isEmpty(ownLanguageString) -> if (TextUtils.isEmpty(str2)) "" else str2
            else -> ownLanguageString
        }
    }

    override fun onDecoderReleased(trackInfo: AudioTrackInfo) {
        val dispatcher: u1427u2ceu2cb = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.ᵔיʾ as Handler?
        handler?.post(TrackInfoEvent(dispatcher, trackInfo, 1))
    }

    fun applyTypeface(typeface: Typeface?) {
        // The view is refreshed only when updateTypeface reports that it took the new typeface.
        val target = delegate as TypefaceTarget
        if (target.updateTypeface(typeface)) {
            target.refresh(false)
        }
    }

    /**
     * Tests the bits of ˊʾˌ in a fixed order: 2 adds alternate, 4 supplementary and 8 commentary.
     * Any bit of 1088 (64 or 1024) then appends closed captions. Each label is appended through
     * joinNonEmpty. Example: flags 2 and 64 give alternate joined with closed captions.
     */
    fun buildRoleLabel(format: androidx.media3.common.Format): String {
        var str = ""
        if ((format.ˊʾˌ and 2) != 0) {
            val string = (delegate as Resources).getString(R.string.exo_track_role_alternate)
            str = joinNonEmpty(str, string)
        }
        if ((format.ˊʾˌ and 4) != 0) {
            val string7 = (delegate as Resources).getString(R.string.exo_track_role_supplementary)
            str = joinNonEmpty(str, string7)
        }
        if ((format.ˊʾˌ and 8) != 0) {
            val string6 = (delegate as Resources).getString(R.string.exo_track_role_commentary)
            str = joinNonEmpty(str, string6)
        }
        return if ((format.ˊʾˌ and 1088) == 0) str else joinNonEmpty(str, (delegate as Resources).getString(R.string.exo_track_role_closed_captions))
    }

    override fun getContentInfo(): ContentInfo {
        return delegate as ContentInfo
    }

    /**
     * Only sets the renderer's flag; nothing is posted.
     */
    override fun onSeekStarted() {
        (delegate as AudioRenderer).seekStarted = true
    }

    /**
     * Cancels callbacks that ᵔʻˏ posted with this menu as the token, leaving those for other menus
     * in place.
     */
    override fun ˑˉˌ(menu: androidx.appcompat.view.menu.u2c1u2cbu2bc, item: MenuItem) {
        (delegate as androidx.appcompat.view.menu.u2c0u2c7u5d9).ᐧʿˡ.removeCallbacksAndMessages(menu)
    }

    /**
     * Maps each type order to a plain value: 0 null, 2 boolean, 3 and 4 an integer or a double
     * depending on the stored kind, and 5 a Timestamp built from the two parts of the stored
     * timestamp. 7 gives a string, 8 a ByteBlob, 10 a document reference, and 13 a GeoLocation. 15
     * gives a list and 17 a map, both converted recursively, and 16 gives a DoubleVector.
     */
    fun convertValue(value: StoredValue): Any? = when (ValueTypes.typeOrder(value)) {
        0 -> null
        2 -> value.getBooleanValue()
        3, 4 -> if (value.isIntegerValue()) value.getIntegerValue() else value.getDoubleValue()
        5 -> value.getTimestampValue().let { timestamp: u2b4u2cfu2c8 -> Timestamp(timestamp.ˏʽˀ(), timestamp.ʽˇʾ()) }
        // Type 6 depends on the ordinal of a shared setting. Ordinal 1 gives a Timestamp from
        // Helpers.estimatedTime. Ordinal 2 converts the previous value, or gives null when there
        // is none. Any other ordinal gives null.
        6 -> {
            val i: Int = Ordinals.of(u2e1u2cau2d1.ʳˋˑ)
            if (i == 1) {
                Helpers.estimatedTime(value).let { timestamp: u2b4u2cfu2c8 -> Timestamp(timestamp.ˏʽˀ(), timestamp.ʽˇʾ()) }
            } else if (i != 2) {
                null
            } else {
                Helpers.previousValue(value)?.let { previous -> convertValue(previous) }
            }
        }
        7 -> value.getStringValue()
        8 -> value.getBytesValue().let { byteString ->
            Require.notNull(byteString, "Provided ByteString must not be null.")
            ByteBlob(byteString)
        }
        // The reference must have more than three segments, with "projects" first and "databases"
        // third, or the check fails. Example: projects/p1/databases/d1/documents/c/x gives project
        // p1 and database d1. A different database only logs a warning, and the reference is still
        // bound to this delegate's Firestore.
        10 -> {
            val firestore = delegate as FirebaseFirestore
            val path = ResourcePathParser.parse(value.getReferenceValue())
            Helpers.check(
                path.segments.size > 3 && path.getSegment(0) == "projects" && path.getSegment(2) == "databases",
                "Tried to parse an invalid resource name: %s",
                path
            )
            val projectId = path.getSegment(1)
            val databaseId = path.getSegment(3)
            val databaseName = DatabaseName(projectId, databaseId)
            val documentLocator = DocumentLocator.fromName(value.getReferenceValue())
            val current: DatabaseName = firestore.ʾˁʴ
            if (databaseName != current) {
                LogWriter.log(
                    2,
                    "DocumentSnapshot",
                    "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.",
                    documentLocator.path,
                    projectId,
                    databaseId,
                    current.projectId,
                    current.databaseId
                )
            }
            DocumentRef(documentLocator, firestore)
        }
        13 -> GeoLocation(value.getGeoPointValue().getLatitude(), value.getGeoPointValue().getLongitude())
        15 -> value.getArrayValue().let { arrayValue ->
            val arrayList = ArrayList<Any?>(arrayValue.getValuesCount())
            for (item in arrayValue.getValuesList() as List<StoredValue>) {
                arrayList.add(convertValue(item))
            }
            arrayList
        }
        16 -> {
            // The map must hold a "value" field containing an array; if it is missing, the cast
            // throws. Each element's double is copied in order.
            val list = (value.getMapValue().getFieldsMap()["value"] as StoredValue).getArrayValue().getValuesList()
            val values = DoubleArray(list.size)
            var i1 = 0
            while (i1 < list.size) {
                values[i1] = (list[i1] as StoredValue).getDoubleValue()
                i1++
            }
            DoubleVector(values)
        }
        17 -> convertMap(value.getMapValue().getFieldsMap())
        else -> {
            // The throw after fail gives the branch the Nothing type, so the when expression still
            // has a value even if fail returns.
            Helpers.fail("Unknown value type: " + TypeNames.describe(value.getValueTypeCase()))
            throw NullPointerException()
        }
    }

    override fun getFlags(): Int {
        return (delegate as ContentInfo).flags
    }

    /**
     * Encodes obj with the config's object, value and fallback encoders and its null setting.
     * finish and then flush push the buffered output into the writer. An IOException is swallowed,
     * and whatever was written so far is returned.
     */
    fun toJson(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = delegate as JsonConfig
            val jsonEncoder = JsonStreamEncoder(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls)
            jsonEncoder.add(obj)
            jsonEncoder.finish()
            jsonEncoder.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    /**
     * Offers the decoder's backing byte array to the shared pool while holding the pool's lock.
     * The array is pooled only when its length plus the pool's current size stays below
     * PoolLimits.maxBytes; otherwise it is simply not kept.
     */
    fun recycle() {
        val decoder = delegate as StreamDecoder
        val pool = BufferPools.pool
        val bytes = decoder.buffer.array()
        synchronized(pool) {
            val total = pool.size
            if (bytes.size + total < PoolLimits.maxBytes) {
                pool.size = total + bytes.size / 2
                pool.arrays.addLast(bytes)
            }
        }
    }

    fun onOverlayEvent(event: u2c9u2bdu2cf) {
        val overlay = delegate as com.google.android.gms.ads.internal.overlay.u2c1u2cbu2bc
        val message = event.ʲʴʾ
        val code = event.ʳˋˑ
        // A non-empty message is copied into the overlay unless the runtime flag reads true. For
        // code 8157, the block below clears it again.
        if (!TextUtils.isEmpty(message)) {
            val flag: u2bfu2c0u2b4 = u2ccu2b9u2c8.ˀˉˈ
            val disabled = AdsRuntime.instance.flags.read(flag) as Boolean
            if (!disabled) {
                overlay.ˡˏˎ = message
            }
        }
        // Code 8157 resets three overlay fields. 8160–8162 report a failed open, with the code as
        // the "error" parameter; for example, 8161 sends error="8161". 8152, 8155 and 8153 report
        // opened, close and clicked with empty parameters. Every other code triggers no call.
        if (code == 8157) {
            overlay.ˡˏˎ = null
            overlay.ˌˇˑ = null
            overlay.ᵔיʾ = false
        } else if (code == 8160 || code == 8161 || code == 8162) {
            val params = HashMap<String, Any>()
            params["error"] = code.toString()
            overlay.ʲʹ("onLMDOverlayFailedToOpen", params)
        } else if (code == 8152) {
            overlay.ʲʹ("onLMDOverlayOpened", HashMap<String, Any>())
        } else if (code == 8155) {
            overlay.ʲʹ("onLMDOverlayClose", HashMap<String, Any>())
        } else if (code == 8153) {
            overlay.ʲʹ("onLMDOverlayClicked", HashMap<String, Any>())
        }
    }

    /**
     * Drops every pending callback on the handler, then looks for the showing entry whose ʲʴʾ is
     * this exact menu, compared by identity. If none matches, it returns.
     */
    override fun ᵔʻˏ(menu: androidx.appcompat.view.menu.u2c1u2cbu2bc, item: androidx.appcompat.view.menu.u2bcu1427?) {
        val popup = delegate as androidx.appcompat.view.menu.u2c0u2c7u5d9
        val handler = popup.ᐧʿˡ
        handler.removeCallbacksAndMessages(null)
        val showing = popup.ᐧˏʳ
        val size = showing.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (menu === (showing[i] as androidx.appcompat.view.menu.u2bdu2beu2ca).ʲʴʾ) break
            i++
        }
        if (i == -1) {
            return
        }
        // The entry after the match is scheduled 200 ms later with menu as the token, so ˑˉˌ can
        // cancel it; it is null when the match was last. Example: with three entries and the match
        // at index 1, index 2 is passed.
        i++
        val next = if (i < showing.size) showing[i] as androidx.appcompat.view.menu.u2bdu2beu2ca else null
        handler.postAtTime(
            androidx.appcompat.view.menu.u1d54u2c8u2c9(
                this,
                next,
                item,
                menu,
                0
            ),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    /**
     * The class-wide lock serializes callers across all instances. The read and the write run
     * between the database's ʾˁʴ and ʹˀᐧ calls, with ˋˉᐧ after the write. ʹˀᐧ runs in finally,
     * even when reading throws. A missing stored value counts as 0.
     */
    fun nextJobSchedulerId(maxId: Int): Int {
        var nextJobSchedulerIdWithRange = 0
        synchronized(MultiDelegate::class.java) {
            val db = delegate as WorkDatabase
            db.ʾˁʴ()
            var id = 0
            try {
                val stored = db.ʽʾˡ().ˋˑᵔ("next_job_scheduler_id")
                nextJobSchedulerIdWithRange = 0
                id = stored?.toInt() ?: 0
                // Example: a stored 41 writes back 42, a stored Int.MAX_VALUE writes back 0, and
                // no stored value writes back 1.
                val nextId = if (id == Int.MAX_VALUE) 0 else id + 1
                db.ʽʾˡ().ʾיʻ(KeyValueEntry("next_job_scheduler_id", nextId))
                db.ˋˉᐧ()
            } finally {
                db.ʹˀᐧ()
            }
            // An id outside 0..maxId is replaced by 0 and the stored counter restarts at 1
            if (id >= 0 && id <= maxId) {
                // Example with maxId 100: a stored 5 returns 5 and leaves 6 stored, while a stored
                // 150 first writes 151, then returns 0 and overwrites the counter with 1.
                nextJobSchedulerIdWithRange = id
            } else {
                (delegate as WorkDatabase).ʽʾˡ().ʾיʻ(KeyValueEntry("next_job_scheduler_id", 1))
            }
        }
        return nextJobSchedulerIdWithRange
    }
}
