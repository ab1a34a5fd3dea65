// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid; the failed reconnection result (SERVICE_DISCONNECTED).
package billing;

public final class ReconnectResults {
    public static final ReconnectResult failed = new ReconnectResult(-1);

    private ReconnectResults() {
    }
}
