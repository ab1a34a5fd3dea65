// The app's names for kotlinx.coroutines' flow collection: an alias of the served FlowCollector, and the copied
// flow's collect hook as an interface.
package flow

import kotlinx.coroutines.flow.FlowCollector

typealias ValueCollector = FlowCollector<Any?>

interface ValueStream {
    suspend fun runCoroutine(collector: ValueCollector)
}
