// Stand-ins for an SDK's unchecked-failure helper (not served): its exception and the rethrowing interface.
package failures

open class FailureException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

interface FailureHandler {
    fun throwUnchecked(x: FailureException): Nothing
}
