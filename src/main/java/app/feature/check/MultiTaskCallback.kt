/*
 * Holds four untyped values and offers five unrelated operations, each of which casts those values
 * to the types it needs. The operations are: saving, updating or deleting a playlist through an
 * RxJava completable emitter; flagging video tracks against a viewport-derived resolution;
 * completing a task source only once; reacting to a finished task by scheduling a Firestore read
 * at most every three days; and chaining a token task into an OkHttp POST. The four fields are set
 * once in the constructor and never reassigned. A caller must build the instance with the argument
 * types expected by the one method it then calls, or the casts throw ClassCastException.
 */
package app.feature.check

import android.graphics.Point
import android.widget.EditText

import androidx.media3.common.Format
import com.apex.io.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzad
import com.google.firebase.firestore.FirebaseFirestore
import com.fenvivan.fenvivan.MainActivity
import com.fenvivan.fenvivan.database.EpgDatabase
import com.fenvivan.fenvivan.playlists.Playlist
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.io.OutputStream
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import collect.TrackHelper
import collect.TrackSelectionResult

import app.dispatch.DispatchTask

import mathutil.AspectMath

import playback.TrackGroup

import storage.FailureHandler
import app.ui2.MmkvStore

import app.util.DeviceUtils
import app.util.StreamUtils

import app.channel.build.TaskCallback

import app.glue.bridge.TaskStore

import app.bridge.GroupDao
import app.bridge.PlaylistDao_Impl
import app.bridge.ChannelDao

import functions.CloudFunctionConfig
import functions.HttpConfig
import functions.TokenResult

import nullness.NullChecks

import encoding.JsonEncoder

import http.ResponseCallback

import auth.ReauthRequiredException

import checks.StateChecks


import io.reactivex.rxjava3.core.CompletableEmitter

import results.Outcome

import reporting.ErrorReporter

/**
 * Each instance serves one role. The meaning of value1 to value4 is decided by whichever method
 * reads them, so the same object is not reused across the different callbacks.
 */
class MultiTaskCallback : ActivityRef, OnCompleteListener<Any?>, Continuation<Any?, Task<Any?>> {

    /**
     * Expects value1 to value4 to be the activity, playlist DAO, group DAO and channel DAO.
     * IOExceptions other than InterruptedIOException from the copy escape to the caller, as the
     * Throws annotation declares.
     */
    @Throws(IOException::class)
    fun savePlaylist(saveCallback: CompletableEmitter) {
        val activity = this.value1 as SrcPlaylistActivity
        val playlistDao = this.value2 as PlaylistDao_Impl
        val groupDao = this.value3 as GroupDao
        val channelDao = this.value4 as ChannelDao

        // A cancelled save does nothing and does not call onComplete.
        if (!saveCallback.isDisposed) {
            // 0 inserts, 1 updates and 2 deletes. Any other mode only reaches onComplete.
            when (activity.saveMode) {
                // Insert only when getIdBySource returns 0L, meaning no stored playlist already
                // uses this source.
                0 ->
                    if (playlistDao.getIdBySource(
                            activity.playlist!!.source,
                        ) == 0L
                    ) {
                        playlistDao.insertPlaylist(activity.playlist!!)

                        // The byte copy runs only when both a stream and a target file were
                        // prepared. Otherwise only the database row is written.
                        if (activity.inputStream != null && activity.file != null) {
                            val outputStream: OutputStream = FileOutputStream(activity.file)

                            // Transfer bytes from in to out
                            val buf = ByteArray(8192)
                            // len holds the count from the last read. Only len bytes are written,
                            // so a final read of 100 bytes out of the 8192-byte buffer writes
                            // exactly 100. The loop stops when read returns -1.
                            var len: Int

                            try {
                                while (activity.inputStream!!.read(buf)
                                        .also { len = it } != -1
                                ) {
                                    outputStream.write(buf, 0, len)
                                }
                                outputStream.close()
                                activity.inputStream!!.close()
                            } catch (e: InterruptedIOException) {
                                // An interrupted copy is logged and both streams are closed. Bytes
                                // written before the interruption stay in the file, and execution
                                // still reaches onComplete.
                                SrcPlaylistActivity.LOG.log(
                                    Level.WARNING,
                                    e.message,
                                    e
                                )
                                outputStream.close()
                                activity.inputStream!!.close()
                            }
                        }
                    } else {
                        // onComplete below still runs after this error; the emitter ignores it.
                        saveCallback.onError(
                            Throwable(activity.getString(R.string.playlist_already_exists))
                        )
                    }

                1 -> {
                    // The update passes if no playlist has the new source, or if the source text
                    // field still equals the original sourceUrl. For example, renaming a playlist
                    // without changing its URL passes even though getIdBySource is nonzero,
                    // because the match is the playlist itself.
                    if (playlistDao.getIdBySource(
                            activity.playlist!!.source
                        ) == 0L || activity.sourceUrl == (activity.views.sourceEdit as EditText).text.toString()
                    ) {
                        playlistDao.updatePlaylist(activity.playlist!!)
                    } else {
                        saveCallback.onError(
                            Throwable(activity.getString(R.string.playlist_already_exists))
                        )
                        // Returning here skips onComplete, so the emitter receives only the error.
                        return
                    }

                    // A playlist that is the current default and has just been disabled stops
                    // being the default. It is cleared both in memory and in the MMKV key
                    // "DefaultPlaylist".
                    if (StreamUtils.getDefaultPlaylist().id == activity.playlist!!.id && !activity.playlist!!.isEnabled) {
                        StreamUtils.defaultPlaylist = null

                        MmkvStore.defaultStore.removeValueForKey("DefaultPlaylist")
                    }

                    if (activity.inputStream != null && activity.file != null) {
                        val outputStream: OutputStream =
                            FileOutputStream(activity.file)

                        // Transfer bytes from in to out
                        val buf = ByteArray(8192)
                        var len: Int

                        try {
                            while (activity.inputStream!!.read(buf)
                                    .also { len = it } != -1
                            ) {
                                outputStream.write(buf, 0, len)
                            }
                            outputStream.close()
                            activity.inputStream!!.close()
                        } catch (e: InterruptedIOException) {
                            SrcPlaylistActivity.LOG.log(Level.WARNING, e.message, e)
                            outputStream.close()
                            activity.inputStream!!.close()
                        }
                    }

                    // When the source was changed, the file stored under the old sourceUrl is
                    // removed, because the new source maps to a different file.
                    if (activity.sourceUrl != (activity.views.sourceEdit as EditText).text.toString() &&
                        DeviceUtils.getPlaylistFile(activity, activity.sourceUrl, false).exists()
                    ) {
                        val oldFile: File = File(
                            DeviceUtils.getPlaylistFile(activity, activity.sourceUrl, false).path
                        )

                        oldFile.delete()
                    }
                }

                // Deletion removes groups, then channels, then the playlist row, then the file,
                // and finally the EPG channels that share the playlist id. A null playlist skips
                // all of these and goes straight to onComplete.
                2 -> {
                    val playlist: Playlist? = activity.playlist

                    if (playlist != null) {
                        groupDao.deleteGroups(playlist.id)

                        channelDao.deleteChannels(playlist.id)

                        playlistDao.deletePlaylist(playlist)

                        if (StreamUtils.getDefaultPlaylist().id == playlist.id) {
                            StreamUtils.defaultPlaylist = null

                            MmkvStore.defaultStore.removeValueForKey("DefaultPlaylist")
                        }

                        if (DeviceUtils.getPlaylistFile(activity, activity.sourceUrl, false).exists()) {
                            val playlistFile: File = File(
                                DeviceUtils.getPlaylistFile(activity, activity.sourceUrl, false).path
                            )

                            playlistFile.delete()
                        }

                        EpgDatabase.getInstance(activity).channelDao().deleteChannels(playlist.id)
                    }
                }
            }
            // Reached for modes 0 and 2, for unknown modes, and for mode 1 unless it returned
            // early.
            saveCallback.onComplete()
        }
    }

    /**
     * Expects value1 to value4 to be selector parameters, a preferred MIME type, an int array and
     * an optional viewport. The first loop finds the smallest pixel count among formats that
     * nearly fill the fitted viewport. The second loop builds one TrackOption per format, flagging
     * those no larger than that count.
     */
    override fun selectTracks(
        rendererIndex: Int,
        output: TrackGroup,
        tracks: IntArray
    ): TrackSelectionResult {
        val parameters = this.value1 as SelectorParameters
        val preferredMimeType = this.value2 as String
        val rendererFormatSupports = this.value3 as IntArray
        val viewportSize = this.value4 as Point?

        val groupIndex: Int = rendererFormatSupports[rendererIndex]
        // Without a viewport, the parameter maxima stand in for it. If either one is
        // Int.MAX_VALUE, no filtering happens.
        val viewportWidth = if (viewportSize != null)
            viewportSize.x
        else
            parameters.maxVideoWidth
        val viewportHeight = if (viewportSize != null)
            viewportSize.y
        else
            parameters.maxVideoHeight
        val orientationMayChange =
            parameters.matchOrientation

        var formatPixelCount: Int

        var lowestResolutionPixelCount = Int.MAX_VALUE // Default

        if ((viewportWidth != Int.MAX_VALUE) && (viewportHeight != Int.MAX_VALUE)) {
            // Only need to calculate resolution to filter by if viewport is defined

            for (i in 0 until output.length) {
                val format: Format = output.formats[i]
                val width: Int = format.width
                val height: Int = format.height

                if (width <= 0 || height <= 0) {
                    // Unknown resolution
                    continue
                }

                // Calculate target dimensions based on viewport
                val secondaryWidth: Int
                val secondaryHeight: Int

                // With matchOrientation set, a format whose landscape or portrait shape differs
                // from the viewport's gets the viewport axes swapped. For example, a 1080x1920
                // viewport becomes 1920x1080 for a 1920x1080 format.
                if (orientationMayChange && ((width > height) != (viewportWidth > viewportHeight))) {
                    secondaryWidth = viewportHeight
                    secondaryHeight = viewportWidth
                } else {
                    secondaryWidth = viewportWidth
                    secondaryHeight = viewportHeight
                }

                // Calculate the max allowed resolution
                val maxVideoSize: Point
                // Cross-multiplying compares the aspect ratios without division. For a 1280x720
                // format in a 1920x1080 viewport, 1280*1080 = 720*1920, so the width is pinned at
                // 1920 and the height comes from AspectMath.scaleDimension(1920*720, 1280).
                if ((width * secondaryHeight) >= (height * secondaryWidth)) {
                    maxVideoSize = Point(
                        secondaryWidth,
                        AspectMath.scaleDimension(
                            secondaryWidth * height,
                            width
                        )
                    )
                } else {
                    maxVideoSize = Point(
                        AspectMath.scaleDimension(
                            secondaryHeight * width,
                            height
                        ),
                        secondaryHeight
                    )
                }

                // Products are Int, so a 3840x2160 format gives 8294400, well within range.
                formatPixelCount = width * height

                // Check if variant is candidate
                if ((width >= (maxVideoSize.x * 0.98f).toInt())
                    && (height >= (maxVideoSize.y * 0.98f).toInt())
                    && (formatPixelCount < lowestResolutionPixelCount)
                ) {
                    lowestResolutionPixelCount = formatPixelCount
                }
            }
        }

        // Flag each track by whether it is within the targeted resolution
        val listBuilder = TrackHelper.listBuilder()

        for (i in 0 until output.length) {
            val format: Format = output.formats[i]
            val width: Int = format.width
            val height: Int = format.height

            // -1 marks an unknown size. Such a track is flagged only when no resolution limit was
            // found.
            formatPixelCount = -1

            if (width != Format.NO_VALUE && height != Format.NO_VALUE) {
                formatPixelCount = width * height
            }

            // If no candidate was found, every track is flagged. Otherwise, with a limit of
            // 2073600 from 1920x1080, formats of 1280x720 and 1920x1080 are flagged, and 3840x2160
            // is not.
            val isWithinTargetedResolution = (lowestResolutionPixelCount == Int.MAX_VALUE) ||
                    ((formatPixelCount != -1) && (formatPixelCount <= lowestResolutionPixelCount))

            // tracks is read at the same index as the format, so it needs at least output.length
            // entries.
            listBuilder.add(
                TrackOption(
                    rendererIndex, output, i, parameters, tracks[i],
                    preferredMimeType, groupIndex, isWithinTargetedResolution
                )
            )
        }

        return listBuilder.build()
    }

    /**
     * Expects a TaskStore, an AtomicBoolean shared among competing callers, the
     * TaskCompletionSource to complete, and an ErrorReporter. Only the first outcome completes the
     * task, and each later one is passed to the reporter.
     */
    fun completeFirst(dispatchResult: Outcome) {
        val taskStore = this.value1 as TaskStore
        val fulfilled = this.value2 as AtomicBoolean
        @Suppress("UNCHECKED_CAST")
        val source = this.value3 as TaskCompletionSource<Any?>
        val errorReporter = this.value4 as ErrorReporter

        // compareAndSet lets exactly one call take this branch, even when the calls race on
        // different threads.
        if (fulfilled.compareAndSet(false, true)) {
            // Fails if something other than this guarded path already completed the source.
            StateChecks.checkState(
                !source.getTask().isComplete,
                "Already fulfilled first user task"
            )

            source.setResult(dispatchResult)
        } else {
            errorReporter.report(
                DispatchTask(
                    17,
                    taskStore,
                    dispatchResult
                )
            )
        }
    }

    /**
     * Expects a MainActivity, a FirebaseFirestore, a CloudFunctionConfig and a FirebaseUser. It
     * does nothing once the activity is finishing.
     */
    override fun onComplete(task: Task<Any?>) {
        val activity = this.value1 as MainActivity
        val firestore = this.value2 as FirebaseFirestore
        val functions = this.value3 as CloudFunctionConfig
        val user = this.value4 as FirebaseUser

        if (!activity.isFinishing) {
            if (task.isSuccessful) {
                // The check runs when at least 259200 seconds (three days) have passed since
                // "LastFeatureCheckDate". Because that date defaults to 0, the first run always
                // checks.
                if (DeviceUtils.nowSeconds() >= MmkvStore.defaultStore.decodeLong(
                        "LastFeatureCheckDate",
                        0
                    ) + 3 * 24 * 60 * 60
                ) {
                    // The timestamp is saved before the query is issued, so a failed query still
                    // waits for the next three-day window.
                    MmkvStore.defaultStore.encode("LastFeatureCheckDate", DeviceUtils.nowSeconds())

                    firestore.ʳˋˑ("users")
                        .ʳˋˑ((user as zzad).ᵔיʾ.ᐧʻˁ)
                        .ʳˋˑ()
                        .addOnSuccessListener(TaskCallback(5, activity, functions))
                        .addOnFailureListener(FailureHandler(1))
                }
            } else if (task.exception is ReauthRequiredException) {
                // Only a ReauthRequiredException shows the sign-in error. Other failures are
                // ignored.
                activity.showSignInError()
            }
        }
    }

    /**
     * Expects a CloudFunctionConfig, a function name, the payload and an HttpConfig. A failed
     * token task becomes a failed task carrying the same exception. Otherwise the method posts the
     * payload and returns a task tied to the response.
     */
    override fun then(task: Task<Any?>): Task<Any?> {
        val functions = this.value1 as CloudFunctionConfig
        val name = this.value2 as String
        val httpConfig = this.value4 as HttpConfig

        if (!task.isSuccessful) {
            return Tasks.forException<Any?>(task.exception!!)
        } else {
            val tokenResult = task.result as TokenResult?

            val urlString = String.format(
                functions.urlPattern, functions.projectId,
                functions.region, name
            )
            val url: URL
            try {
                // A non-null baseUrl produces baseUrl + "/" + name. Otherwise urlPattern is filled
                // with projectId, region and name, in that order.
                url = URL(
                    if (functions.baseUrl != null) (functions.baseUrl
                            + "/" + name) else urlString
                )
            } catch (e: MalformedURLException) {
                // A malformed address surfaces as an unchecked IllegalStateException thrown from
                // the continuation.
                throw IllegalStateException(e)
            }

            NullChecks.checkNotNull(url, "url cannot be null")

            val requestBody: MutableMap<String, Any?> = HashMap<String, Any?>()

            // The request body takes the form {"data": encoded payload}.
            requestBody.put("data", JsonEncoder.encode(this.value3))

            val body =
                JSONObject(
                    requestBody
                )
                    .toString().toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )

            var request = Request.Builder()
                .url(url)
                .post(body)

            // Each of the three headers is added only when its token is present, so a token result
            // with all three null sends an unauthenticated request.
            if (tokenResult!!.authToken != null) {
                request = request.header("Authorization", "Bearer " + tokenResult.authToken)
            }
            if (tokenResult.instanceIdToken != null) {
                request = request.header(
                    "Firebase-Instance-ID-Token",
                    tokenResult.instanceIdToken
                )
            }
            if (tokenResult.appCheckToken != null) {
                request = request.header(
                    "X-Firebase-AppCheck",
                    tokenResult.appCheckToken
                )
            }

            // newBuilder derives a per-call client from the shared one. The call and read timeouts
            // are both 70 in the unit taken from httpConfig.
            val timeUnit = httpConfig.timeUnit
            val client =
                functions.client.newBuilder()
                    .callTimeout(70L, timeUnit)
                    .readTimeout(70L, timeUnit)
                    .build()

            val call = client.newCall(request.build())
            val source = TaskCompletionSource<Any?>()

            // The call runs asynchronously. The returned task completes only when ResponseCallback
            // sets a result or exception on this source.
            call.enqueue(ResponseCallback(source, functions))

            return source.getTask()
        }
    }

    /**
     * The meaning of value1 to value4 is defined entirely by the casts in the method that is
     * called.
     */
    @JvmField
    val value1: Any
    @JvmField
    val value2: Any
    @JvmField
    val value3: Any
    @JvmField
    val value4: Any

    /**
     * Stores the arguments in order without checking them. A wrong type shows up only at the first
     * cast in the method that reads it.
     */
    constructor(v1: Any, v2: Any, v3: Any, v4: Any) {
        this.value1 = v1
        this.value2 = v2
        this.value3 = v3
        this.value4 = v4
    }
}
