// Stand-in for the renamed class-name helper called by the merged app.holder.TaggedHolder.
package app.reflect

object Names {
    @JvmStatic
    fun name(clazz: Any): String = clazz.toString()
}
