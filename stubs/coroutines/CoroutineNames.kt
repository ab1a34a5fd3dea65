// The copied coroutine code's names for kotlinx.coroutines (served): runBlocking, Deferred (getCompletedValue is in app.coroutines.lambda) and a waiter internal.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred

typealias DeferredValue = Deferred<Any?>

interface Waiter {
    fun registerCancellation(segment: channels.Segment, index: Int)
}

object BlockingRunner {
    @JvmStatic fun runBlocking(context: CoroutineContext, block: () -> Any?): Any? = kotlinx.coroutines.runBlocking(context) { block() }
}
