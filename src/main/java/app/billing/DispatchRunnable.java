/*
 * Defers a billing connection event so it can be posted and run later; mode 0 reports a
 * connection.
 */
package app.billing;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final BillingCallback target;

    public DispatchRunnable(BillingCallback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.onConnected();
                return;
            // Any other mode, including negatives, reports a disconnection.
            default:
                this.target.onDisconnected();
                return;
        }
    }
}
