/*
 * Gathers many callback interfaces into one object, and most of its methods do nothing or return
 * fixed values. The stop and error callbacks clear the shared static PlaylistLoader.epgUpdating
 * flag. Listener registration is passed on to PlaylistLoader.epgLock, so the loader owns the
 * subscribers. The session request handlers answer with futures that are already complete with a
 * fixed code, or already failed. Typeface resolution maps a weight and a style onto the platform
 * default typefaces.
 */
package app.heartbeat

import android.content.Context
import android.graphics.Path
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.media.u2cbu2b9u2bb
import android.util.Log

import androidx.media3.session.u2b2u2c6
import androidx.media3.session.u2bbu2c8u2bf
import androidx.media3.session.u2bcu2b9u2c7
import androidx.media3.session.u2c1u5d9u2c0
import androidx.media3.session.u2cbu2bbu2e1
import androidx.media3.session.u2ceu2c7u2b2

import com.google.android.gms.internal.ads.u2c7u2ccu2bf
import com.google.common.util.concurrent.ListenableFuture

import com.fenvivan.fenvivan.m3u.PlaylistLoader

import java.util.logging.Level

import analytics.EventLogger

import aspect.AspectMath

import app.views.FragmentHost

import broadcast.BroadcastUtils

import callbacks.Callback

import events.EventListener

import failures.FailureException
import failures.FailureHandler

import futures.ChainedFuture
import futures.CompletedFuture
import futures.FailedFuture
import futures.FutureUtils

import library.LibraryEntry
import library.LibraryNode
import library.SizedEntry

import logging.LogStore

import modules.VersionPolicy
import modules.VersionSource

import observers.CompletionObserver

import ratings.UserRating

import scrolling.ScrollListener

import subscriptions.Subscription

import typefaces.FontWeight
import typefaces.TypefaceFactory

class SessionCallback : CompletionObserver, u2cbu2bbu2e1, EventLogger, LibraryNode, FailureHandler, EventListener, ScrollListener,
    VersionPolicy, FragmentHost, LogStore, TypefaceFactory, Callback {

    companion object {
        @JvmField
        var instance: SessionCallback? = null

        /**
         * Helper method to generate a simple line Path.
         */
        @JvmStatic
        fun makeLine(x1: Float, y1: Float, x2: Float, y2: Float) = Path().apply {
            // A new Path is built on each call. moveTo has to come first, or the segment would
            // start at the origin.
            moveTo(x1, y1);
            lineTo(x2, y2)
        }
    }

    override fun onError(err: Throwable) {
        // The flag is cleared before logging, so a failed update does not leave it set to true.
        // The logged message may be null.
        PlaylistLoader.epgUpdating = false
        PlaylistLoader.LOG.log(Level.WARNING, err.message, err)
    }

    override fun onScrollProgress(
        index: Int,
        totalItemCount: Int,
        positionOffset: Int,
        extent: Int
    ) {
    }

    override fun onScrollLimit(
        index: Int,
        lastIndex: Int,
        totalItemCount: Int,
        extent: Boolean
    ) {
    }

    override fun registerListener(listener: Subscription) {
        PlaylistLoader.epgLock.registerListener(listener)
    }

    override fun getPlaybackTitle(): String? = null

    override fun onStopped() {
        PlaylistLoader.epgUpdating = false
    }

    override fun onRelease() { }

    override fun getLibraryRoot(): LibraryNode? = null

    /**
     * The return type Nothing lets callers use this in expression position; it always rethrows the
     * given exception.
     */
    override fun throwUnchecked(x: FailureException): Nothing  = throw x

    override fun ʽʾˡ(
        session: u2ceu2c7u2b2,
        controller: u2bcu2b9u2c7,
        callback: UserRating,
    ): CompletedFuture {
        // Completes at once with a fixed code instead of returning a pending future.
        return FutureUtils.immediate(u2bbu2c8u2bf(-6))
    }

    // Prefers the local version; the remote one is only queried when no local version exists.
    override fun validateAccess(context: Context, packageName: String, uid: VersionSource): u2c7u2ccu2bf {
        // For example, a local value of 3 sets the status to -1 and returns. A local value of 0
        // with a remote value of 7 sets it to 1. If both are 0, the status keeps its constructor
        // default.
        val result = u2c7u2ccu2bf()
        result.ʳˋˑ = uid.getLocalVersion(context, packageName)
        if (result.ʳˋˑ != 0) {
            result.ʾˁʴ = -1
            return result
        }
        result.ʲʴʾ = uid.getRemoteVersion(context, packageName, true)
        if (result.ʲʴʾ != 0) {
            result.ʾˁʴ = 1
        }
        return result
    }

    override fun onEvent(eventType: Int, eventData: Any?) = Unit

    override fun ʾˁʴ(
        session: u2ceu2c7u2b2,
        controller: u2bcu2b9u2c7,
        mediaItems: List<Any?>
    ): ListenableFuture<List<Any?>> = u2cbu2b9u2bb.ʲʴʾ(mediaItems)

    override fun resolveTypeface(fontWeight: FontWeight, fontStyle: Int): Typeface {
        if (fontStyle == 0 && fontWeight == FontWeight.NORMAL) {
            return Typeface.DEFAULT
        }
        // Any weight at or above BOLD counts as bold, so heavier weights also map to bold.
        val isBold = fontWeight.weight >= FontWeight.BOLD.weight
        // Only style 1 counts as italic. For example, style 2 with NORMAL weight misses the fast
        // path above and resolves to Typeface.NORMAL.
        val isItalic = fontStyle == 1
        val style = when {
            isItalic && isBold -> Typeface.BOLD_ITALIC
            isBold -> Typeface.BOLD
            isItalic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return Typeface.defaultFromStyle(style)
    }

    // Only queries the log level; nothing is logged.
    override fun logEvent(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        }
    }

    override fun ˊʾˁ(
        session: u2ceu2c7u2b2, controller: u2bcu2b9u2c7,
        mediaItems: List<Any?>,
        startIndex: Int,
        startPositionMs: Long
    ): ChainedFuture = AspectMath.chain(ʾˁʴ(session, controller, mediaItems), u2c1u5d9u2c0(startIndex, startPositionMs))

    override fun ˊʾˌ(
        session: u2ceu2c7u2b2,
        controller: u2bcu2b9u2c7
    ): FailedFuture = FutureUtils.failed(UnsupportedOperationException())

    override fun onLog(timestamp: Long, message: String) = Unit

    override fun ˋˑᵔ(session: u2ceu2c7u2b2, controller: u2bcu2b9u2c7, query: String, callback: UserRating): CompletedFuture = FutureUtils.immediate(u2bbu2c8u2bf(-6))

    override fun ˏʽˀ(
        session: u2ceu2c7u2b2,
        controller: u2bcu2b9u2c7
    ): androidx.media3.session.u2c1u2cfu2bc = u2cbu2b9u2bb.ʾˁʴ()

    override fun ˏˆˉ(
        session: u2ceu2c7u2b2,
        controller: u2bcu2b9u2c7,
        customCommand: u2b2u2c6,
        args: Bundle
    ): CompletedFuture = FutureUtils.immediate(u2bbu2c8u2bf(-6))

    override fun createEntry(size: Int): LibraryEntry {
        val entry = SizedEntry()
        // The size is doubled before the lookup, so 4 looks up forSize(8). Sizes above
        // Int.MAX_VALUE / 2 wrap to negative values.
        entry.setValue(BroadcastUtils.forSize(size * 2))
        return entry
    }

    override fun onDestroy() {
    }
}
