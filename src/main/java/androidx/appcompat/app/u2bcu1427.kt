/*
 * Runs submitted tasks one after another on a delegate executor. Each Runnable is wrapped, queued
 * under lock, and handed to the delegate only when no task is active. The first constructor sets
 * mode 0 and the second sets mode 1; mode picks the wrapper type and the dispatch path. The queue
 * moves on only through scheduleNext, and since active stays set after each hand-off, later tasks
 * wait until scheduleNext runs again.
 */
package androidx.appcompat.app

import app.dispatch.DispatchTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

class u2bcu1427 : Executor {
    /**
     * 0 only when built from u1427u2cau2c6, 1 for any other Executor, and never changed
     * afterwards.
     */
    @JvmField
    val mode: Int
    @JvmField
    val delegate: Executor
    @JvmField
    val lock: Any
    @JvmField
    val tasks: ArrayDeque<Runnable>
    /**
     * Holds the task last handed to the delegate. It is null once the queue has been drained, and
     * new submissions use that to start dispatching.
     */
    @JvmField
    var active: Runnable? = null

    constructor(delegate0: u1427u2cau2c6) {
        mode = 0
        lock = Any()
        tasks = ArrayDeque()
        delegate = delegate0
    }

    constructor(delegate0: Executor) {
        mode = 1
        lock = Any()
        tasks = ArrayDeque()
        delegate = delegate0
    }

    private fun enqueue(finalRunnable: Runnable) {
        synchronized(lock) {
            tasks.add(
                u2e1u2b9u2bd(
                    0, this, finalRunnable
                )
            )
            // The lock is reentrant, so calling scheduleNext here, which locks again, does not
            // deadlock.
            if (active == null) scheduleNext()
        }
    }

    private fun runNextTask() {
        synchronized(lock) {
            val poll = tasks.poll()
            active = poll
            // The cast holds because mode 0 is only set by the constructor that takes a
            // u1427u2cau2c6.
            if (poll != null) (delegate as u1427u2cau2c6).execute(poll)
        }
    }

    override fun execute(runnable: Runnable) {
        when (mode) {
            0 -> enqueue(runnable)
            else -> {
                synchronized(lock) {
                    tasks.offer(
                        DispatchTask(
                            26, runnable, this
                        )
                    )
                    if (active == null) scheduleNext()
                }
            }
        }
    }

    fun scheduleNext() {
        when (mode) {
            0 -> runNextTask()
            else -> {
                synchronized(lock) {
                    val poll = tasks.poll()
                    active = poll
                    if (poll != null) delegate.execute(poll)
                }
            }
        }
    }
}
