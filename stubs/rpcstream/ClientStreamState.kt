// Stand-in for the renamed copy of gRPC's client stream transport state (kind 25 of the merged
// app.dispatch2.TaskDispatcher reports a deframe failure to it).
package rpcstream

abstract class ClientStreamState(deframer: rpc.Deframer) : rpc.StreamTransportState(deframer) {
    abstract fun onDeframeFailure(cause: Throwable)
}
