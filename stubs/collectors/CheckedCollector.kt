// Stand-in for kotlinx.coroutines' internal SafeCollector (internal in the served library, so not reachable): forwards
// each emission to the wrapped collector.
package collectors

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class CheckedCollector(private val collector: FlowCollector<Any?>, val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)

    fun releaseIntercepted() {
    }
}
