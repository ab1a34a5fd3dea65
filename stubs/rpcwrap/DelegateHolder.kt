// Stand-in for a renamed gRPC holder whose delegate the merged app.dispatch2.TaskDispatcher retries.
package rpcwrap

class DelegateHolder(@JvmField val delegate: Any?)
