// Stand-in for a renamed SDK sync controller stopped by the merged app.dispatch2.TaskDispatcher (kind 9).
package sync

abstract class SyncController {
    abstract fun shouldStop(): Boolean

    abstract fun notifyState(state: Int)

    companion object {
        @JvmField
        val LOCK = Any()
    }
}
