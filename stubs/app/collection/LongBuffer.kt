// Stand-in for the renamed copy of a growable long array (data and size) the merged
// app.holder.TaggedHolder (kind 10) fills.
package app.collection

class LongBuffer(capacity: Int) {
    @JvmField var data = LongArray(capacity)
    @JvmField var size = 0
}
