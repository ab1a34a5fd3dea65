/*
 * Launches a system content picker for a given MIME type and returns the chosen file's Uri.
 * createIntent builds an ACTION_GET_CONTENT intent limited to openable items. It then pins the
 * intent to the file manager package stored on the host activity, when one is set. parseResult
 * turns the activity result into a Uri or null.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.fenvivan.fenvivan.BaseActivity
import com.fenvivan.fenvivan.backup.BackupActivity
import com.fenvivan.fenvivan.playlists.SrcPlaylistActivity
import androidx.activity.result.contract.ActivityResultContract

class FileChooserContract(
    val activity: BaseActivity,
    val mode: Int
) : ActivityResultContract<String, Uri?>() {

    override fun createIntent(context: Context, input: String): Intent {
        return when (mode) {
            // Mode 0 expects a SrcPlaylistActivity and any other mode a BackupActivity; the wrong
            // host throws ClassCastException. A null or empty package leaves the choice of app to
            // the system.
            0 -> {
                val intent = makeIntent(context, input)
                val packageName =
                    (activity as SrcPlaylistActivity).fileManagerPackage
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName)
                }
                intent
            }
            else -> {
                val intent = makeIntent(context, input)
                val packageName =
                    (activity as BackupActivity).fileManagerPackage
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName)
                }
                intent
            }
        }
    }

    fun makeIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = input
        }
    }

    fun createContentIntent(context: Context, input: String): Intent {
        return makeIntent(context, input)
    }

    /**
     * Cancelled results and results carrying no data both give null.
     */
    override fun parseResult(resultCode: Int, value: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK) value?.data else null
    }

    override fun getSynchronousResult(context: Context, input: String): ActivityResultContract.SynchronousResult<Uri?>? {
        return null
    }
}
