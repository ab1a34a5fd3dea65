// Stand-in for the R8-merged completion handler of androidx's Deferred.asListenableFuture (kind 9): it completes
// the future's completer from the finished Deferred.
package handlers

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

class CompletionCallback(@JvmField val kind: Int, @JvmField val completer: Any?, @JvmField val work: Any?) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        val futureCompleter = completer as CallbackToFutureAdapter.Completer<Any>
        when (cause) {
            null -> futureCompleter.set((work as Deferred<Any>).getCompleted())
            is CancellationException -> futureCompleter.setCancelled()
            else -> futureCompleter.setException(cause)
        }
    }
}
