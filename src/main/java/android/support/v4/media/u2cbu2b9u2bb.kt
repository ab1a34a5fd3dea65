/*
 * Static helpers with no shared state, each used on its own. Most join strings and numbers into
 * log text or JavaScript calls, or do small integer sums and ratios. applyVisibility moves a
 * fragment view between attached, visible, invisible and gone. The rest build media3 session
 * defaults, bundles and futures. Only dispatchJsCall calls another helper here: it uses lengthPlus
 * to size its builder.
 */
package android.support.v4.media

import ads.AdLog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.u2b9u2c9u2c0
import androidx.lifecycle.u2beu2cbu2ce
import androidx.lifecycle.u2ccu2d1u1d54
import androidx.media3.session.MediaSession.ConnectionResult
import channel.ChannelActionCallback
import com.google.android.gms.internal.ads.u1427u2bdu2cf
import com.google.android.gms.internal.ads.u2bdu2d1u2be
import com.google.android.gms.internal.ads.u2c9u1427
import com.google.android.gms.internal.ads.u2c9u2b3u2c8
import com.google.common.util.concurrent.ListenableFuture
import enums.Ordinals
import futures.FutureUtils
import kotlin.jvm.internal.ClassReference
import logging.LogTags
import media.MediaEntry
import org.json.JSONObject
import reflection.ClassMappings
import strings.StringBuilders
import text.TextBuilders
import time.Clock

abstract class u2cbu2b9u2bb {
    companion object {
        /** media3's MediaSession.Callback default on the copied types: media items are added as given. */
        @JvmStatic
        fun ʲʴʾ(mediaItems: List<Any?>): com.google.common.util.concurrent.ListenableFuture<List<Any?>> = com.google.common.util.concurrent.Futures.immediateFuture(mediaItems)

        /** media3's MediaSession.Callback default on the copied types: a controller is accepted with the default commands. */
        @JvmStatic
        fun ʾˁʴ(): androidx.media3.session.u2c1u2cfu2bc = androidx.media3.session.u2c1u2cfu2bc()

        /** R8's outlined failure for a listener set that must be empty: takes the first element and returns the ClassCastException to throw. */
        @JvmStatic
        fun ˑˉˌ(iterator: Iterator<*>): Throwable {
            iterator.next()
            return ClassCastException()
        }

        /** A bundle holding one string (the collapsible banner's extras). */
        @JvmStatic
        fun ʹˀᐧ(key: String, value: String): android.os.Bundle {
            val bundle = android.os.Bundle()
            bundle.putString(key, value)
            return bundle
        }

        /**
         * Returns the failure future at the first entry whose source is null, so later entries are
         * never checked. An empty list, or one whose sources are all set, comes back as a
         * successful future of the same list. The cast is unchecked, so an element that is not a
         * MediaEntry throws ClassCastException during the loop rather than failing the future.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun checkEntries(list: List<*>): ListenableFuture<*> {
            for (entry in list as List<MediaEntry>) {
                if (entry.source == null) {
                    return FutureUtils.failedFuture(UnsupportedOperationException())
                }
            }
            return FutureUtils.immediateFuture(list)
        }

        /**
         * Narrows by truncating and then widens back; a mismatch means the value was outside Int
         * range. For example 2_147_483_648L truncates to -2_147_483_648, which widens to a
         * different Long, so it throws.
         */
        @JvmStatic
        fun toIntExact(value: Long): Int {
            val result = value.toInt()
            if (value != result.toLong()) {
                throw ArithmeticException()
            }
            return result
        }

        /**
         * The case is chosen by the index Ordinals.indexOf gives for finalState, not by finalState
         * itself. Index 1 attaches and shows the view, 0 detaches it, 3 makes it invisible and 2
         * makes it gone. Any other index leaves the view untouched.
         */
        @JvmStatic
        fun applyVisibility(finalState: Int, view: View, container: ViewGroup) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            }
            when (Ordinals.indexOf(finalState)) {
                1 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        val viewString = "SpecialEffectsController: Setting view $view to VISIBLE"
                    }
                    // The view is only added when it has no ViewGroup parent, because addView
                    // throws IllegalStateException for a view that already has one.
                    if ((view.parent as? ViewGroup) == null) {
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            val viewString = "SpecialEffectsController: Adding view $view to " +
                                    "Container $container"
                        }
                        container.addView(view)
                    }
                    view.visibility = View.VISIBLE
                }
                // A view with no ViewGroup parent is left as it is, so removing twice does
                // nothing.
                0 ->
                    (view.parent as? ViewGroup)?.run {
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            val viewString =
                                "SpecialEffectsController: Removing view $view from container $this"
                        }
                        removeView(view)
                    }
                3 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        val viewString = "SpecialEffectsController: Setting view $view to INVISIBLE"
                    }
                    view.visibility = View.INVISIBLE
                }
                2 -> {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        val viewString = "SpecialEffectsController: Setting view $view to GONE"
                    }
                    view.visibility = View.GONE
                }
            }
        }

        @JvmStatic
        fun concatAndDiscard(prefix: String, suffix: String?, ignored: String?) {
            StringBuilder(prefix).append(suffix).toString()
        }

        @JvmStatic
        fun addSubtract(base: Int, delta: Int, totalChildren: Int, currentIndex: Int): Int {
            return base + delta - totalChildren + currentIndex
        }

        @JvmStatic
        fun concat3(a: String, b: String?, c: String?): String {
            return StringBuilder(a).append(b).append(c).toString()
        }

        @JvmStatic
        fun appendLongAndString(duration: Long, suffix: String?, sb: StringBuilder): String {
            return sb.append(duration).append(suffix).toString()
        }

        // Only verifies that the owner is not null.
        @JvmStatic
        fun checkOwner(owner: u2beu2cbu2ce) {
        }

        @JvmStatic
        fun concat2(value: Int, prefix: String, suffix: String?): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

        @JvmStatic
        fun concatFragment(message: String, fragment: Fragment?, failMessage: String?): String {
            return StringBuilder(message).append(fragment).append(failMessage).toString()
        }

        /**
         * The string comes first, then the code, which is the reverse of the parameter order: code
         * 7 and "x" give "x7".
         */
        @JvmStatic
        fun concatIntString(resultCode: Int, recordFqn: String): String{
            return StringBuilder(recordFqn).append(resultCode).toString()
        }

        /**
         * The output order is first, value, third, second: "a", 1, "b", 2 give "a1b2".
         */
        @JvmStatic
        fun concatWithInts(value: Int, second: Int, first: String, third: String?): String {
            return StringBuilder(first).append(value).append(third).append(second).toString()
        }

        /**
         * The Kotlin class reference is turned into its Java class before it goes to the provider
         * together with the callback.
         */
        @JvmStatic
        fun createViewModel(provider: u2b9u2c9u2c0, classReference: ClassReference, callback: ChannelActionCallback): u2ccu2d1u1d54 {
            return provider.ʳˋˑ(ClassMappings.javaClassOf(classReference), callback)
        }

        /**
         * The codes start at 1. Unknown codes return the four-letter string "null", not a null
         * reference.
         */
        @JvmStatic
        fun describeAddRemove(action: Int) = when (action) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"
            else -> "null"
        }

        /**
         * Builds the call text receiveMessage(eventJson); and hands it to adWebView. The capacity
         * exactly fits the text: the name plus 1 plus the JSON length, then plus 2, covers "(" and
         * ");". For "f" and "{}", the capacity 1 + 1 + 2 + 2 = 6 matches "f({});".
         */
        @JvmStatic
        fun dispatchJsCall(
            adWebView: u2c9u1427,
            receiveMessage: String,
            eventJson: String?
        ) {
            val length = lengthPlus(1, eventJson.toString().length, receiveMessage)
            adWebView.zza(
                TextBuilders.appendAll(StringBuilder(length + 2), receiveMessage, "(", eventJson, ");")
            )
        }

        /**
         * The `|| function() {}` fallback makes the script a no-op instead of a TypeError when the
         * page has no window.AFMA_ReceiveMessage. The event name is fixed to 'openIntentAsync'.
         */
        @JvmStatic
        fun dispatchIntent(adWebView: u2c9u1427, intentResponse: JSONObject) {
            val builder = StringBuilders.of(
                "(window.AFMA_ReceiveMessage || function() {})('openIntentAsync',",
                intentResponse.toString(),
                ");"
            )
            val str = builder.toString()
            val level = LogTags.level
            AdLog.debug("Dispatching AFMA event: $str")
            adWebView.zza(builder.toString())
        }

        /**
         * The message is status followed by title, and error goes first.
         */
        @JvmStatic
        fun logConcat(title: String?, status: String, error: String?) {
            u2bdu2d1u2be.ʳʹˉ(error, status + title)
        }

        // The first argument is the builder's initial capacity.
        @JvmStatic
        fun logWithIndex(id: Int, index: Int, message: String?, error: String?) {
            u2bdu2d1u2be.ʳʹˉ(error, StringBuilder(id).append(message).append(index).toString())
        }

        /**
         * Appends into the caller's builder, so calling this again on the same builder repeats and
         * builds up the earlier text.
         */
        @JvmStatic
        fun logWithInt(buffer1: StringBuilder, status: String?, code: Int, error: String?) {
            buffer1.append(status).append(code)
            u2bdu2d1u2be.ʳʹˉ(error, buffer1.toString())
        }

        @JvmStatic
        fun lengthPlus(calculateByteCount: Int, length: Int, name: String): Int{
            return name.length + calculateByteCount + length
        }

        /**
         * Maps 1 to 0, 2 to 1 and 3 to 1000. Any other index throws NullPointerException.
         */
        @JvmStatic
        fun mapOperation(index: Int) = when (index) {
            1 -> 0
            2 -> 1
            3 -> 1000
            else -> throw NullPointerException()
        }

        /**
         * Multiplies before dividing, so the integer division truncates only once: 200, 30, 100
         * and 5 give 6000 / 100 + 5 = 65. A total of 0 throws ArithmeticException, and a large
         * product can overflow Int.
         */
        @JvmStatic
        fun mulDivAdd(
            containerWidth: Int,
            thumbWidth: Int,
            total: Int,
            offset: Int
        ) = containerWidth * thumbWidth / total + offset

        /**
         * next() throws NoSuchElementException on an empty iterator, so an exception is returned
         * only when at least one element exists.
         */
        @JvmStatic
        fun newClassCastException(iterator: Iterator<*>): ClassCastException {
            iterator.next()
            return ClassCastException()
        }

        /**
         * The controller is accepted with media3's default session and player command sets.
         */
        @JvmStatic
        fun newDefaultParams(): ConnectionResult = ConnectionResult.accept(
            ConnectionResult.DEFAULT_SESSION_COMMANDS,
            ConnectionResult.DEFAULT_PLAYER_COMMANDS
        )

        @JvmStatic
        fun sumOfFour(x: Int, v: Int, valueB: Int, valueC: Int) =
            x + v + valueB + valueC

        /**
         * Offset 1 returns the last element. An offset of 0 or one larger than the size throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun getFromEnd(offset: Int, list: ArrayList<*>): Any? {
            return list[list.size - offset]
        }

        /**
         * Subtracts, divides with truncation, then adds: 50, 10, 20 and 3 give (50 - 10) / 20 + 3
         * = 5.
         */
        @JvmStatic
        fun computeOffset(percentageOfTrackWidth: Int, thumbWidth: Int, trackWidth: Int, thumbWidth1: Int) = (percentageOfTrackWidth - thumbWidth) / trackWidth + thumbWidth1

        /**
         * The codes start at 1, and anything unmapped gives the string "null".
         */
        @JvmStatic
        fun visibilityName(visibility: Int) = when (visibility) {
            1 -> "REMOVED"
            2 -> "VISIBLE"
            3 -> "GONE"
            4 -> "INVISIBLE"
            else -> "null"
        }

        /**
         * channelName is the key and source is the value.
         */
        @JvmStatic
        fun makeBundle(channelName: String?, source: String?) = Bundle().apply { putString(channelName, source) }

        /**
         * The time comes from System.currentTimeMillis(), so it follows changes to the wall clock.
         */
        @JvmStatic
        fun recordTimestamp(subject: Clock, log: u2c9u2b3u2c8, message: String?) = log.ʾˁʴ(System.currentTimeMillis(), message)

        @JvmStatic
        fun threadLocalValue(): Any? = u1427u2bdu2cf.ʾˁʴ.get()
    }
}
