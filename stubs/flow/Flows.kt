// The app's names for kotlinx.coroutines' MutableStateFlow (served): an alias and its factory.
package flow

import kotlinx.coroutines.flow.MutableStateFlow

typealias AtomicState = MutableStateFlow<Any?>

object StateFlows {
    @JvmStatic
    fun create(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)
}
