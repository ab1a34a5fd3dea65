// Stand-in for the renamed Firebase Remote Config realtime client used by the merged
// app.dispatch2.TaskDispatcher (kind 17); Firebase is not served.
package realtime

import java.util.Date
import java.util.concurrent.Executor

class BackoffMetadata(val backoffEndTime: Date)

interface BackoffStore {
    fun getBackoffMetadata(): BackoffMetadata
}

abstract class StreamClient(val metadata: BackoffStore, val installations: Any?, val executor: Executor) {
    abstract fun canMakeRequest(): Boolean

    abstract fun setRequestInProgress(inProgress: Boolean)

    abstract fun retryLater()
}
