// Stand-ins for the renamed copy of Guava's ImmutableListMultimap.Builder internals used by the merged
// app.holder.TaggedHolder (addToList, getSnapshot): the insertion-ordered key map, its entry view, the
// per-key list builders and the built snapshot.
package app.collect

open class EntryMap : java.util.LinkedHashMap<Any?, Any?>() {
    companion object {
        @JvmStatic
        fun create() = EntryMap()
    }
}

abstract class EntrySetView(@JvmField val backing: Map<*, *>) : java.util.AbstractSet<Map.Entry<Any?, Any?>>()

class ListBuilder(capacity: Int) {
    private val items = ArrayList<Any?>(capacity)

    fun add(value: Any?): ListBuilder {
        items.add(value)
        return this
    }

    fun get(): Array<Any?> = items.toTypedArray()
}

object Lists {
    @JvmStatic
    fun builderWithCapacity(capacity: Int) = ListBuilder(capacity)
}

/** A value of the key map: its list's elements. */
interface Value {
    fun get(): Array<Any?>
}

object Preconditions {
    @JvmStatic
    fun checkNotNull(key: Any?, value: Any?) {
        if (key == null) throw NullPointerException("null key in entry: null=$value")
        if (value == null) throw NullPointerException("null value in entry: $key=null")
    }
}

open class Snapshot(@JvmField val map: Any?, @JvmField val size: Int)

object Empty {
    @JvmField
    val EMPTY = Snapshot(emptyMap<Any?, Any?>(), 0)
}
