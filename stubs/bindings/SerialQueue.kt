// Stand-in for a renamed serial task queue of an SDK copy, as the merged app.dispatch2.TaskDispatcher
// (kind 12) fills it: pending tasks, the active one, scheduleNext().
package bindings

abstract class SerialQueue {
    @JvmField var pending: Any = java.util.ArrayDeque<Any>()
    @JvmField var active: Any? = null

    abstract fun scheduleNext()
}
