// Stand-ins for a renamed SDK task queue's entries, queued by the merged app.dispatch2.TaskDispatcher (kind 12).
package queued

open class QueuedTask {
    @JvmField var owner: Any? = null
}

class LayoutTask(@JvmField val layout: Any?) : QueuedTask()
