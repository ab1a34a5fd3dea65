// Stand-in for a renamed two-slot holder of SDK copies read by the merged app.dispatch2.TaskDispatcher.
package common

open class Holder(@JvmField var first: Any?, @JvmField var second: Any?)
