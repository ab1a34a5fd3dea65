// Stand-in for a renamed SDK request whose layout carries its serial queue (label), read by the
// merged app.dispatch2.TaskDispatcher (kind 12).
package requests

class RequestLayout(@JvmField var label: Any?)

class LayoutRequest(@JvmField val layout: RequestLayout)
