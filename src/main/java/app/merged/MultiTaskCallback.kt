package app.merged

import android.widget.EditText

import com.apex.io.R
import com.fenvivan.fenvivan.database.EpgDatabase
import com.fenvivan.fenvivan.playlists.Playlist
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.io.OutputStream
import java.util.logging.Level

import app.util.DeviceUtils
import app.util.StreamUtils
import app.ui2.MmkvStore as Prefs

import app.bridge.GroupDao
import app.bridge.PlaylistDao_Impl
import app.bridge.ChannelDao

import io.reactivex.rxjava3.core.CompletableEmitter

/**
 * The M3U playlist editor's save (insert 0, update 1, delete 2), split from the R8-merged Kotlin
 * class app.feature.check.MultiTaskCallback: its four slots are the editor and the playlist, group
 * and channel DAOs. The original's other roles are Firebase Auth/Firestore/Functions and track
 * selection copies not in the build (see README); savePlaylist below is its text.
 */
class MultiTaskCallback(v1: Any, v2: Any, v3: Any, v4: Any) {
    @JvmField val value1: Any = v1
    @JvmField val value2: Any = v2
    @JvmField val value3: Any = v3
    @JvmField val value4: Any = v4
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
                0 ->
                    if (playlistDao.getIdBySource(
                            activity.playlist!!.source,
                        ) == 0L
                    ) {
                        playlistDao.insertPlaylist(activity.playlist!!)

                        // The source is copied to the playlist file only when both a stream and a
                        // target file are set.
                        if (activity.inputStream != null && activity.file != null) {
                            val outputStream: OutputStream = FileOutputStream(activity.file)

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
                    if (playlistDao.getIdBySource(
                            activity.playlist!!.source
                        ) == 0L || activity.sourceUrl == (activity.views.sourceEdit as EditText).text.toString()
                    ) {
                        playlistDao.updatePlaylist(activity.playlist!!)
                    } else {
                        saveCallback.onError(
                            Throwable(activity.getString(R.string.playlist_already_exists))
                        )
                    }

                    // Disabling the default playlist clears it both in memory and in stored prefs.
                    if (StreamUtils.getDefaultPlaylist().id == activity.playlist!!.id && !activity.playlist!!.isEnabled) {
                        StreamUtils.defaultPlaylist = null

                        Prefs.defaultStore.removeValueForKey("DefaultPlaylist")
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

                    // When the URL changed, the file saved for the old source is removed.
                    if (activity.sourceUrl != (activity.views.sourceEdit as EditText).text.toString() &&
                        DeviceUtils.getPlaylistFile(activity, activity.sourceUrl, false).exists()
                    ) {
                        val oldFile: File = File(
                            DeviceUtils.getPlaylistFile(activity, activity.sourceUrl, false).path
                        )

                        oldFile.delete()
                    }
                }

                2 -> {
                    val playlist: Playlist? = activity.playlist

                    if (playlist != null) {
                        groupDao.deleteGroups(playlist.id)

                        channelDao.deleteChannels(playlist.id)

                        playlistDao.deletePlaylist(playlist)

                        if (StreamUtils.getDefaultPlaylist().id == playlist.id) {
                            StreamUtils.defaultPlaylist = null

                            Prefs.defaultStore.removeValueForKey("DefaultPlaylist")
                        }

                        if (DeviceUtils.getPlaylistFile(activity, activity.sourceUrl, false).exists()) {
                            val playlistFile: File = File(
                                DeviceUtils.getPlaylistFile(activity, activity.sourceUrl, false).path
                            )

                            playlistFile.delete()
                        }

                        // Channels for this playlist are also removed from the EPG database.
                        EpgDatabase.getInstance(activity).channelDao().deleteChannels(playlist.id)
                    }
                }
            }
            saveCallback.onComplete()
        }
    }
}
