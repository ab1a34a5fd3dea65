// Stand-ins for kotlinx.coroutines' buffered channel internals (not public in the served library) used by the merged CaptureLambda.
package channels

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

interface Block {
    fun collect(value: Any?): Any?
}

open class Marker

class Closed(val cause: Throwable?)

class ResultBox(val value: Any?) {
    companion object {
        @JvmField val failed = Marker()
    }
}

object ChannelSymbols {
    @JvmField val interrupted = Any()
    @JvmField val size = 32L
    @JvmField val suspended = Any()
    @JvmField val closed = Any()
    @JvmField val illegal = Any()
}

open class Segment(@JvmField val id: Long) {
    open fun clean() {}
    open fun onSlotCleaned() {}
}

class Channel {
    @Volatile @JvmField var receivers = 0L
    @Volatile @JvmField var senders = 0L
    @Volatile @JvmField var current: Any? = Segment(0)
    private var cause: Throwable? = null
    private var closed = false

    fun close(cause: Throwable?, cancel: Boolean): Boolean {
        if (closed) return false
        this.cause = cause
        closed = true
        return true
    }

    fun isClosed(status: Long, forReceive: Boolean): Boolean = closed

    fun closeCause(): Throwable? = cause

    fun findSegment(id: Long, start: Segment): Segment? = if (start.id == id) start else Segment(id)

    fun updateCellSend(segment: Segment, index: Int, counter: Long, waiter: Any?): Any? = ChannelSymbols.closed

    fun skip(counter: Long) {}

    fun receiversCounter(): Long = receivers

    companion object {
        @JvmField val head: AtomicLongFieldUpdater<Channel> = AtomicLongFieldUpdater.newUpdater(Channel::class.java, "receivers")
        @JvmField val tail: AtomicLongFieldUpdater<Channel> = AtomicLongFieldUpdater.newUpdater(Channel::class.java, "senders")
        @JvmField val segment: AtomicReferenceFieldUpdater<Channel, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Channel::class.java, Any::class.java, "current")
    }
}
