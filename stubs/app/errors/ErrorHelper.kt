// Stand-in for the renamed copy of Kotlin's index-error helper called by the merged app.holder.TaggedHolder.
package app.errors

object ErrorHelper {
    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
