// Stand-ins for renamed gRPC internals used by the merged app.dispatch2.TaskDispatcher (kinds 25-28 and
// its default retry branch); gRPC is not served.
package rpc

interface CallPipeline {
    fun runPending()
}

interface ReadyListener {
    fun onReady()
}

class ListenerDispatch(@JvmField val listener: ReadyListener)

interface StreamRetrier {
    fun retry()
}

abstract class Deframer {
    var isClosed = false
    var pendingDeliveries = 0L

    abstract fun deliver()
}

open class StreamTransportState(@JvmField val deframer: Deframer)

class SubchannelTask(@JvmField val subchannel: Any?)
