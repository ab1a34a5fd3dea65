// Stand-ins for Compose UI internals (Compose is not in the build) that the merged CaptureLambda casts its captures to.
package app.coroutines.lambda

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import collect.ComposableBlock

open class ContextCallbacks : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}

open class AppContextCallbacks : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}

class CallbacksRegistration(val context: Context, val callbacks: ComponentCallbacks, val kind: Int) {
    fun dispose() = context.applicationContext.unregisterComponentCallbacks(callbacks)
}

class Holder {
    val lock = Any()
    val listeners = ArrayList<Any?>()
}

open class Listener : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {}
}

class HideIndicatorRunnable(val choreographer: Any?)

class AppSettings(val scope: LifecycleOwner)

class CompositionRecord {
    var count = -1
    var active = false
    var flag = false
}

class Composition {
    val lock = Any()
    var state = 0
    val record = CompositionRecord()
    var content: ComposableBlock? = null
    fun register(block: ComposableBlock) { content = block }
}

class DispatchHolder(val composition: Composition) : LifecycleObserver {
    var disposed = false
    var lastContent: Any? = null
    var lifecycle: Lifecycle? = null
}

class ContentLambda(val holder: DispatchHolder, val content: Any?, val kind: Int)

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun kotlinx.coroutines.Deferred<Any?>.getCompletedValue(): Any? = getCompleted()
