// Stand-in for Compose runtime's error helpers (Compose is not in the build): both throw.
package runtime

object RuntimeErrors {
    @JvmStatic fun immediateError(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun runtimeError(message: String): Nothing = throw IllegalStateException(message)
}
