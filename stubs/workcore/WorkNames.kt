// The renamed copies of WorkManager's results and logger as the merged app.dispatch2.TaskDispatcher
// (kinds 5/6) uses them: results are the served ones; the log forwards to android.util.Log.
package workcore

import androidx.work.ListenableWorker

typealias FailureResult = ListenableWorker.Result.Failure
typealias RetryResult = ListenableWorker.Result.Retry

object WorkLog {
    @JvmStatic
    fun get(): WorkLog = this

    fun error(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }

    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    fun debugWithError(tag: String, message: String, error: Throwable) {
        android.util.Log.d(tag, message, error)
    }
}
