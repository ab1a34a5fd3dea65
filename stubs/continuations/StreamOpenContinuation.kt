// Stand-in for the realtime-stream role (kind 18) of the merged androidx.media3.session.u2bcu2c6u2b4,
// which the merged app.dispatch2.TaskDispatcher (kind 17, Firebase Remote Config's realtime client)
// chains after the installation id and token requests: both must succeed, and then the copy would open
// its HTTP stream. Firebase is not served, so no stream opens.
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class StreamOpenContinuation(
    val kind: Int,
    val client: Any?,
    val idTask: Task<*>,
    val tokenTask: Task<*>,
) : Continuation<List<Task<*>>, Task<Any?>> {
    override fun then(task: Task<List<Task<*>>>): Task<Any?> {
        if (!tokenTask.isSuccessful) {
            return Tasks.forException(IllegalStateException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.exception))
        }
        if (!idTask.isSuccessful) {
            return Tasks.forException(IllegalStateException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.exception))
        }
        return Tasks.forException(UnsupportedOperationException("Firebase Remote Config realtime is not available"))
    }
}
