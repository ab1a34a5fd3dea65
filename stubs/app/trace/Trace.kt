// Stand-in for the renamed tracing hook called by the merged app.holder.TaggedHolder.
package app.trace

object Trace {
    @JvmStatic
    fun begin() {
    }
}
