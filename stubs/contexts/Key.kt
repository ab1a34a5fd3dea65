// The copied coroutine code's name for the empty coroutine context (kotlinx.coroutines' EmptyCoroutineContext).
package contexts

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Key {
    @JvmField val value: CoroutineContext = EmptyCoroutineContext
}
