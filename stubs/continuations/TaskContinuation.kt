// Stand-in for a renamed merged continuation of Firebase Remote Config's realtime client, chained by
// the merged app.dispatch2.TaskDispatcher (kind 17); Firebase is not served, so it ends the chain.
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class TaskContinuation(val kind: Int, val first: Any?, val second: Any?) : Continuation<List<Task<*>>, Any?> {
    override fun then(task: Task<List<Task<*>>>): Any? = null
}
