// Stand-in for the completer of androidx.concurrent's callback-to-future adapter (its fields are package-private in the served library).
package futures

import java.util.concurrent.CompletableFuture

class SafeFuture(val delegate: CompletableFuture<Any?>)

class ResultCompleter {
    var attemptedSetting = false
    var tag: Any? = null
    var future: SafeFuture? = null
    var cancellationFuture: Any? = null

    fun set(value: Any?): Boolean {
        attemptedSetting = true
        return future?.delegate?.complete(value) ?: false
    }

    fun setException(error: Throwable): Boolean {
        attemptedSetting = true
        return future?.delegate?.completeExceptionally(error) ?: false
    }
}
