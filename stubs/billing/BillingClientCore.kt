// Stand-ins for the renamed Play Billing client internals that the merged app.dispatch2.TaskDispatcher
// uses (kinds 15/16: disconnect notice, setup timeout); Play Billing is not served.
package billing

interface BillingStateListener {
    fun onBillingServiceDisconnected()
}

data class BillingStatus(val responseCode: Int, val debugMessage: String)

object BillingResults {
    /** Play Billing's SERVICE_TIMEOUT result of a setup that did not finish in time. */
    @JvmField
    val SETUP_TIMEOUT = BillingStatus(-3, "Timeout communicating with service.")
}

open class BillingClientCore {
    lateinit var stateListener: BillingStateListener
    var connectionState = 0
        private set

    fun setConnectionState(state: Int) {
        connectionState = state
    }

    open fun logResult(reason: Int, attempt: Int, status: BillingStatus) {
    }
}

abstract class BillingConnection(val client: BillingClientCore, val attempt: Int) {
    /** The connection state listener (none is registered without the library) and the main-thread handler. */
    var stateListener: Any? = null
    val handler = android.os.Handler(android.os.Looper.getMainLooper())

    abstract fun deliverResult(status: BillingStatus)
}
